/*
 * Opens or creates the SQLite file for the group chat store and runs the supplied create
 * statements when the file is first made.
 */
package com.ixlelin.miaoba.ui.activity.groupchat;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blueware.agent.android.instrumentation.SQLiteInstrumentation;

public class GroupChatDbHelper extends SQLiteOpenHelper {
/**
 * Run in order inside one transaction by onCreate; null or empty creates nothing.
 */
private String[] createSqls;

public GroupChatDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, String[] createSqls) {
super(context, name, factory, version);
this.createSqls = createSqls;

}

@Override
public void onCreate(SQLiteDatabase db) {
executeStatements(createSqls,db);
}

@Override
public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	db.setTransactionSuccessful();
}

/**
 * If any statement throws, setTransactionSuccessful is skipped, so endTransaction rolls back every
 * statement; the exception is printed, not rethrown.
 */
private void executeStatements(String[] sqlArray, SQLiteDatabase db){
	if(sqlArray == null || sqlArray.length == 0)return;
	db.beginTransaction();
	try{
		for(String sql: sqlArray){
			if(sqlArray == null || sqlArray.length == 0)continue;
			if(!(db instanceof SQLiteDatabase))
			db.execSQL(sql);
			else
			SQLiteInstrumentation.execSQL(db,sql);
		}
		db.setTransactionSuccessful();
	}catch(Exception e){
		e.printStackTrace();
	}finally{
		db.endTransaction();
	}
}

}
