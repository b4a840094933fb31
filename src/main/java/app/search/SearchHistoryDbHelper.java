/*
 * An SQLiteOpenHelper for search_home_history.db. When the database is first created, it builds
 * t_historywords with an auto-increment id, a word column and an update-time column.
 */
package app.search;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

/**
 * 数据库创建
 */
public class SearchHistoryDbHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "search_home_history.db";
    public static final int DB_VERSION = 1;
    public SearchHistoryDbHelper(Context context){
        super(context,DB_NAME,null,DB_VERSION);
    }
    /**
     * Runs only when the database file does not yet exist. IF NOT EXISTS also passes over a table
     * that is already there.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        //创建表语句
        String sql = "CREATE TABLE IF NOT EXISTS t_historywords"
                + "("
                +BaseColumns._ID +" INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "historyword VARCHAR, "
                + "updatetime LONG"
                + ")";
        //执行sql语句
        db.execSQL(sql);
    }

    /**
     * Empty, so raising DB_VERSION leaves the existing table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
