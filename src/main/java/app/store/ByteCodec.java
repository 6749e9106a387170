package app.store;

import android.util.Base64;

/**
 * Bytes as one line of text (Base64, no line breaks) and back.
 */
public final class ByteCodec {

  private ByteCodec() {}

  public static String encode(byte[] bytes) {
    return Base64.encodeToString(bytes, Base64.NO_WRAP);
  }

  /** Throws IllegalArgumentException for text that is not Base64. */
  public static byte[] decode(String text) {
    return Base64.decode(text, Base64.NO_WRAP);
  }
}
