/*
 * Copies a table's rows through a database migration on a SupportSQLiteDatabase. migrateTable runs
 * one statement, reads every row into TaskInfo objects with readAllRows, inserts them again with
 * writeRows, and then runs two more statements. createSchema and createIndexes each run three
 * statements and swallow any failure. Every SQL text, column name and comparison string comes from
 * SqlFragments.encode, except the insert statement, which writeRows rebuilds itself with a
 * two-byte XOR key. readAllRows and writeRows share one order of 28 fields, so the read mapping,
 * the insert placeholders and the bound array must change together.
 */
package com.weldeza.ads;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 数据表迁移工具类
 */
public class TableMigration {

    /**
     * 依次执行三条语句，出错时只打印堆栈
     *
     * @param database 数据库实例
     */
    public static void createSchema(@NonNull SupportSQLiteDatabase database) {
        // The three statements share one try block, so the first one that throws skips the rest.
        // The exception is only printed, so the caller cannot tell whether the statements ran.
        try {
            database.execSQL(
                    SqlFragments.encode(new byte[]{}
                            , new byte[]{}));

            database.execSQL(SqlFragments.encode(new byte[]{}, new byte[]{}));

            database.execSQL(SqlFragments.encode(new byte[]{}, new byte[]{}));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 执行表迁移：先执行一条语句，再读出并写回全部行，最后再执行两条语句
     *
     * @param database 数据库实例
     */
    public static void migrateTable(@NonNull SupportSQLiteDatabase database) {
        // Unlike createSchema, this method catches nothing, so a failure in any statement or in
        // the row copy propagates to the caller.
        database.execSQL(
                SqlFragments.encode(new byte[]{}
                        , new byte[]{}));

        // 复制表内数据
        writeRows(database, readAllRows(database));

        // These two statements run only after the copy has finished. If readAllRows produced an
        // empty list, nothing is inserted and these statements still run.
        database.execSQL(SqlFragments.encode(new byte[]{}, new byte[]{}));

        database.execSQL(SqlFragments.encode(new byte[]{}, new byte[]{}));
    }

    /**
     * 从原表读取所有数据
     *
     * @param database 数据库实例
     * @return 任务列表，查询结果为空或首列缺失时返回null
     */
    public static List<TaskInfo> readAllRows(@NonNull SupportSQLiteDatabase database) {
        // A null cursor yields null rather than an empty list, so callers must tell null apart
        // from a table with no rows.
        Cursor cursor = database.query(SqlFragments.encode(new byte[]{}, new byte[]{}));
        if (cursor == null) {
            return null;
        }
        List<TaskInfo> result = new ArrayList<>();
        // The finally block closes the cursor on every exit from here on, including the early null
        // return below and any exception thrown while mapping a row.
        try{
            // Column indexes are resolved once before the loop, and every getter below reuses them
            // for each row.
            int column_taskId = CursorUtil.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[]{}, new byte[]{}));
            // A -1 index makes the method return null before any row is read, and the empty result
            // list is discarded.
            if (column_taskId == -1) {
                return null;
            }
            int column_fileName = CursorUtil.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[]{}, new byte[]{}));
            int column_type = CursorUtil.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[]{}, new byte[]{}));
            int column_etag = CursorUtil.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[]{}, new byte[]{}));
            int column_version = CursorUtil.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[]{}, new byte[]{}));
            int column_packageName = CursorUtil.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[]{}, new byte[]{}));
            int column_referer = CursorUtil.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[]{}, new byte[]{}));
            int column_label = CursorUtil.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[]{}, new byte[]{}));
            int column_saveDir = CursorUtil.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[]{}, new byte[]{}));
            int column_subtitle = CursorUtil.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[]{}, new byte[]{}));
            int column_priority = CursorUtil.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[]{}, new byte[]{}));
            int column_localPath = CursorUtil.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[]{}, new byte[]{}));
            int column_title = CursorUtil.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[]{}, new byte[]{}));
            int column_filePath = CursorUtil.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[]{}, new byte[]{}));
            int column_headers = CursorUtil.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[]{}, new byte[]{}));
            int column_downloadedBytes = CursorUtil.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[]{}, new byte[]{}));
            int column_updatedTime = CursorUtil.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[]{}, new byte[]{}));
            int column_progress = CursorUtil.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[]{}, new byte[]{}));
            int column_mirrorUrls = CursorUtil.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[]{}, new byte[]{}));
            int column_contentType = CursorUtil.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[]{}, new byte[]{}));
            int column_maxRetries = CursorUtil.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[]{}, new byte[]{}));
            int column_channel = CursorUtil.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[]{}, new byte[]{}));
            int column_retryCount = CursorUtil.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[]{}, new byte[]{}));
            int column_errorCode = CursorUtil.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[]{}, new byte[]{}));
            int column_totalBytes = CursorUtil.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[]{}, new byte[]{}));
            int column_md5 = CursorUtil.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[]{}, new byte[]{}));
            int column_statusCode = CursorUtil.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[]{}, new byte[]{}));
            int column_wifiOnly = CursorUtil.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[]{}, new byte[]{}));
            // Rows whose taskId column is NULL are skipped entirely, so the returned list can be
            // shorter than the table, and the TaskInfo built for such a row is dropped.
            while (cursor.moveToNext()) {
                TaskInfo taskInfo = new TaskInfo();
                if (cursor.isNull(column_taskId)) {
                    continue;
                }
                taskInfo.taskId = cursor.getString(column_taskId);
                // Each nullable column is checked with isNull first, because what the cursor's
                // numeric getters return for SQL NULL is implementation-defined. The check keeps
                // NULL as a null field instead of a zero.
                if (cursor.isNull(column_fileName)) {
                    taskInfo.fileName = null;
                } else {
                    taskInfo.fileName = cursor.getString(column_fileName);
                }
                if (cursor.isNull(column_type)) {
                    taskInfo.type = null;
                } else {
                    taskInfo.type = cursor.getString(column_type);
                }
                if (cursor.isNull(column_etag)) {
                    taskInfo.etag = null;
                } else {
                    taskInfo.etag = cursor.getString(column_etag);
                }
                if (cursor.isNull(column_version)) {
                    taskInfo.version = null;
                } else {
                    taskInfo.version = cursor.getString(column_version);
                }
                if (cursor.isNull(column_packageName)) {
                    taskInfo.packageName = null;
                } else {
                    taskInfo.packageName = cursor.getString(column_packageName);
                }
                if (cursor.isNull(column_referer)) {
                    taskInfo.referer = null;
                } else {
                    taskInfo.referer = cursor.getString(column_referer);
                }
                if (cursor.isNull(column_label)) {
                    taskInfo.label = null;
                } else {
                    taskInfo.label = cursor.getString(column_label);
                }
                if (cursor.isNull(column_saveDir)) {
                    taskInfo.saveDir = null;
                } else {
                    taskInfo.saveDir = cursor.getString(column_saveDir);
                }
                if (cursor.isNull(column_subtitle)) {
                    taskInfo.subtitle = null;
                } else {
                    taskInfo.subtitle = cursor.getString(column_subtitle);
                }
                if (cursor.isNull(column_priority)) {
                    taskInfo.priority = null;
                } else {
                    // priority is read as an int and boxed, so a stored NULL and a stored 0 stay
                    // distinct.
                    taskInfo.priority = cursor.getInt(column_priority);
                }
                if (cursor.isNull(column_localPath)) {
                    taskInfo.localPath = null;
                } else {
                    taskInfo.localPath = cursor.getString(column_localPath);
                }
                if (cursor.isNull(column_title)) {
                    taskInfo.title = null;
                } else {
                    taskInfo.title = cursor.getString(column_title);
                }
                if (cursor.isNull(column_filePath)) {
                    taskInfo.filePath = null;
                } else {
                    taskInfo.filePath = cursor.getString(column_filePath);
                }
                if (cursor.isNull(column_headers)) {
                    taskInfo.headers = null;
                } else {
                    // headers is stored as a single string and parsed with ConverterUtil.toMap;
                    // writeRows turns it back into a string with ConverterUtil.fromList.
                    taskInfo.headers = ConverterUtil.toMap(cursor.getString(column_headers));
                }
                if (cursor.isNull(column_downloadedBytes)) {
                    taskInfo.downloadedBytes = null;
                } else {
                    // downloadedBytes is read with getLong, so sizes beyond the int range are
                    // kept.
                    taskInfo.downloadedBytes = cursor.getLong(column_downloadedBytes);
                }
                if (cursor.isNull(column_updatedTime)) {
                    taskInfo.updatedTime = null;
                } else {
                    taskInfo.updatedTime = cursor.getLong(column_updatedTime);
                }
                if (cursor.isNull(column_progress)) {
                    taskInfo.progress = null;
                } else {
                    // progress is read as a float and boxed.
                    taskInfo.progress = cursor.getFloat(column_progress);
                }
                if (cursor.isNull(column_mirrorUrls)) {
                    taskInfo.mirrorUrls = null;
                } else {
                    // mirrorUrls takes the same string round trip as headers: ConverterUtil.toMap
                    // here and ConverterUtil.fromList in writeRows.
                    taskInfo.mirrorUrls = ConverterUtil.toMap(cursor.getString(column_mirrorUrls));
                }
                if (cursor.isNull(column_contentType)) {
                    taskInfo.contentType = null;
                } else {
                    taskInfo.contentType = cursor.getString(column_contentType);
                }
                if (cursor.isNull(column_maxRetries)) {
                    taskInfo.maxRetries = null;
                } else {
                    taskInfo.maxRetries = cursor.getInt(column_maxRetries);
                }
                if (cursor.isNull(column_channel)) {
                    taskInfo.channel = null;
                } else {
                    taskInfo.channel = cursor.getString(column_channel);
                }
                if (cursor.isNull(column_retryCount)) {
                    taskInfo.retryCount = null;
                } else {
                    // retryCount is read as text and compared in order with four strings, and the
                    // first match gives 0, 1, 2 or 3. Any other non-null text also becomes 0, so
                    // an unknown value cannot be told apart from the first one.
                    String value = cursor.getString(column_retryCount);
                    if (SqlFragments.encode(new byte[]{}, new byte[]{}).equals(value)) {
                        taskInfo.retryCount = 0;
                    } else if (SqlFragments.encode(new byte[]{}, new byte[]{}).equals(value)) {
                        taskInfo.retryCount = 1;
                    } else if (SqlFragments.encode(new byte[]{}, new byte[]{}).equals(value)) {
                        taskInfo.retryCount = 2;
                    } else if (SqlFragments.encode(new byte[]{}, new byte[]{}).equals(value)) {
                        taskInfo.retryCount = 3;
                    } else {
                        taskInfo.retryCount = 0;
                    }
                }
                if (cursor.isNull(column_errorCode)) {
                    taskInfo.errorCode = null;
                } else {
                    taskInfo.errorCode = cursor.getInt(column_errorCode);
                }
                if (cursor.isNull(column_totalBytes)) {
                    taskInfo.totalBytes = null;
                } else {
                    taskInfo.totalBytes = cursor.getLong(column_totalBytes);
                }
                if (cursor.isNull(column_md5)) {
                    taskInfo.md5 = null;
                } else {
                    taskInfo.md5 = cursor.getString(column_md5);
                }
                if (cursor.isNull(column_statusCode)) {
                    taskInfo.statusCode = null;
                } else {
                    taskInfo.statusCode = cursor.getInt(column_statusCode);
                }
                if (cursor.isNull(column_wifiOnly)) {
                    taskInfo.wifiOnly = null;
                } else {
                    // Any non-zero integer counts as true: a stored 2 becomes true, and a stored 0
                    // becomes false.
                    taskInfo.wifiOnly = cursor.getInt(column_wifiOnly) != 0;
                }
                result.add(taskInfo);
            }
        } finally {
            // The cursor is closed whether the loop finishes or throws; the list built so far is
            // returned only on normal completion.
            cursor.close();
        }
        // Rows are returned in the order the cursor produced them.
        return result;
    }

    /**
     * 逐行写入数据
     *
     * @param database 数据库实例
     * @param contents 要写入的数据
     */
    public static void writeRows(@NonNull SupportSQLiteDatabase database, List<TaskInfo> contents) {
        // The method returns before building the statement when CollectionUtil.isEmpty reports the
        // list empty, so no insert is attempted.
        if (CollectionUtil.isEmpty(contents)) {
            return;
        }

        // 用两字节密钥循环异或解出写入语句
        byte[] sqlBytes = {};
        // Byte i is XORed with key[i % 2]: index 0 uses -125, index 1 uses -21, and index 2 wraps
        // back to -125.
        byte[] key = {-125, -21};
        int index = 0;
        int keyIndex = 0;
        // The loop walks byte positions 0 through 423, and keyIndex resets to 0 whenever it
        // reaches the key length of 2.
        while (index < 424) {
            if (keyIndex >= 2) {
                keyIndex = 0;
            }
            sqlBytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        // The resulting bytes are read as UTF-8 to form the insert statement text. It is built
        // once and reused for every row.
        Charset charset = StandardCharsets.UTF_8;
        String writeSql = new String(sqlBytes, charset);

        // Each TaskInfo is inserted with its own execSQL call, and a failing row stops the loop
        // and propagates. The 28 bound values must follow the placeholder order in writeSql, which
        // matches the column order read in readAllRows.
        for (TaskInfo info : contents) {
            database.execSQL(
                    writeSql,
                    new Object[]{
                            info.taskId,
                            info.fileName,
                            info.type,
                            info.etag,
                            info.version,
                            info.packageName,
                            info.referer,
                            info.label,
                            info.saveDir,
                            info.subtitle,
                            info.priority,
                            info.localPath,
                            info.title,
                            info.filePath,
                            ConverterUtil.fromList(info.headers),
                            info.downloadedBytes,
                            info.updatedTime,
                            info.progress,
                            ConverterUtil.fromList(info.mirrorUrls),
                            info.contentType,
                            info.maxRetries,
                            info.channel,
                            info.retryCount,
                            info.errorCode,
                            info.totalBytes,
                            info.md5,
                            info.statusCode,
                            info.wifiOnly,}
            );
        }
    }

    /**
     * 依次执行三条语句，出错时只打印堆栈
     *
     * @param database 数据库实例
     */
    public static void createIndexes(@NonNull SupportSQLiteDatabase database) {
        // As in createSchema, one try block covers all three statements, so a failure skips the
        // later ones and is only printed.
        try {
            database.execSQL(SqlFragments.encode(new byte[]{}, new byte[]{}));
            database.execSQL(SqlFragments.encode(new byte[]{}, new byte[]{}));
            database.execSQL(SqlFragments.encode(new byte[]{}, new byte[]{}));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
