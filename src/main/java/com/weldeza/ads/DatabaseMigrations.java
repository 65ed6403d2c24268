/*
 * Runs batches of SQL statements against a SupportSQLiteDatabase and copies rows from one query's
 * result into a follow-up insert. Statement text is held as byte arrays and turned into strings by
 * XOR with a short repeating key, either inline or through SqlFragments. migrateRecords drives the
 * copy: it runs a first statement, then calls readRecords to load TaskStage objects from a query,
 * binds each one's seventeen fields into a second statement, and finishes with two more
 * statements. readRecords derives idPrefix, idSuffix and serialNumber from compositeId and serial
 * as it reads each row. The class has no fields, so the public methods share no state and each
 * runs its own fixed batch.
 */
package com.weldeza.ads;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.app.walk.core.common.ListUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class DatabaseMigrations {
    /**
     * Runs three statements in order inside one try block. If any of them throws, the exception is
     * printed, the remaining statements of this batch are skipped, and the caller is not told of
     * the failure.
     */
    public static void runSetupStatements(@NonNull SupportSQLiteDatabase database) {
        try {
            database.execSQL(SqlFragments.encode(new byte[]{}, new byte[]{}));
            database.execSQL(SqlFragments.encode(new byte[]{}, new byte[]{}));
            database.execSQL(SqlFragments.encode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters here: the first statement runs before readRecords queries. The insert runs
     * once per record, and only when ListUtils reports the list as not empty. The last two
     * statements run whether or not any rows were copied. There is no try/catch, so an SQL failure
     * propagates to the caller and stops the later steps.
     */
    public static void migrateRecords(@NonNull SupportSQLiteDatabase database) {
        // XOR-decode the statement with its repeating key
        byte[] createStatement = {};
        byte[] createKey = {121, 60};
        int createIndex = 0;
        int createKeyIndex = 0;
        while (createIndex < 377) {
            // The key index wraps after two bytes, so byte i is XORed with key[i % 2]. Bytes 0, 2
            // and 4 use the first key byte, and bytes 1, 3 and 5 use the second.
            if (createKeyIndex >= 2) {
                createKeyIndex = 0;
            }
            createStatement[createIndex] ^= createKey[createKeyIndex];
            createIndex++;
            createKeyIndex++;
        }
        // The XORed bytes are read as UTF-8 to form the SQL text.
        String sql1Encoded = new String(createStatement, StandardCharsets.UTF_8);
        database.execSQL(sql1Encoded);

        List<TaskStage> records = readRecords(database);
        if (!ListUtils.isEmpty(records)) {
            byte[] insertStatement = {};
            // Uses the same two-byte cycling with its own key. The insert text is decoded once,
            // outside the record loop, and reused for every record.
            byte[] insertKey = {14, -3};
            int insertIndex = 0;
            int insertKeyIndex = 0;
            while (insertIndex < 263) {
                if (insertKeyIndex >= 2) {
                    insertKeyIndex = 0;
                }
                insertStatement[insertIndex] ^= insertKey[insertKeyIndex];
                insertIndex++;
                insertKeyIndex++;
            }
            String sql2Encoded = new String(insertStatement, StandardCharsets.UTF_8);
            // Each record is bound as 17 positional arguments in the order listed, so the
            // statement's placeholders must follow this order. The fourteen fields read from the
            // cursor come first, then the derived idPrefix, serialNumber and idSuffix.
            for (TaskStage record : records) {
                database.execSQL(sql2Encoded,
                        new Object[]{record.compositeId, record.secondaryId, record.name, record.serial, record.description, record.extra, record.progress, record.target, record.status, record.type, record.label, record.payload, record.timestamp, record.count, record.idPrefix, record.serialNumber, record.idSuffix});
            }
        }

        // The third and fourth statements use the same XOR pattern with their own keys and
        // lengths, and they run only after all inserts are done.
        byte[] thirdStatement = {};
        byte[] thirdKey = {-15, 42};
        int thirdIndex = 0;
        int thirdKeyIndex = 0;
        while (thirdIndex < 21) {
            if (thirdKeyIndex >= 2) {
                thirdKeyIndex = 0;
            }
            thirdStatement[thirdIndex] ^= thirdKey[thirdKeyIndex];
            thirdIndex++;
            thirdKeyIndex++;
        }
        database.execSQL(new String(thirdStatement, StandardCharsets.UTF_8));

        byte[] fourthStatement = {};
        byte[] fourthKey = {-111, 78};
        int fourthIndex = 0;
        int fourthKeyIndex = 0;
        while (fourthIndex < 47) {
            if (fourthKeyIndex >= 2) {
                fourthKeyIndex = 0;
            }
            fourthStatement[fourthIndex] ^= fourthKey[fourthKeyIndex];
            fourthIndex++;
            fourthKeyIndex++;
        }
        database.execSQL(new String(fourthStatement, StandardCharsets.UTF_8));
    }

    /**
     * Returns null in two cases: when the query gives no cursor, or when the first column's index
     * comes back as -1. Otherwise it returns a list, possibly empty, with one TaskStage for each
     * row whose first two columns are both non-null. The finally block closes the cursor on every
     * path inside the try, including the early null return.
     */
    public static List<TaskStage> readRecords(@NonNull SupportSQLiteDatabase database) {
        String query = SqlFragments.codec.xorDecode(new byte[]{}, new byte[]{});
        Cursor cursor = database.query(query);
        if (cursor == null) {
            return null;
        }

        List<TaskStage> taskStageList = new ArrayList<>();
        try {
            // Each column name is decoded through SqlFragments.codec. Only this first index is
            // checked for -1.
            int columnIndex0 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.codec.xorDecode(new byte[]{}, new byte[]{}));
            if (columnIndex0 == -1) {
                return null;
            }

            int columnIndex1 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.codec.xorDecode(new byte[]{}, new byte[]{}));
            int columnIndex2 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.codec.xorDecode(new byte[]{}, new byte[]{}));
            int columnIndex3 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.codec.xorDecode(new byte[]{}, new byte[]{}));
            int columnIndex4 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.codec.xorDecode(new byte[]{}, new byte[]{}));
            int columnIndex5 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.codec.xorDecode(new byte[]{}, new byte[]{}));
            int columnIndex6 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.codec.xorDecode(new byte[]{}, new byte[]{}));
            int columnIndex7 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.codec.xorDecode(new byte[]{}, new byte[]{}));
            int columnIndex8 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.codec.xorDecode(new byte[]{}, new byte[]{}));
            int columnIndex9 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.codec.xorDecode(new byte[]{}, new byte[]{}));
            int columnIndex10 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.codec.xorDecode(new byte[]{}, new byte[]{}));
            int columnIndex11 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.codec.xorDecode(new byte[]{}, new byte[]{}));
            int columnIndex12 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.codec.xorDecode(new byte[]{}, new byte[]{}));
            int columnIndex13 = TableMigrator.getColumnIndexOrThrow(cursor, SqlFragments.codec.xorDecode(new byte[]{}, new byte[]{}));

            while (cursor.moveToNext()) {
                TaskStage taskStage = new TaskStage();
                // Rows where either of the first two columns is SQL NULL are skipped entirely, so
                // they never reach the insert in migrateRecords.
                if (cursor.isNull(columnIndex0) || cursor.isNull(columnIndex1)) {
                    continue;
                }

                taskStage.compositeId = cursor.getString(columnIndex0);
                taskStage.secondaryId = cursor.getString(columnIndex1);
                if (cursor.isNull(columnIndex2)) {
                    taskStage.name = null;
                } else {
                    taskStage.name = cursor.getString(columnIndex2);
                }

                if (cursor.isNull(columnIndex3)) {
                    taskStage.serial = null;
                } else {
                    taskStage.serial = cursor.getString(columnIndex3);
                }

                if (cursor.isNull(columnIndex4)) {
                    taskStage.description = null;
                } else {
                    taskStage.description = cursor.getString(columnIndex4);
                }

                if (cursor.isNull(columnIndex5)) {
                    taskStage.extra = null;
                } else {
                    taskStage.extra = cursor.getString(columnIndex5);
                }

                // For numeric columns, the isNull check matters because getFloat, getInt and
                // getLong would otherwise turn SQL NULL into 0. Without the check, a missing value
                // could not be told apart from a stored zero.
                if (cursor.isNull(columnIndex6)) {
                    taskStage.progress = null;
                } else {
                    // progress and target are read as float and boxed, so stored values are
                    // narrowed to float precision.
                    taskStage.progress = Float.valueOf(cursor.getFloat(columnIndex6));
                }

                if (cursor.isNull(columnIndex7)) {
                    taskStage.target = null;
                } else {
                    taskStage.target = Float.valueOf(cursor.getFloat(columnIndex7));
                }

                if (cursor.isNull(columnIndex8)) {
                    taskStage.status = null;
                } else {
                    taskStage.status = cursor.getString(columnIndex8);
                }

                if (cursor.isNull(columnIndex9)) {
                    taskStage.type = null;
                } else {
                    taskStage.type = cursor.getInt(columnIndex9);
                }

                if (cursor.isNull(columnIndex10)) {
                    taskStage.label = null;
                } else {
                    taskStage.label = cursor.getString(columnIndex10);
                }

                if (cursor.isNull(columnIndex11)) {
                    taskStage.payload = null;
                } else {
                    taskStage.payload = cursor.getString(columnIndex11);
                }

                if (cursor.isNull(columnIndex12)) {
                    taskStage.timestamp = null;
                } else {
                    taskStage.timestamp = cursor.getLong(columnIndex12);
                }

                if (cursor.isNull(columnIndex13)) {
                    taskStage.count = null;
                } else {
                    taskStage.count = cursor.getInt(columnIndex13);
                }

                String stageKey = taskStage.compositeId;
                // The separator is a single byte XORed with the first key byte only. The loop ends
                // after that one byte, so the second key byte is never used.
                byte[] idSeparator = {-73};
                byte[] idSeparatorKey = {-102, 113};
                int idSeparatorLength = idSeparator.length;
                int idSeparatorKeyLength = idSeparatorKey.length;
                int idIndex = 0;
                int idKeyIndex = 0;
                while (idIndex < idSeparatorLength) {
                    if (idKeyIndex >= idSeparatorKeyLength) {
                        idKeyIndex = 0;
                    }
                    idSeparator[idIndex] ^= idSeparatorKey[idKeyIndex];
                    idIndex++;
                    idKeyIndex++;
                }
                // String.split treats the separator as a regular expression and drops trailing
                // empty pieces. idPrefix takes the text before the first separator and idSuffix
                // the text after it; any further pieces are ignored. With no separator present,
                // the whole compositeId becomes idPrefix and idSuffix is left unset. A compositeId
                // made only of separators splits to an empty array, which sets neither field.
                String[] splitString = stageKey.split(new String(idSeparator, StandardCharsets.UTF_8));
                int length4 = splitString != null ? splitString.length : 0;
                if (splitString != null && length4 > 0) {
                    String cleanerIdString = splitString[0];
                    taskStage.idPrefix = cleanerIdString;
                }

                if (splitString != null && length4 > 1) {
                    String splitString1 = splitString[1];
                    taskStage.idSuffix = splitString1;
                }

                String ownerUid = taskStage.serial;
                // This separator is decoded the same way as the id separator, again using only the
                // first key byte.
                byte[] serialSeparatorBytes = {-16};
                byte[] serialSeparatorKey = {-81, -30};
                int serialSeparatorLength = serialSeparatorBytes.length;
                int serialSeparatorKeyLength = serialSeparatorKey.length;
                int serialKeyIndex = 0;
                int serialIndex = 0;
                while (serialIndex < serialSeparatorLength) {
                    if (serialKeyIndex >= serialSeparatorKeyLength) {
                        serialKeyIndex = 0;
                    }
                    serialSeparatorBytes[serialIndex] ^= serialSeparatorKey[serialKeyIndex];
                    serialIndex++;
                    serialKeyIndex++;
                }
                String serialSeparator = new String(serialSeparatorBytes, StandardCharsets.UTF_8);
                // serialNumber comes from the last piece of serial after splitting. A null serial
                // gives 1: length5 defaults to 1, but the list is null, so the else branch runs. A
                // serial made only of separators splits to an empty array and also gives 1. A last
                // piece such as 42 gives 42, while a piece such as 4x fails to parse and gives 0.
                String[] typeResultList = ownerUid != null ? ownerUid.split(serialSeparator) : null;
                int length5 = typeResultList != null ? typeResultList.length : 1;
                if (typeResultList != null && length5 > 0) {
                    try {
                        int orderNumber = Integer.parseInt(typeResultList[length5 - 1]);
                        taskStage.serialNumber = orderNumber;
                    } catch (NumberFormatException e) {
                        taskStage.serialNumber = 0;
                    }
                } else {
                    taskStage.serialNumber = 1;
                }

                // All derived fields are set before the object is added, so every listed TaskStage
                // is complete for binding.
                taskStageList.add(taskStage);
            }
        } finally {
            cursor.close();
        }
        return taskStageList;
    }

    /**
     * Follows the same pattern as runSetupStatements: three statements run in order, and the first
     * failure is printed while the rest of the batch is skipped.
     */
    public static void runCleanupStatements(@NonNull SupportSQLiteDatabase database) {
        try {
            database.execSQL(SqlFragments.encode(new byte[]{}, new byte[]{}));
            database.execSQL(SqlFragments.encode(new byte[]{}, new byte[]{}));
            database.execSQL(SqlFragments.encode(new byte[]{}, new byte[]{}));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The first exception ends this batch of three. It is printed and not rethrown, so callers
     * continue as if the reset had succeeded.
     */
    public static void runResetStatements(@NonNull SupportSQLiteDatabase database) {
        try {
            database.execSQL(SqlFragments.encode(new byte[]{}, new byte[]{}));
            database.execSQL(SqlFragments.encode(new byte[]{}, new byte[]{}));
            database.execSQL(SqlFragments.encode(new byte[]{}, new byte[]{}));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Unlike the other batches, these four statements run without a try/catch. A failing statement
     * throws to the caller, and the statements after it do not run.
     */
    public static void runTeardownStatements(@NonNull SupportSQLiteDatabase database) {
        database.execSQL(SqlFragments.encode(new byte[]{}, new byte[]{}));
        database.execSQL(SqlFragments.encode(new byte[]{}, new byte[]{}));
        database.execSQL(SqlFragments.encode(new byte[]{}, new byte[]{}));
        database.execSQL(SqlFragments.encode(new byte[]{}, new byte[]{}));
    }

    /**
     * Runs three statements, and a failure is only printed. If a statement throws, the statements
     * after it in this batch are not attempted.
     */
    public static void runUpgradeStatements(@NonNull SupportSQLiteDatabase database) {
        try {
            database.execSQL(SqlFragments.encode(new byte[]{}, new byte[]{}));
            database.execSQL(SqlFragments.encode(new byte[]{}, new byte[]{}));
            database.execSQL(SqlFragments.encode(new byte[]{}, new byte[]{}));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
