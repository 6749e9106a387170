package app.store;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Writes text as UTF-8 into a destination buffer.
 */
public class Utf8Encoder {

  private final ByteBuffer dst;

  public Utf8Encoder(ByteBuffer dst) {
    this.dst = dst;
  }

  /**
   * Writes the UTF-8 bytes of cs at the buffer's position and returns their count. When they do
   * not fit, nothing is written and a BufferOverflowException is thrown.
   */
  public int encode(CharSequence cs) {
    byte[] bytes = cs.toString().getBytes(StandardCharsets.UTF_8);
    dst.put(bytes);
    return bytes.length;
  }
}
