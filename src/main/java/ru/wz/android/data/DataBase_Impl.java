/*
 * Room database implementation behind DataBase for the rules test, holding three tables:
 * multiple-choice questions, their answers, and the answer chosen for each question.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and validates those
 * tables at schema version 2. The invalidation tracker watches the same three table names.
 * clearAllTables empties them in one transaction, and getRulesTestDao lazily builds one
 * RulesTestDao_Impl shared by all callers. The table names appear as literals in several methods
 * and have to change together.
 */
package ru.wz.android.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.wz.android.data.tests.database.RulesTestDao;
import ru.wz.android.data.tests.database.RulesTestDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataBase_Impl extends DataBase {
  // Cached DAO. It is volatile so that the unsynchronized null check in getRulesTestDao sees an
  // instance fully built by another thread.
  private volatile RulesTestDao _rulesTestDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 2 is the schema version handed to SQLite's open callback. A database file with a
    // lower stored version goes through migration instead of createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `multiple_choice_rules_question` (`questionId` INTEGER NOT NULL, `question` TEXT NOT NULL, PRIMARY KEY(`questionId`))");
        // Answers refer to a question only through the plain question_id column, with no foreign
        // key, so deleting a question leaves its answers in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `multiple_choice_rules_answer` (`answerId` INTEGER NOT NULL, `answer` TEXT NOT NULL, `question_id` INTEGER NOT NULL, PRIMARY KEY(`answerId`))");
        // question_id is the primary key here, so at most one selected answer is stored per
        // question, and a second row for the same question conflicts with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `multiple_choice_rules_selected_answer` (`question_id` INTEGER NOT NULL, `answer_id` INTEGER NOT NULL, PRIMARY KEY(`question_id`))");
        // room_master_table keeps the identity hash at row id 42. The same string is passed to
        // RoomOpenHelper below and compared when an existing database is opened, so the two must
        // match.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8b9d473d73b4e748a8677e36824141c8')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `multiple_choice_rules_question`");
        db.execSQL("DROP TABLE IF EXISTS `multiple_choice_rules_answer`");
        db.execSQL("DROP TABLE IF EXISTS `multiple_choice_rules_selected_answer`");
        // Registered callbacks are told only after the tables are dropped, so a listener for
        // onDestructiveMigration finds them already gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before callbacks run, so a callback's
        // onOpen can already query through Room and have table changes tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Runs before any migration step and drops full-text-search sync triggers through DBUtil.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks the tables in turn. For each one, the expected shape is built from column specs,
      // the actual shape is read back with TableInfo.read, and the two are compared with equals.
      // The first mismatch returns an invalid result naming the table with both Expected and Found
      // descriptions. A valid result is returned only when all three tables match.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsRulesTestQuestionEntity = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, SQL type, not-null flag, primary-key position and default
        // value. Position 1 marks the first key column and 0 a non-key column, e.g. questionId is
        // 1 and question is 0.
        _columnsRulesTestQuestionEntity.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRulesTestQuestionEntity.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // None of the three tables expects foreign keys or indices, so these sets stay empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRulesTestQuestionEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRulesTestQuestionEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRulesTestQuestionEntity = new TableInfo("multiple_choice_rules_question", _columnsRulesTestQuestionEntity, _foreignKeysRulesTestQuestionEntity, _indicesRulesTestQuestionEntity);
        final TableInfo _existingRulesTestQuestionEntity = TableInfo.read(db, "multiple_choice_rules_question");
        if (!_infoRulesTestQuestionEntity.equals(_existingRulesTestQuestionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "multiple_choice_rules_question(ru.wz.android.data.tests.database.RulesTestQuestionEntity).\n"
                  + " Expected:\n" + _infoRulesTestQuestionEntity + "\n"
                  + " Found:\n" + _existingRulesTestQuestionEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsRulesTestAnswerEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsRulesTestAnswerEntity.put("answerId", new TableInfo.Column("answerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRulesTestAnswerEntity.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRulesTestAnswerEntity.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRulesTestAnswerEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRulesTestAnswerEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRulesTestAnswerEntity = new TableInfo("multiple_choice_rules_answer", _columnsRulesTestAnswerEntity, _foreignKeysRulesTestAnswerEntity, _indicesRulesTestAnswerEntity);
        final TableInfo _existingRulesTestAnswerEntity = TableInfo.read(db, "multiple_choice_rules_answer");
        if (!_infoRulesTestAnswerEntity.equals(_existingRulesTestAnswerEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "multiple_choice_rules_answer(ru.wz.android.data.tests.database.RulesTestAnswerEntity).\n"
                  + " Expected:\n" + _infoRulesTestAnswerEntity + "\n"
                  + " Found:\n" + _existingRulesTestAnswerEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsRulesTestSelectedAnswerEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsRulesTestSelectedAnswerEntity.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRulesTestSelectedAnswerEntity.put("answer_id", new TableInfo.Column("answer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRulesTestSelectedAnswerEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRulesTestSelectedAnswerEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRulesTestSelectedAnswerEntity = new TableInfo("multiple_choice_rules_selected_answer", _columnsRulesTestSelectedAnswerEntity, _foreignKeysRulesTestSelectedAnswerEntity, _indicesRulesTestSelectedAnswerEntity);
        final TableInfo _existingRulesTestSelectedAnswerEntity = TableInfo.read(db, "multiple_choice_rules_selected_answer");
        if (!_infoRulesTestSelectedAnswerEntity.equals(_existingRulesTestSelectedAnswerEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "multiple_choice_rules_selected_answer(ru.wz.android.data.tests.database.RulesTestSelectedAnswerEntity).\n"
                  + " Expected:\n" + _infoRulesTestSelectedAnswerEntity + "\n"
                  + " Found:\n" + _existingRulesTestSelectedAnswerEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8b9d473d73b4e748a8677e36824141c8", "c0ea1b170697f431ad6bb4eebc312436");
    // The open helper is built with the configured file name and the callback above. It comes from
    // the factory in the configuration, so that factory decides the underlying SQLite
    // implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty and only the three named tables
    // are observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "multiple_choice_rules_question","multiple_choice_rules_answer","multiple_choice_rules_selected_answer");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless the configuration allows main-thread queries, since
    // the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes run in one transaction, so on an exception none of them take effect.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `multiple_choice_rules_question`");
      _db.execSQL("DELETE FROM `multiple_choice_rules_answer`");
      _db.execSQL("DELETE FROM `multiple_choice_rules_selected_answer`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after a failure. The full WAL checkpoint then writes the log back
      // into the main database file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open. Otherwise it shrinks the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the converter classes it needs, so Room can match them against the
    // converters given to the database builder.
    _typeConvertersMap.put(RulesTestDao.class, RulesTestDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto migrations are declared, so this method and
    // getAutoMigrations both return new empty collections.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public RulesTestDao getRulesTestDao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
    // check inside synchronized stops two threads from each building one.
    if (_rulesTestDao != null) {
      return _rulesTestDao;
    } else {
      synchronized(this) {
        if(_rulesTestDao == null) {
          _rulesTestDao = new RulesTestDao_Impl(this);
        }
        return _rulesTestDao;
      }
    }
  }
}
