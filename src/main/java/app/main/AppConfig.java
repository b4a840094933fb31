package app.main;

/**
 * Application-wide build configuration.
 */
public final class AppConfig {

    /**
     * Build type, {@code debug} or {@code release}.
     */
    public static final String buildType = "release";
    /**
     * Product flavor.
     */
    public static final String flavor = "";
    /**
     * Application identifier.
     */
    public static final String applicationId = "com.sc.tengsen.newa_android";
    /**
     * Version code.
     */
    public static final int versionCode = 13;
    /**
     * Version name.
     */
    public static final String versionName = "2.0.8";
    /**
     * Debug application flag.
     */
    public static final boolean debug = false;

}
