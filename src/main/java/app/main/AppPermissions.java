package app.main;

/**
 * Application’s required permissions.
 */
public final class AppPermissions {

    /**
     * The permission name is the application identifier from AppConfig with a permission suffix.
     */
    public static final class JpushPermission {
        /**
         * Required permission to receive push messages via jpush.
         */
        public static final String jpushMessage = "com.sc.tengsen.newa_android.permission.JPUSH_MESSAGE";
    }
}
