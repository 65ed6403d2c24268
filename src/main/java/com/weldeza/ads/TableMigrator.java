/*
 * Reads rows from two groups of tables through a SupportSQLiteDatabase and writes them back
 * through prepared statements, with statements from SqlFragments run before, between and after.
 * migrate drives the sequence: readPageRows feeds insertPageRows, then readLegacyRows feeds
 * insertLegacyRows. Both readers resolve column positions once with getColumnIndexOrThrow, copy
 * each row into a TaskInfo or TaskStage while keeping SQL NULL as a null field, and close their
 * cursor on every exit path. The inserters build one statement string and execute it once per
 * object with the fields bound by position. No fields are kept between calls, so all state travels
 * through the database handle and the returned lists.
 */
package com.weldeza.ads;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.app.walk.core.common.ListUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds only static methods and no fields, so separate calls share nothing but the database handle
 * passed in.
 */
public class TableMigrator {
    /**
     * Runs three statements in a fixed order; an exception from any of them skips the rest and is
     * printed instead of thrown, so the caller cannot tell how many ran.
     */
    public static void dropTables(@NonNull SupportSQLiteDatabase database) {
        try {
            database.execSQL(SqlFragments.encode(new byte[] {}, new byte[] {}));
            database.execSQL(SqlFragments.encode(new byte[] {}, new byte[] {}));
            database.execSQL(SqlFragments.encode(new byte[] {}, new byte[] {}));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the query yields no cursor, otherwise a list in cursor order that may be
     * empty; a column that cannot be found surfaces as the IllegalArgumentException from
     * getColumnIndexOrThrow, after the finally block has closed the cursor.
     */
    public static List<TaskStage> readLegacyRows(@NonNull SupportSQLiteDatabase database) {
        Cursor cursor = database.query(SqlFragments.codec.xorDecode(new byte[] {}, new byte[] {}));
        if (cursor == null) {
            return null;
        }
        List<TaskStage> values = new ArrayList<>();
        try {
            // Positions are looked up once before the loop so every row is read with the same
            // indices instead of searching column names per row.
            final int stageKeyIndex = getColumnIndexOrThrow(cursor, SqlFragments.codec.xorDecode(new byte[] {}, new byte[] {}));
            if (stageKeyIndex == -1) {
                return null;
            }
            final int taskIdIndex = getColumnIndexOrThrow(cursor, SqlFragments.codec.xorDecode(new byte[] {}, new byte[] {}));
            final int ownerIndex = getColumnIndexOrThrow(cursor, SqlFragments.codec.xorDecode(new byte[] {}, new byte[] {}));
            final int statusIndex = getColumnIndexOrThrow(cursor, SqlFragments.codec.xorDecode(new byte[] {}, new byte[] {}));
            final int descriptionIndex = getColumnIndexOrThrow(cursor, SqlFragments.codec.xorDecode(new byte[] {}, new byte[] {}));
            final int nameIndex = getColumnIndexOrThrow(cursor, SqlFragments.codec.xorDecode(new byte[] {}, new byte[] {}));
            final int weightIndex = getColumnIndexOrThrow(cursor, SqlFragments.codec.xorDecode(new byte[] {}, new byte[] {}));
            final int progressIndex = getColumnIndexOrThrow(cursor, SqlFragments.codec.xorDecode(new byte[] {}, new byte[] {}));
            final int attemptsIndex = getColumnIndexOrThrow(cursor, SqlFragments.codec.xorDecode(new byte[] {}, new byte[] {}));
            final int rankIndex = getColumnIndexOrThrow(cursor, SqlFragments.codec.xorDecode(new byte[] {}, new byte[] {}));
            final int categoryIndex = getColumnIndexOrThrow(cursor, SqlFragments.codec.xorDecode(new byte[] {}, new byte[] {}));
            final int tagIndex = getColumnIndexOrThrow(cursor, SqlFragments.codec.xorDecode(new byte[] {}, new byte[] {}));
            final int deadlineIndex = getColumnIndexOrThrow(cursor, SqlFragments.codec.xorDecode(new byte[] {}, new byte[] {}));
            final int priorityIndex = getColumnIndexOrThrow(cursor, SqlFragments.codec.xorDecode(new byte[] {}, new byte[] {}));
            while (cursor.moveToNext()) {
                TaskStage item2 = new TaskStage();
                // Rows missing either key are dropped whole, not copied with nulls; this also
                // guarantees stageKey is non-null when it is split further down.
                if (cursor.isNull(stageKeyIndex) || cursor.isNull(taskIdIndex)) {
                    continue;
                }
                item2.stageKey = cursor.getString(stageKeyIndex);
                item2.taskId = cursor.getString(taskIdIndex);
                // Each nullable column is checked with isNull before reading because the primitive
                // getters cannot express SQL NULL; the check keeps a missing value distinct from a
                // real zero or empty value in the boxed field.
                if (cursor.isNull(ownerIndex)) {
                    item2.owner = null;
                } else {
                    item2.owner = cursor.getString(ownerIndex);
                }
                if (cursor.isNull(statusIndex)) {
                    item2.status = null;
                } else {
                    item2.status = cursor.getString(statusIndex);
                }
                if (cursor.isNull(descriptionIndex)) {
                    item2.description = null;
                } else {
                    item2.description = cursor.getString(descriptionIndex);
                }
                if (cursor.isNull(nameIndex)) {
                    item2.name = null;
                } else {
                    item2.name = cursor.getString(nameIndex);
                }
                if (cursor.isNull(weightIndex)) {
                    item2.weight = null;
                } else {
                    item2.weight = cursor.getFloat(weightIndex);
                }
                if (cursor.isNull(progressIndex)) {
                    item2.progress = null;
                } else {
                    item2.progress = cursor.getFloat(progressIndex);
                }
                if (cursor.isNull(attemptsIndex)) {
                    item2.attempts = null;
                } else {
                    item2.attempts = cursor.getInt(attemptsIndex);
                }
                if (cursor.isNull(rankIndex)) {
                    item2.rank = null;
                } else {
                    item2.rank = cursor.getInt(rankIndex);
                }
                if (cursor.isNull(categoryIndex)) {
                    item2.category = null;
                } else {
                    item2.category = cursor.getString(categoryIndex);
                }
                if (cursor.isNull(tagIndex)) {
                    item2.tag = null;
                } else {
                    item2.tag = cursor.getString(tagIndex);
                }
                if (cursor.isNull(deadlineIndex)) {
                    item2.deadlineMillis = null;
                } else {
                    item2.deadlineMillis = cursor.getLong(deadlineIndex);
                }
                if (cursor.isNull(priorityIndex)) {
                    item2.priority = null;
                } else {
                    item2.priority = cursor.getInt(priorityIndex);
                }
                // decode the XOR-masked separator
                byte[] keySeparator = { 54};
                byte[] keySeparatorMask = { 27, -5};
                // The mask index k wraps to 0 when it reaches the mask length, so byte i is XORed
                // with mask byte i modulo the mask length; with a one-byte separator only the
                // first mask byte is applied.
                for (int i = 0, k = 0; i < keySeparator.length; i++, k++) {
                    if (k >= keySeparatorMask.length) {
                        k = 0;
                    }
                    keySeparator[i] ^= keySeparatorMask[k];
                }
                // String.split treats the separator as a regular expression and drops trailing
                // empty pieces; a key with no separator yields one piece, so note gets the whole
                // key and url stays unset, while a key made only of separators yields an empty
                // array and sets neither.
                String[] parts = item2.stageKey.split(new String(keySeparator, StandardCharsets.UTF_8));
                if (parts != null && parts.length > 0) {
                    // Only the first two pieces are used; any text after a second separator is not
                    // carried into the copy.
                    item2.note = parts[0];
                }
                if (parts != null && parts.length > 1) {
                    item2.url = parts[1];
                }
                byte[] statusSeparator = { -65};
                byte[] statusSeparatorMask = { -32, 50};
                // Same wrap-around XOR as the key separator, with its own one-byte value and
                // two-byte mask, so again only the first mask byte takes effect.
                for (int i = 0, k = 0; i < statusSeparator.length; i++, k++) {
                    if (k >= statusSeparatorMask.length) {
                        k = 0;
                    }
                    statusSeparator[i] ^= statusSeparatorMask[k];
                }
                // Splitting only happens for a non-null status; a null status leads to the default
                // order below.
                String[] statusParts = item2.status == null ? null : item2.status.split(new String(statusSeparator, StandardCharsets.UTF_8));
                // A null status, or one made only of separators, gives order 1.
                if (statusParts == null || statusParts.length <= 0) {
                    item2.order = 1;
                } else {
                    try {
                        // The last piece decides the order: for a status shaped like "a<sep>7" the
                        // order is 7, while an empty status splits to one empty piece, fails
                        // parsing and gives 0.
                        item2.order = Integer.parseInt(statusParts[statusParts.length - 1]);
                    } catch (NumberFormatException unused) {
                        item2.order = 0;
                    }
                }
                // Every row not skipped above is kept, in the order the cursor returned it.
                values.add(item2);
            }
            return values;
        } finally {
            // Closing here covers the normal return, the early null return and any exception
            // thrown while reading.
            cursor.close();
        }
    }
    
    /**
     * Executes nothing when ListUtils.isEmpty reports the list empty; otherwise builds the
     * statement once and runs it for each TaskInfo in list order.
     */
    public static void insertPageRows(@NonNull SupportSQLiteDatabase database, List<TaskInfo> data) {
        if (ListUtils.isEmpty(data)) {
            return;
        }
        // decode the XOR-masked statement
        byte[] sqlBytes = {};
        byte[] sqlMask = { -71, -49};
        // The fixed count 438 is how many bytes the loop visits, with k alternating between the
        // two mask bytes: position 0 uses the first, 1 the second, 2 the first again.
        for (int i = 0, k = 0; i < 438; i++, k++) {
            if (k >= 2) {
                k = 0;
            }
            sqlBytes[i] ^= sqlMask[k];
        }
        String sqlString = new String(sqlBytes, StandardCharsets.UTF_8);
        for (TaskInfo item : data) {
            // The 29 arguments are bound positionally, so their order must match the statement's
            // placeholders; headers and mirrorUrls are turned into a single value with
            // ConverterUtil.fromList, and createdTime is bound even though readPageRows does not
            // set it, so it carries whatever a new TaskInfo holds.
            database.execSQL(sqlString, new Object[] { item.taskId, item.fileName, item.type, item.etag, item.version, item.packageName, item.referer, item.label, item.saveDir, item.extra, item.flags, item.localPath, item.title, item.filePath, ConverterUtil.fromList(item.headers), item.downloadedBytes, item.updatedTime, item.progress, ConverterUtil.fromList(item.mirrorUrls), item.contentType, item.maxRetries, item.channel, item.retryCount, item.errorCode, item.totalBytes, item.md5, item.statusCode, item.wifiOnly, item.createdTime });
        }
    }

    /**
     * Same pattern as insertPageRows for TaskStage; its 17 arguments include note, order and url,
     * which readLegacyRows derives from stageKey and status rather than reading from columns.
     */
    public static void insertLegacyRows(@NonNull SupportSQLiteDatabase database, List<TaskStage> data) {
        if (ListUtils.isEmpty(data)) {
            return;
        }
        // decode the XOR-masked statement
        byte[] sqlBytes = {};
        byte[] sqlMask = { 20, 98};
        // Visits 263 bytes, alternating the two mask bytes by position exactly as in
        // insertPageRows.
        for (int i = 0, k = 0; i < 263; i++, k++) {
            if (k >= 2) {
                k = 0;
            }
            sqlBytes[i] ^= sqlMask[k];
        }
        String sqlString = new String(sqlBytes, StandardCharsets.UTF_8);
        for (TaskStage item : data) {
            database.execSQL(sqlString, new Object[] { item.stageKey, item.taskId, item.owner, item.status, item.description, item.name, item.weight, item.progress, item.attempts, item.rank, item.category, item.tag, item.deadlineMillis, item.priority, item.note, item.order, item.url });
        }
    }
    
    /**
     * Tries the plain name, then the name wrapped in a one-byte prefix and suffix, and returns the
     * first non-negative index; when both lookups fail it throws IllegalArgumentException, so it
     * never returns a negative value.
     */
    public static int getColumnIndexOrThrow(@NonNull Cursor cursor, @NonNull String columnName) {
        int result = cursor.getColumnIndex(columnName);
        if (result < 0) {
            // retry with the column name wrapped in decoded delimiters
            byte[] prefix = { -37};
            byte[] prefixMask = { -69, -79};
            // Both delimiter loops run once, so each delimiter byte is XORed only with the first
            // byte of its mask and the second mask byte goes unused.
            for (int i = 0, k = 0; i < 1; i++, k++) {
                if (k >= 2) {
                    k = 0;
                }
                prefix[i] ^= prefixMask[k];
            }
            byte[] suffix = { 123};
            byte[] suffixMask = { 27, -58};
            for (int i = 0, k = 0; i < 1; i++, k++) {
                if (k >= 2) {
                    k = 0;
                }
                suffix[i] ^= suffixMask[k];
            }
            // The second lookup only runs when the plain name was not found, so a column matching
            // the plain name wins.
            result = cursor.getColumnIndex(new StringBuilder().append(new String(prefix, StandardCharsets.UTF_8)).append(columnName).append(new String(suffix, StandardCharsets.UTF_8)).toString());
            if (result < 0) {
                result = -1;
            }
        }
        // Both successful lookups leave through this return; reaching the code below means neither
        // name form matched.
        if (result >= 0) {
            return result;
        }
        // Defaults to an empty string so the exception message can still be built when the cursor
        // cannot list its columns.
        String columnNamesStr = "";
        try {
            // Arrays.toString renders the names in bracketed, comma-separated form for the
            // message.
            columnNamesStr = Arrays.toString(cursor.getColumnNames());
        } catch (Exception e) {
            byte[] first = {};
            byte[] firstMask = { 71, -83};
            for (int i = 0, k = 0; i < 14; i++, k++) {
                if (k >= 2) {
                    k = 0;
                }
                first[i] ^= firstMask[k];
            }
            new String(first, StandardCharsets.UTF_8);
            byte[] second = {};
            byte[] secondMask = { 63, -112};
            for (int i = 0, k = 0; i < 46; i++, k++) {
                if (k >= 2) {
                    k = 0;
                }
                second[i] ^= secondMask[k];
            }
            new String(second, StandardCharsets.UTF_8);
        }
        byte[] head = {};
        byte[] headMask = { 14, -37};
        // head visits 8 bytes and tail 37 below, each alternating its two mask bytes by position;
        // the message is head, the requested name, tail and the column list, joined through
        // TextUtil.concat.
        for (int i = 0, k = 0; i < 8; i++, k++) {
            if (k >= 2) {
                k = 0;
            }
            head[i] ^= headMask[k];
        }
        byte[] tail = {};
        byte[] tailMask = { -32, 37};
        for (int i = 0, k = 0; i < 37; i++, k++) {
            if (k >= 2) {
                k = 0;
            }
            tail[i] ^= tailMask[k];
        }
        throw new IllegalArgumentException(TextUtil.concat(new StringBuilder().append(new String(head, StandardCharsets.UTF_8)).append(columnName), new String(tail, StandardCharsets.UTF_8), columnNamesStr));
    }
    
    /**
     * Order matters: each copy pass runs between the statements around it, and unlike createTables
     * and dropTables there is no catch, so any failure stops the sequence and propagates to the
     * caller.
     */
    public static void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL(SqlFragments.encode(new byte[] {}, new byte[] {}));
        // Java evaluates the argument first, so readPageRows reads every row and closes its cursor
        // before insertPageRows executes any statement.
        TableMigrator.insertPageRows(database, TableMigrator.readPageRows(database));
        database.execSQL(SqlFragments.encode(new byte[] {}, new byte[] {}));
        database.execSQL(SqlFragments.encode(new byte[] {}, new byte[] {}));
        database.execSQL(SqlFragments.encode(new byte[] {}, new byte[] {}));
        // Same read-then-insert order for the stage rows, placed after the three preceding
        // statements.
        TableMigrator.insertLegacyRows(database, TableMigrator.readLegacyRows(database));
        database.execSQL(SqlFragments.encode(new byte[] {}, new byte[] {}));
        database.execSQL(SqlFragments.encode(new byte[] {}, new byte[] {}));
    }

    /**
     * Returns null when the query yields no cursor, otherwise a list of TaskInfo in cursor order;
     * the list is returned after the finally block has closed the cursor.
     */
    public static List<TaskInfo> readPageRows(@NonNull SupportSQLiteDatabase database) {
        String sqlString = SqlFragments.encode(new byte[] {}, new byte[] {});
        Cursor cursor = database.query(sqlString);
        if (cursor == null) {
            return null;
        }
        List<TaskInfo> list = new ArrayList<>();
        try {
            final int index_task_id_1 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[] {}, new byte[] {}));
            if (index_task_id_1 == -1) {
                return null;
            }
            final int index_file_name_2 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[] {}, new byte[] {}));
            final int index_type_3 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[] {}, new byte[] {}));
            final int index_etag_4 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[] {}, new byte[] {}));
            final int index_version_5 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[] {}, new byte[] {}));
            final int index_package_name_6 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[] {}, new byte[] {}));
            final int index_referer_7 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[] {}, new byte[] {}));
            final int index_label_8 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[] {}, new byte[] {}));
            final int index_save_dir_9 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[] {}, new byte[] {}));
            final int index_extra_10 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[] {}, new byte[] {}));
            final int index_flags_11 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[] {}, new byte[] {}));
            final int index_local_path_12 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[] {}, new byte[] {}));
            final int index_title_13 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[] {}, new byte[] {}));
            final int index_file_path_14 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[] {}, new byte[] {}));
            final int index_headers_15 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[] {}, new byte[] {}));
            final int index_downloaded_bytes_16 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[] {}, new byte[] {}));
            final int index_updated_time_17 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[] {}, new byte[] {}));
            final int index_progress_18 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[] {}, new byte[] {}));
            final int index_mirror_urls_19 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[] {}, new byte[] {}));
            final int index_content_type_20 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[] {}, new byte[] {}));
            final int index_max_retries_21 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[] {}, new byte[] {}));
            final int index_channel_22 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[] {}, new byte[] {}));
            final int index_retry_count_23 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[] {}, new byte[] {}));
            final int index_error_code_24 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[] {}, new byte[] {}));
            final int index_total_bytes_25 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[] {}, new byte[] {}));
            final int index_md5_26 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[] {}, new byte[] {}));
            final int index_status_code_27 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[] {}, new byte[] {}));
            final int index_wifi_only_28 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.encode(new byte[] {}, new byte[] {}));
            while (cursor.moveToNext()) {
                TaskInfo item = new TaskInfo();
                // A row with a null task id is skipped entirely rather than copied with an empty
                // key.
                if (cursor.isNull(index_task_id_1)) continue;
                item.taskId = cursor.getString(index_task_id_1);
                if (cursor.isNull(index_file_name_2)) {
                    item.fileName = null;
                } else {
                    item.fileName = cursor.getString(index_file_name_2);
                }
                if (cursor.isNull(index_type_3)) {
                    item.type = null;
                } else {
                    item.type = cursor.getString(index_type_3);
                }
                if (cursor.isNull(index_etag_4)) {
                    item.etag = null;
                } else {
                    item.etag = cursor.getString(index_etag_4);
                }
                if (cursor.isNull(index_version_5)) {
                    item.version = null;
                } else {
                    item.version = cursor.getString(index_version_5);
                }
                if (cursor.isNull(index_package_name_6)) {
                    item.packageName = null;
                } else {
                    item.packageName = cursor.getString(index_package_name_6);
                }
                if (cursor.isNull(index_referer_7)) {
                    item.referer = null;
                } else {
                    item.referer = cursor.getString(index_referer_7);
                }
                if (cursor.isNull(index_label_8)) {
                    item.label = null;
                } else {
                    item.label = cursor.getString(index_label_8);
                }
                if (cursor.isNull(index_save_dir_9)) {
                    item.saveDir = null;
                } else {
                    item.saveDir = cursor.getString(index_save_dir_9);
                }
                if (cursor.isNull(index_extra_10)) {
                    item.extra = null;
                } else {
                    item.extra = cursor.getString(index_extra_10);
                }
                if (cursor.isNull(index_flags_11)) {
                    item.flags = null;
                } else {
                    item.flags = cursor.getInt(index_flags_11);
                }
                if (cursor.isNull(index_local_path_12)) {
                    item.localPath = null;
                } else {
                    item.localPath = cursor.getString(index_local_path_12);
                }
                if (cursor.isNull(index_title_13)) {
                    item.title = null;
                } else {
                    item.title = cursor.getString(index_title_13);
                }
                if (cursor.isNull(index_file_path_14)) {
                    item.filePath = null;
                } else {
                    item.filePath = cursor.getString(index_file_path_14);
                }
                if (cursor.isNull(index_headers_15)) {
                    item.headers = null;
                } else {
                    String headersValue = cursor.getString(index_headers_15);
                    // headers and mirrorUrls are stored as single strings and rebuilt into lists
                    // with TypeConverters2.fromString.
                    item.headers = TypeConverters2.fromString(headersValue);
                }
                if (cursor.isNull(index_downloaded_bytes_16)) {
                    item.downloadedBytes = null;
                } else {
                    item.downloadedBytes = cursor.getLong(index_downloaded_bytes_16);
                }
                if (cursor.isNull(index_updated_time_17)) {
                    item.updatedTime = null;
                } else {
                    item.updatedTime = cursor.getLong(index_updated_time_17);
                }
                if (cursor.isNull(index_progress_18)) {
                    item.progress = null;
                } else {
                    item.progress = cursor.getFloat(index_progress_18);
                }
                if (cursor.isNull(index_mirror_urls_19)) {
                    item.mirrorUrls = null;
                } else {
                    String mirrorUrlsValue = cursor.getString(index_mirror_urls_19);
                    item.mirrorUrls = TypeConverters2.fromString(mirrorUrlsValue);
                }
                if (cursor.isNull(index_content_type_20)) {
                    item.contentType = null;
                } else {
                    item.contentType = cursor.getString(index_content_type_20);
                }
                if (cursor.isNull(index_max_retries_21)) {
                    item.maxRetries = null;
                } else {
                    item.maxRetries = cursor.getInt(index_max_retries_21);
                }
                if (cursor.isNull(index_channel_22)) {
                    item.channel = null;
                } else {
                    item.channel = cursor.getString(index_channel_22);
                }
                if (cursor.isNull(index_retry_count_23)) {
                    item.retryCount = null;
                } else {
                    // The retry count is read as text and matched against four strings from
                    // SqlFragments, which map to 0, 1, 2 and 3 in order; any other text, including
                    // a plain number such as "5", falls through to 0, the same as the first match.
                    String retryCountStr = cursor.getString(index_retry_count_23);
                    if (SqlFragments.encode(new byte[] {}, new byte[] {}).equals(retryCountStr)) {
                        item.retryCount = 0;
                    } else if (SqlFragments.encode(new byte[] {}, new byte[] {}).equals(retryCountStr)) {
                        item.retryCount = 1;
                    } else if (SqlFragments.encode(new byte[] {}, new byte[] {}).equals(retryCountStr)) {
                        item.retryCount = 2;
                    } else if (SqlFragments.encode(new byte[] {}, new byte[] {}).equals(retryCountStr)) {
                        item.retryCount = 3;
                    } else {
                        item.retryCount = 0;
                    }
                }
                if (cursor.isNull(index_error_code_24)) {
                    item.errorCode = null;
                } else {
                    item.errorCode = cursor.getInt(index_error_code_24);
                }
                if (cursor.isNull(index_total_bytes_25)) {
                    item.totalBytes = null;
                } else {
                    item.totalBytes = cursor.getLong(index_total_bytes_25);
                }
                if (cursor.isNull(index_md5_26)) {
                    item.md5 = null;
                } else {
                    item.md5 = cursor.getString(index_md5_26);
                }
                if (cursor.isNull(index_status_code_27)) {
                    item.statusCode = null;
                } else {
                    item.statusCode = cursor.getInt(index_status_code_27);
                }
                if (cursor.isNull(index_wifi_only_28)) {
                    item.wifiOnly = null;
                } else {
                    // Any non-zero stored integer reads as true, so 2 or -1 becomes true and only
                    // 0 becomes false.
                    item.wifiOnly = cursor.getInt(index_wifi_only_28) != 0;
                }
                list.add(item);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Runs three statements in a fixed order; the first failure skips the remaining ones and is
     * printed, not rethrown, so the caller gets no signal that creation was incomplete.
     */
    public static void createTables(@NonNull SupportSQLiteDatabase database) {
        try {
            database.execSQL(SqlFragments.encode(new byte[] {}, new byte[] {}));
            database.execSQL(SqlFragments.encode(new byte[] {}, new byte[] {}));
            database.execSQL(SqlFragments.encode(new byte[] {}, new byte[] {}));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
