/*
 * Wraps the UTF-8 encoder so that any failure is logged and an empty string is encoded instead.
 */
package app.store;

import java.nio.ByteBuffer;

public final class SafeUtf8Encoder extends Utf8Encoder {
  public SafeUtf8Encoder(ByteBuffer dst) {
    super(dst);
  }

  @Override public final int encode(CharSequence cs) {
    try {
      return super.encode(cs);
    } catch (Throwable th) {
      Logger.logError(th);
      return super.encode("");
    }
  }
}
