/*
 * Holds the database name and its schema version as constants.
 */
package app.cache;

public class DbConfig {

    //数据库
    public static final int DB_VERSION = 1;
    public static final String DB_NAME="NewAppDb";

}
