/*
 * Keeps a per-user SQLite store holding a friend table and offers insert, delete, update and a
 * query that renders rows as text. Each of these calls open() first and close() afterwards, so no
 * connection stays open between calls. The static helper is rebuilt on every open. getInstance
 * must run before any other call because it sets the static context and database name that
 * getHelper and open read.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.blueware.agent.android.instrumentation.SQLiteInstrumentation;
import com.ixlelin.miaoba.utils.PrefsUtils;

public class GroupChatDbManager {

//好友表
public static final String[] createTableSqls = {"create table IF NOT EXISTS tablefriend(id varchar(512) NOT NULL DEFAULT '' PRIMARY KEY,headImg varchar(512) DEFAULT NULL,nickname varchar(128) DEFAULT NULL);"};
/**
 * Built from the userId stored in prefs, so each logged-in user gets a separate file; it is reset
 * on every getInstance call.
 */
public static String dbName;
    private static Context context;
    private static GroupChatDbHelper dbHelper;
    private static GroupChatDbManager instance;
SQLiteDatabase database;

private GroupChatDbManager(Context context) {
        GroupChatDbManager.context = context;
        dbName = "miaoa."+ PrefsUtils.INSTANCE.get("userId","")+"db";
        }

public static GroupChatDbManager getInstance(Context context){
        // Each call makes a new manager and overwrites the static context and dbName, dropping the
        // previous instance.
        instance = new GroupChatDbManager(context);
        return instance;
    }

public static GroupChatDbHelper getHelper() {
    if (dbHelper == null) {
        dbHelper = new GroupChatDbHelper(context, dbName, null, 1, createTableSqls);
        }
        return dbHelper;
        }

/**
 * If getWritableDatabase throws, the file is opened directly under the app's databases folder and
 * the create statements are run on it. If that also fails, database keeps its previous value,
 * which is null after close().
 */
public void open() {
        dbHelper = getHelper();
        try {
            database = dbHelper.getWritableDatabase();
         }catch (Exception e) {
        try {
                String path = "/data/data/" + context.getPackageName() + "/databases";
                database = SQLiteDatabase.openDatabase(path + "/" + dbName, null, SQLiteDatabase.CREATE_IF_NECESSARY);
                dbHelper.onCreate(database);
            }catch (Exception e1){
                e.printStackTrace();
        }
    }
}



public void close(){
        if(database != null){
            database.close();
        }

        // Clearing the helper makes the next open() build a new one through getHelper.
        dbHelper = null;
        database = null;
}


/**
 * Returns true only when the insert yields a row id above zero. A null values map inserts nothing
 * but still closes the database.
 */
public Boolean insert(String table, ContentValues values){
        boolean result = false;
        open();
        if(database != null){
            if(values != null){
                if(!(database instanceof SQLiteDatabase))
                result = database.insert(table, null, values) > 0;
                else
                result = SQLiteInstrumentation.insert(database,table, null, values) > 0;
            }

            close();
        }

        return result;
    }

    /**
     * whereArg becomes the only bind value, so whereClause needs exactly one ?, e.g. "id=?" with
     * "42". True means at least one row was removed.
     */
    public Boolean delete(String table, String whereClause, String whereArg){
            boolean result = false;
            open();
            if(database != null){
                try {
                if(!(database instanceof SQLiteDatabase))
                result = database.delete(table, whereClause, new String[]{whereArg}) > 0;
                else
                result = SQLiteInstrumentation.delete(database,table, whereClause, new String[]{whereArg}) > 0;
                } finally {
               close();
                }
            }

        return result;
    }

    /**
     * Same single-argument rule as delete; true means at least one row changed.
     */
    public Boolean update(String table, ContentValues values, String whereClause, String whereArg){
        boolean result = false;
        open();
        if(database != null){
            try {
            if(!(database instanceof SQLiteDatabase))
            result = database.update(table, values, whereClause, new String[]{whereArg}) > 0;
            else
            result = SQLiteInstrumentation.update(database,table, values, whereClause, new String[]{whereArg}) > 0;
            } finally {
            close();
            }
        }

        return result;
    }

private String escapeString(String str) {
        // A NULL column (headImg or nickname) reads as empty. Backslashes are doubled first, so the
        // escapes added for quotes are not doubled again.
        String str1 = (str == null ? "" : str).replace("\\", "\\\\");
        String str2 = str1.replace("\"", "\\\"");
        return str2.replace("'", "\\'");
    }

    /**
     * Each row becomes an object mapping column name to a quoted, escaped value, with the keys
     * unquoted. Selecting all columns of a row with id 7, null headImg and nickname Tom gives
     * {data:[{id:"7",headImg:"",nickname:"Tom"}]}. An empty result gives {data:[]}. Returns null
     * when the database could not be opened or the query throws.
     */
    public String queryToJson(String sql) {
        open();
        if (database == null) {
            return null;
        }
        Cursor cursor = null;
        String dataInfo = null;
        try {
            if (!(database instanceof SQLiteDatabase))
            cursor = database.rawQuery(sql, null);
            else
            cursor = SQLiteInstrumentation.rawQuery(database,sql, null);
            StringBuilder dateSB = new StringBuilder();
            dateSB.append("{data:[");
            int count = cursor.getColumnCount();
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                StringBuilder sb = new StringBuilder();
                sb.append("{");
                for (int i = 0; i < count; i++) {
                    if (i == (count - 1)) {
                        sb.append(cursor.getColumnName(i) + ":" + "\"" + escapeString(cursor.getString(i)) + "\"");
                    } else {
                        sb.append(cursor.getColumnName(i) + ":" + "\"" + escapeString(cursor.getString(i)) + "\",");
                    }
                }
                // isLast picks the separator so no comma follows the final row.
                if (cursor.isLast()) {
                    dateSB.append(sb.toString()).append("}");
                } else {
                    dateSB.append(sb.toString()).append("},");
                }
                cursor.moveToNext();
            }
            dataInfo = dateSB.append("]}").toString();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            close();
        }
        return dataInfo;
    }
}
