/*
 * Implements the app's Room database: it builds the open helper that creates, drops, opens and
 * checks the schema of two tables, the invalidation tracker that watches those tables, a
 * full-table clear, and lazy access to the single DAO. Every SQL statement, table name, column
 * name and schema hash is kept as a byte array and turned into text at runtime, either through
 * SqlFragments or through an inline loop that XORs each byte with a repeating key and reads the
 * result as UTF-8. Room calls createOpenHelper and createInvalidationTracker when the database is
 * built. The open helper's onOpen stores the live connection in mDatabase and starts the tracker,
 * so both are set up before any DAO work runs against them.
 */
package walk.xgjb.walksaturn.comm.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.weldeza.ads.TaskDao;
import com.weldeza.ads.WalkDao;
import com.weldeza.ads.ObjectPool;
import com.weldeza.ads.SqlFragments;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Generated-style subclass of AppDatabase; the only state it adds is the cached DAO below, and
 * everything else is shared through the Room base class fields mDatabase and mCallbacks.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the unlocked read in taskDao sees a fully constructed DAO once another thread
   * has published it inside the synchronized block.
   */
  private volatile TaskDao _taskDao;

  @Override
  public void clearAllTables() {
    // Clearing runs blocking SQL, so the base class check rejects calls from the main thread
    // before any work starts.
    super.assertNotMainThread();
    // One writable connection is used for the transaction and for the follow-up statements after
    // it, so they all act on the same database.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    ObjectPool codec;
    try {
      // The two statements below share one transaction, so they commit together or, on failure,
      // neither takes effect.
      super.beginTransaction();
      byte[] _xor_DB_x00 = new byte[]{};
      byte[] _xor_KEY_x00 = new byte[]{1, 20};
      // codec is assigned only here; the catch block below decodes its own bytes inline, because a
      // failure before this line would leave codec unassigned there.
      codec = SqlFragments.codec;
      _db.execSQL(codec.xorDecode(_xor_DB_x00, _xor_KEY_x00));
      // Second statement in the same transaction; it only commits once setTransactionSuccessful is
      // reached.
      _db.execSQL(codec.xorDecode(new byte[]{}, new byte[]{}));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // Ending the transaction without the success flag rolls back whatever the try block had done
      // before the error.
      super.endTransaction();
      byte[] _xor_DB_y00 = new byte[]{};
      // Each inline decode pairs a data array with its own key; the key is reused cyclically over
      // the data, so a key shorter than the data is expected.
      byte[] _xor_KEY_y00 = new byte[]{122, -62};
      int _olenY00 = _xor_DB_y00.length;
      int _klenY00 = _xor_KEY_y00.length;
      // XOR the encoded bytes in place with the repeating key
      for (int i = 0, k = 0; i < _olenY00; i++, k++) {
        // Key index wraps to the start: with a two-byte key, data bytes 0, 1, 2, 3 use key bytes
        // 0, 1, 0, 1, because k reaches 2 on the third byte and is reset to 0.
        if (k >= _klenY00) {
          k = 0;
        }
        _xor_DB_y00[i] ^= _xor_KEY_y00[k];
      }
      // The XORed bytes are read as UTF-8, so the encoded arrays must hold UTF-8 text for the SQL
      // to come out intact.
      Charset _charY00 = StandardCharsets.UTF_8;
      // Runs as a query after the transaction has ended, and the cursor is closed at once so no
      // open cursor holds the connection.
      _db.query(new String(_xor_DB_y00, _charY00)).close();
      // This statement is run only when the connection is no longer inside any transaction, for
      // example one opened by the caller around clearAllTables.
      if (!_db.inTransaction()) {
        byte[] _xor_DB_y01 = new byte[]{};
        byte[] _xor_KEY_y01 = new byte[]{-60, -62};
        int _olenY01 = _xor_DB_y01.length;
        int _klenY01 = _xor_KEY_y01.length;
        // Same cyclic XOR as above, with a different key for this statement.
        for (int i = 0, k = 0; i < _olenY01; i++, k++) {
          if (k >= _klenY01) {
            k = 0;
          }
          _xor_DB_y01[i] ^= _xor_KEY_y01[k];
        }
        Charset _charY01 = StandardCharsets.UTF_8;
        _db.execSQL(new String(_xor_DB_y01, _charY01));
      }
      // The original error is rethrown after the cleanup, so the caller still sees the failure and
      // nothing reports success.
      throw e;
    }
    // Normal path: setTransactionSuccessful was called, so ending the transaction here commits
    // both statements.
    super.endTransaction();
    // Same post-transaction query as in the error path, but decoded through codec, which is
    // definitely assigned once the try block finished.
    _db.query(codec.xorDecode(new byte[]{}, new byte[]{})).close();
    // As in the error path, the statement runs only when the connection is outside every
    // transaction.
    if (!_db.inTransaction()) {
      _db.execSQL(codec.xorDecode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Builds the tracker Room uses to notify observers when the listed tables change; there are no
   * shadow tables and no views, so both maps stay empty.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);

    // First watched table name, decoded with the same cyclic XOR as elsewhere in this class.
    byte[] _xor_STR_x00 = new byte[]{};
    byte[] _xor_KEY_x00 = new byte[]{120, 93};
    int _olenX00 = _xor_STR_x00.length;
    int _klenX00 = _xor_KEY_x00.length;
    for (int i = 0, k = 0; i < _olenX00; i++, k++) {
      if (k >= _klenX00) {
        k = 0;
      }
      _xor_STR_x00[i] ^= _xor_KEY_x00[k];
    }
    Charset _charX00 = StandardCharsets.UTF_8;

    // Second watched table name, decoded the same way with its own key.
    byte[] _xor_STR_x01 = new byte[]{};
    byte[] _xor_KEY_x01 = new byte[]{32, 51};
    int _olenX01 = _xor_STR_x01.length;
    int _klenX01 = _xor_KEY_x01.length;
    for (int i = 0, k = 0; i < _olenX01; i++, k++) {
      if (k >= _klenX01) {
        k = 0;
      }
      _xor_STR_x01[i] ^= _xor_KEY_x01[k];
    }
    Charset _charX01 = StandardCharsets.UTF_8;

    // Exactly two names are tracked, matching the two tables that onValidateSchema checks; a new
    // table needs a name added here too, or changes to it will not reach observers.
    final String[] _tableNames = new String[2];
    _tableNames[0] = new String(_xor_STR_x00, _charX00);
    _tableNames[1] = new String(_xor_STR_x01, _charX01);
    // The tracker is bound to this database instance, which onOpen later initialises with the live
    // connection.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, _tableNames);
  }

  /**
   * Builds the SQLite open helper whose callback creates, upgrades and validates the schema each
   * time the database is opened.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // Identity hash of the expected schema; RoomOpenHelper compares it with the hash stored in the
    // database file to decide whether the schema matches this code.
    byte[] _xor_HASH_x00 = new byte[]{};
    byte[] _xor_KEY_x00 = new byte[]{-125, -68};
    int _olenX00 = _xor_HASH_x00.length;
    int _klenX00 = _xor_KEY_x00.length;
    for (int i = 0, k = 0; i < _olenX00; i++, k++) {
      if (k >= _klenX00) {
        k = 0;
      }
      _xor_HASH_x00[i] ^= _xor_KEY_x00[k];
    }
    Charset _charX00 = StandardCharsets.UTF_8;
    final String _identityHash = new String(_xor_HASH_x00, _charX00);

    // Legacy hash, also passed to RoomOpenHelper and accepted as a second stored form of the
    // identity hash.
    byte[] _xor_HASH_x01 = new byte[]{};
    byte[] _xor_KEY_x01 = new byte[]{113, -45};
    int _olenX01 = _xor_HASH_x01.length;
    int _klenX01 = _xor_KEY_x01.length;
    for (int i = 0, k = 0; i < _olenX01; i++, k++) {
      if (k >= _klenX01) {
        k = 0;
      }
      _xor_HASH_x01[i] ^= _xor_KEY_x01[k];
    }
    Charset _charX01 = StandardCharsets.UTF_8;
    final String _legacyHash = new String(_xor_HASH_x01, _charX01);

    // The delegate is built with version 5, the schema version this code expects; RoomOpenHelper
    // routes create, upgrade and open events to the methods below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Creation runs four statements in this order, so any statement that depends on an earlier
        // one must stay after it.
        _db.execSQL(SqlFragments.encode(new byte[]{}, new byte[]{}));
        _db.execSQL(SqlFragments.encode(new byte[]{}, new byte[]{}));
        _db.execSQL(SqlFragments.encode(new byte[]{}, new byte[]{}));
        _db.execSQL(SqlFragments.encode(new byte[]{}, new byte[]{}));
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Destructive migration drops the schema with two statements before any callback is told
        // about it.
        byte[] _xor_DB_z00 = new byte[]{};
        byte[] _xor_KEY_z00 = new byte[]{69, -104};
        int _olenZ00 = _xor_DB_z00.length;
        int _klenZ00 = _xor_KEY_z00.length;
        for (int i = 0, k = 0; i < _olenZ00; i++, k++) {
          if (k >= _klenZ00) {
            k = 0;
          }
          _xor_DB_z00[i] ^= _xor_KEY_z00[k];
        }
        Charset _charZ00 = StandardCharsets.UTF_8;
        _db.execSQL(new String(_xor_DB_z00, _charZ00));

        byte[] _xor_DB_z01 = new byte[]{};
        // Second drop statement, decoded with its own key.
        byte[] _xor_KEY_z01 = new byte[]{19, 33};
        int _olenZ01 = _xor_DB_z01.length;
        int _klenZ01 = _xor_KEY_z01.length;
        for (int i = 0, k = 0; i < _olenZ01; i++, k++) {
          if (k >= _klenZ01) {
            k = 0;
          }
          _xor_DB_z01[i] ^= _xor_KEY_z01[k];
        }
        Charset _charZ01 = StandardCharsets.UTF_8;
        _db.execSQL(new String(_xor_DB_z01, _charZ01));
        // Callbacks hear about the destructive migration only after both statements have run, so
        // they see the already-dropped state; a null list means no callbacks are registered.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The connection is stored first and the tracker started next, so callbacks that run
        // afterwards can already query and be tracked.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Drops Room's FTS sync triggers before a migration runs, so they are not in the way of
        // schema changes.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      // Compares the expected layout of both tables with what is actually in the database file;
      // the first mismatch ends the check with a failed result.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase _db) {
        // Capacity 30 matches the 30 puts below; if two decoded names came out equal, the later
        // put would replace the earlier one and the expected column count would drop.
        final HashMap<String, TableInfo.Column> _firstColumns = new HashMap<String, TableInfo.Column>(30);
        // Arguments are name, type, notNull, primary key position, default value and creation
        // source; this column is the table's single primary key (position 1) and is not null.
        _firstColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), true, 1, null, 1));
        // Remaining columns of the first table are nullable and outside the primary key (position
        // 0).
        _firstColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _firstColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _firstColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _firstColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _firstColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _firstColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _firstColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _firstColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _firstColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _firstColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _firstColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _firstColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _firstColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _firstColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _firstColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _firstColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _firstColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _firstColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _firstColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _firstColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _firstColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _firstColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _firstColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _firstColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _firstColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _firstColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _firstColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _firstColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _firstColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        // No foreign keys and no indices are expected, so any extra index or key found in the file
        // makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _firstForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _firstIndices = new HashSet<TableInfo.Index>(0);
        final TableInfo _firstInfo = new TableInfo(SqlFragments.encode(new byte[]{}, new byte[]{}),
            _firstColumns,
            _firstForeignKeys,
            _firstIndices);
        // Reads the table's current structure from the database file under the same name given to
        // the expected TableInfo.
        final TableInfo _firstExisting = TableInfo.read(_db, SqlFragments.encode(new byte[]{}, new byte[]{}));
        // TableInfo equality covers name, columns, foreign keys and indices; any difference makes
        // this check fail.
        if (!_firstInfo.equals(_firstExisting)) {
          // The message joins the expected and the found structure so the mismatch can be read
          // from the failed result.
          return new RoomOpenHelper.ValidationResult(false, SqlFragments.encode(new byte[]{}, new byte[]{})
              + _firstInfo
              + SqlFragments.encode(new byte[]{}, new byte[]{})
              + _firstExisting);
        }
        // Capacity 20 matches the 20 column puts for the second table.
        final HashMap<String, TableInfo.Column> _secondColumns = new HashMap<String, TableInfo.Column>(20);
        // Primary key position 1: this column and the next one (position 2) form a two-column
        // composite primary key.
        _secondColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), true, 1, null, 1));
        _secondColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), true, 2, null, 1));
        _secondColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _secondColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _secondColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _secondColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _secondColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _secondColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _secondColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _secondColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _secondColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _secondColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _secondColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _secondColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _secondColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _secondColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _secondColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _secondColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        // Not null but not in the key (position 0); the same holds for the last column.
        _secondColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        _secondColumns.put(SqlFragments.encode(new byte[]{}, new byte[]{}),
            new TableInfo.Column(SqlFragments.encode(new byte[]{}, new byte[]{}),
                SqlFragments.encode(new byte[]{}, new byte[]{}), true, 0, null, 1));
        // As with the first table, no foreign keys or indices are expected.
        final HashSet<TableInfo.ForeignKey> _secondForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _secondIndices = new HashSet<TableInfo.Index>(0);
        final TableInfo _secondInfo = new TableInfo(SqlFragments.encode(new byte[]{}, new byte[]{}),
            _secondColumns,
            _secondForeignKeys,
            _secondIndices);
        final TableInfo _secondExisting = TableInfo.read(_db, SqlFragments.encode(new byte[]{}, new byte[]{}));
        // Only reached when the first table already matched, so the failure message names the
        // second table's layout.
        if (!_secondInfo.equals(_secondExisting)) {
          return new RoomOpenHelper.ValidationResult(false, SqlFragments.encode(new byte[]{}, new byte[]{})
              + _secondInfo
              + SqlFragments.encode(new byte[]{}, new byte[]{})
              + _secondExisting);
        }
        // Both tables matched, so validation passes with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, _identityHash, _legacyHash);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so Room receives an empty list.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, so an empty mutable set is returned.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is registered with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(TaskDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public TaskDao taskDao() {
    // Fast path without locking once the DAO exists; the volatile field makes this read safe.
    if (_taskDao != null) {
      return _taskDao;
    } else {
      // Double-checked locking: the second null check inside the lock ensures that only one
      // WalkDao is created even when two threads miss the fast path together.
      synchronized(this) {
        if(_taskDao == null) {
          // The DAO is built on this database, so it uses the same open helper and invalidation
          // tracker as the rest of the class.
          _taskDao = new WalkDao(this);
        }
        return _taskDao;
      }
    }
  }
}
