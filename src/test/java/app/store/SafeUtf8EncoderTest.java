/*
 * Checks that SafeUtf8Encoder writes a string's UTF-8 bytes into a fixed ByteBuffer and returns
 * how many it wrote, and that when the string does not fit it logs the BufferOverflowException and
 * encodes an empty string instead, leaving the buffer position unchanged.
 */
package app.store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SafeUtf8EncoderTest {

  @Test public void writesUtf8AndFallsBackToEmptyWhenItDoesNotFit() {
    ByteBuffer dst = ByteBuffer.allocate(4);
    SafeUtf8Encoder encoder = new SafeUtf8Encoder(dst);

    // "a" takes one byte and "é" two (0xC3 0xA9), so 3 of the 4 bytes are used; "too long" would
    // need 8.
    assertEquals(3, encoder.encode("aé"));
    assertEquals(0, encoder.encode("too long")); // overflow: "" is encoded instead
    assertEquals(3, dst.position());
    assertArrayEquals(new byte[] {'a', (byte) 0xC3, (byte) 0xA9},
        Arrays.copyOf(dst.array(), dst.position()));
    assertTrue(ShadowLog.getLogs().stream()
        .anyMatch(log -> log.throwable instanceof BufferOverflowException));
  }
}
