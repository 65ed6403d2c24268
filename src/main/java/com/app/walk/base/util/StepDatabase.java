/*
 * Keeps one SQLite row per today value in TodayStepDB.db at version 1. insert works as an upsert
 * keyed on today, and cursorToList turns query rows back into TodayStepData objects.
 */
package com.app.walk.base.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elrivel.walk.lib.step.TodayStepData;

import java.util.ArrayList;
import java.util.List;

/**
 * The step readings in SQLite, table TodayStepData (today, date, step): one row a day, holding
 * that day's latest count, so the earlier days are the step history.
 */
public class StepDatabase extends SQLiteOpenHelper implements StepStore {
    public StepDatabase(Context context) {
        super(context, "TodayStepDB.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS TodayStepData (id INTEGER PRIMARY KEY AUTOINCREMENT, today TEXT, date INTEGER, step INTEGER)");
    }

    /**
     * Called only when the version passed to the constructor rises above the stored one.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores the reading as its day's row: updates the day's row, or adds it for a new day. */
    @Override
    public synchronized void insert(TodayStepData data) {
        ContentValues values = new ContentValues();
        values.put("today", data.today);
        values.put("date", data.date);
        values.put("step", data.step);
        SQLiteDatabase db = getWritableDatabase();
        // Updates first and inserts only when no row matched. So two readings for the same today
        // leave one row holding the later count.
        if (db.update("TodayStepData", values, "today = ?", new String[]{data.today}) == 0) {
            db.insert("TodayStepData", null, values);
        }
    }

    public List<TodayStepData> cursorToList(Cursor cursor) {
        List<TodayStepData> list = new ArrayList<>();
        // Reads from the cursor's current position onward and leaves the cursor open; a missing
        // column throws IllegalArgumentException from getColumnIndexOrThrow.
        while (cursor.moveToNext()) {
            list.add(new TodayStepData(
                    cursor.getString(cursor.getColumnIndexOrThrow("today")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("date")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("step"))));
        }
        return list;
    }
}
