/*
 * Defines the Room database that stores TaskInfo and TaskStage rows at schema version 5, with
 * ConverterUtil converting column types. getInstance builds a single instance lazily under
 * double-checked locking, using the application context and a name decoded once in the static
 * initializer. Upgrades to 5 are registered from versions 1, 2 and 4 directly through
 * DatabaseMigrations, and from 3 by way of TableMigrator to 4 and then on to 5.
 */
package walk.xgjb.walksaturn.comm.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.weldeza.ads.ConverterUtil;
import com.weldeza.ads.DatabaseMigrations;
import com.weldeza.ads.TableMigration;
import com.weldeza.ads.TableMigrator;
import com.weldeza.ads.TaskDao;
import com.weldeza.ads.TaskInfo;
import com.weldeza.ads.TaskStage;

import java.nio.charset.StandardCharsets;

@Database(entities = {
        TaskInfo.class,
        TaskStage.class,
}, version = 5)
@TypeConverters({ConverterUtil.class})
public abstract class AppDatabase extends RoomDatabase {

    // Because the field is final, the static block must assign it before the class is first used.
    private static final String DB_NAME;

    static {
        // XOR-decoded database name
        byte[] data = {};
        // The same cyclic XOR runs here: byte i uses key[i % 2].
        byte[] key = {42, -125};
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        DB_NAME = new String(data, StandardCharsets.UTF_8);
    }

    // The field is volatile so that a thread which reads a non-null value outside the lock sees a
    // fully built database.
    private static volatile AppDatabase INSTANCE;

    // 单例模式确保应用内唯一数据库实例
    public static AppDatabase getInstance(Context context) {
        // The outer check avoids locking once the instance exists, and the inner check stops two
        // racing threads from both building it.
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // The application context keeps the singleton from holding an Activity. Room
                    // chains the registered migrations, so a version-3 file runs MIGRATION_3_4 and
                    // then MIGRATION_4_5, while a version-2 file runs MIGRATION_2_5 alone.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DB_NAME)
                            .addMigrations(MIGRATION_1_5, MIGRATION_2_5, MIGRATION_3_4, MIGRATION_4_5)
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            try {
                // If tearing down or copying records throws, the catch runs the reset and upgrade
                // statements so that the migration still ends with a schema.
                DatabaseMigrations.runTeardownStatements(database);
                DatabaseMigrations.migrateRecords(database);
            } catch (Exception e) {
                e.printStackTrace();
                DatabaseMigrations.runResetStatements(database);
                DatabaseMigrations.runUpgradeStatements(database);
            }
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            try {
                // If migrateTable throws, the fallback creates the schema and indexes from
                // scratch.
                TableMigration.migrateTable(database);
            } catch (Exception e) {
                e.printStackTrace();
                TableMigration.createSchema(database);
                TableMigration.createIndexes(database);
            }
        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            try {
                // If migrate throws, the tables are dropped and recreated.
                TableMigrator.migrate(database);
            } catch (Exception e) {
                e.printStackTrace();
                TableMigrator.dropTables(database);
                TableMigrator.createTables(database);
            }
        }
    };

    // This runs the 2→3 and 3→4 steps in order inside one migration, each with its own fallback,
    // so a failure in the first step still lets the second one run.
    public static final Migration MIGRATION_2_4 = new Migration(2, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            {
                try {
                    TableMigration.migrateTable(database);
                } catch (Exception e) {
                    e.printStackTrace();
                    TableMigration.createSchema(database);
                    TableMigration.createIndexes(database);
                }
            }
            {
                try {
                    TableMigrator.migrate(database);
                } catch (Exception e) {
                    e.printStackTrace();
                    TableMigrator.dropTables(database);
                    TableMigrator.createTables(database);
                }
            }
        }
    };

    public static final Migration MIGRATION_1_5 = new Migration(1, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Cleanup runs before setup. There is no try/catch here, so any exception leaves
            // migrate and fails the upgrade.
            DatabaseMigrations.runCleanupStatements(database);
            DatabaseMigrations.runSetupStatements(database);
        }
    };
    public static final Migration MIGRATION_2_5 = new Migration(2, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            DatabaseMigrations.runCleanupStatements(database);
            DatabaseMigrations.runSetupStatements(database);
        }
    };
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            DatabaseMigrations.runCleanupStatements(database);
            DatabaseMigrations.runSetupStatements(database);
        }
    };

    // Room generates the implementation, and TaskStoreProvider hands this DAO to TaskCallbackImpl.
    public abstract TaskDao taskDao();
}
