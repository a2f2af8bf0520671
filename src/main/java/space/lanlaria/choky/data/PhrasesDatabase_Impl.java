/*
 * Implements PhrasesDatabase on Room. createOpenHelper builds the SQLite helper, whose delegate
 * creates, drops and validates a single phrases table at schema version 1.
 * createInvalidationTracker watches that table, and phraseDao hands out one shared DAO. onOpen
 * must run before change tracking works, because it stores the opened database and starts the
 * invalidation tracker. clearAllTables empties phrases inside a transaction.
 */
package space.lanlaria.choky.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.PhraseDao;
import app.data.PhraseDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class PhrasesDatabase_Impl extends PhrasesDatabase {
    /**
     * Null until the first phraseDao call.
     */
    public volatile PhraseDao phraseDaoImpl;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 passed to Delegate is the schema version. The two hash strings after the delegate
        // are identity values that RoomOpenHelper compares with the value stored in
        // room_master_table.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            // Creates the phrases table, its indices and the identity record
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // hash is the primary key and every column is NOT NULL. These definitions must
                // match onValidateSchema exactly, or validation fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `phrases` (`hash` INTEGER NOT NULL, `language` TEXT NOT NULL, `phrase` TEXT NOT NULL, `version` INTEGER NOT NULL, `solved` INTEGER NOT NULL, PRIMARY KEY(`hash`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_phrases_language` ON `phrases` (`language`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_phrase_solved` ON `phrases` (`solved`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash written here equals the first hash passed to RoomOpenHelper,
                // so a freshly created file passes the identity check.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c436774769559433d0f6a07a582b9ca1')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops only phrases; room_master_table stays.
                db.execSQL("DROP TABLE IF EXISTS `phrases`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            // Keeps the opened database and starts tracking its table changes
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            // Compares the table found in the database with the expected layout
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> expectedColumns = new HashMap<>(5);
                // The first five Column arguments are name, type, not-null flag, primary-key
                // position and default value. Only hash has position 1, which makes it the sole
                // key column.
                expectedColumns.put("hash", new TableInfo.Column("hash", "INTEGER", true, 1, null, 1));
                expectedColumns.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                expectedColumns.put("phrase", new TableInfo.Column("phrase", "TEXT", true, 0, null, 1));
                expectedColumns.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
                expectedColumns.put("solved", new TableInfo.Column("solved", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> expectedForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> expectedIndices = new HashSet<>(2);
                // Index names and columns must equal those in createAllTables; renaming either
                // side alone makes validation fail.
                expectedIndices.add(new TableInfo.Index("index_phrases_language", false, Arrays.asList("language")));
                expectedIndices.add(new TableInfo.Index("index_phrase_solved", false, Arrays.asList("solved")));
                TableInfo expected = new TableInfo("phrases", expectedColumns, expectedForeignKeys, expectedIndices);
                TableInfo found = TableInfo.read(db, "phrases");
                // A false result carries both layouts in its message.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "phrases(space.lanlaria.choky.data.Phrase).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "c436774769559433d0f6a07a582b9ca1", "18f3ae860db6c1ee53edc54b4f7b586c");
        Context context = config.context;
        String name = config.name;
        // Checked before building, since SupportSQLiteOpenHelper.Configuration.builder needs the
        // context.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build();
        // The factory from the configuration decides which SQLite helper is created;
        // RoomOpenHelper acts only as its callback.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so the tracker watches only the phrases table.
        HashMap<String, String> tableMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTableMap = new HashMap<>(0);
        return new InvalidationTracker(this, tableMap, viewTableMap, "phrases");
    }

    @Override
    public void clearAllTables() {
        beginTransaction();
        try {
            // Deletes the rows but keeps the table and its indices.
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `phrases`");
            setTransactionSuccessful();
        } finally {
            // Running endTransaction in finally ends the transaction even if the delete throws.
            // Without setTransactionSuccessful, the delete is rolled back.
            endTransaction();
        }
    }

    @Override
    public PhraseDao phraseDao() {
        // The fast path skips the lock. The volatile field makes a DAO created by one thread
        // visible to others, and the check inside the lock ensures only one PhraseDao_Impl is ever
        // created per database.
        PhraseDao dao = this.phraseDaoImpl;
        if(dao != null)
            return dao;
        else {
            synchronized(this) {
                if (this.phraseDaoImpl == null) {
                    this.phraseDaoImpl = new PhraseDao_Impl(this);
                }

                dao = this.phraseDaoImpl;
                return dao;
            }
        }
    }
}
