/*
 * Build-time constants: the application identifier, API base address, a 400 ms timeout, release
 * build type, version name and debugging switched off.
 */
package app.config;

@SuppressWarnings("ALL")
public final class AppConfig {
  public static final String applicationId = "com.example.jiajiale";
  public static final String baseUrl = "http://api.example";
  public static final int timeoutMillis = 400;
  public static final String buildType = "release";
  public static final String versionName = "4.0.0";
  public static final boolean debug = false;
}
