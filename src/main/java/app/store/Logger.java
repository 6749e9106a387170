/*
 * Writes errors from this package's caches to Android's error log under one tag, with their stack
 * trace.
 */
package app.store;

import android.util.Log;

/**
 * Error log of this package.
 */
public final class Logger {

  private static final String TAG = "app.store";

  private Logger() {}

  public static void logError(Throwable th) {
    // The message is the throwable's toString, so it names the exception class too.
    Log.e(TAG, String.valueOf(th), th);
  }
}
