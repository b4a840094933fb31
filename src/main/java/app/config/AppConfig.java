/*
 * Build-time constants for a release build with debug off and no flavor, giving the application id
 * plus the version code and name.
 */
package app.config;

public final class AppConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lannerio.sent.basic";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 13;
  public static final String VERSION_NAME = "2.0.8";
}
