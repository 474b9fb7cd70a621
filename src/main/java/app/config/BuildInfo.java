/*
 * Compile-time build constants: debug off, the release build type, the application id, and the
 * version name and code.
 */
package app.config;

public final class BuildInfo {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.amplitude.analytics";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "1.0.0";
}
