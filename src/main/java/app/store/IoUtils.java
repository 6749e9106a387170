package app.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * File and clock helpers for the on-disk caches of this package.
 */
public final class IoUtils {

  private IoUtils() {}

  /**
   * The per-device cache key: made at random on first use and kept in the app's private preferences.
   */
  public static String getCipherKey(Context context) {
    SharedPreferences prefs = context.getSharedPreferences("app_store", Context.MODE_PRIVATE);
    String key = prefs.getString("cipher_key", null);
    if (key == null) {
      byte[] bytes = new byte[32];
      new SecureRandom().nextBytes(bytes);
      key = Base64.encodeToString(bytes, Base64.NO_WRAP);
      prefs.edit().putString("cipher_key", key).commit();
    }
    return key;
  }

  /** Wall-clock time in milliseconds. */
  public static long nowMillis() {
    return System.currentTimeMillis();
  }

  /** Replaces the file's content with text (UTF-8); a failure is logged. */
  public static void writeText(File file, String text) {
    try {
      Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    } catch (IOException e) {
      Logger.logError(e);
    }
  }

  /** The file's lines (UTF-8); none when the file does not exist yet. */
  public static List<String> readLines(File file) throws IOException {
    if (!file.exists()) return new ArrayList<>();
    return Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
  }
}
