/*
 * Stores templates as rows keyed by id in tt_template.db. The table is created the first time the
 * database is opened. save overwrites any row with the same id and delete removes by id. query
 * opens the database for reading on first use and wraps the raw cursor.
 */
package com.weldeza.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The ad templates' table template_diff_new in the SDK's database, one row a template id. Queries answer the SDK's
 * provider cursor.
 */
public class TemplateDatabaseImpl extends SQLiteOpenHelper implements TemplateDatabase {

    public TemplateDatabaseImpl(Context context) {
        super(context, "tt_template.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS keeps creation from failing when the table is already there.
        db.execSQL("CREATE TABLE IF NOT EXISTS template_diff_new (id TEXT PRIMARY KEY, rit TEXT, md5 TEXT, url TEXT,"
                + " data TEXT, version TEXT, update_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy,
                        String having, String orderBy) {
        // The caller owns the returned cursor and must close it. Any SQLiteException from opening
        // the database reaches the caller.
        return new com.bytedance.sdk.openadsdk.multipro.aidl.Xw6rDY(
                getReadableDatabase().query(table, columns, selection, selectionArgs, groupBy, having, orderBy));
    }

    @Override
    public void save(TemplateInfo template) {
        ContentValues values = new ContentValues();
        values.put("id", template.id);
        values.put("rit", template.rit);
        values.put("md5", template.md5);
        values.put("url", template.url);
        values.put("data", template.data);
        values.put("version", template.version);
        values.put("update_time", template.updateTime);
        // CONFLICT_REPLACE deletes the row with the same id and inserts the new one, so saving
        // twice leaves one row holding the latest values.
        getWritableDatabase().insertWithOnConflict("template_diff_new", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public void delete(String id) {
        // The id is bound as an argument, so its text is matched literally, and an unknown id
        // deletes nothing.
        getWritableDatabase().delete("template_diff_new", "id=?", new String[]{id});
    }
}
