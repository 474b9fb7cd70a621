/*
 * Fixed SDK build constants: a release build with debugging off.
 */
package com.brarera.iqossdk;

public final class SdkBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brarera.iqossdk";
  public static final String BUILD_TYPE = "release";
}
