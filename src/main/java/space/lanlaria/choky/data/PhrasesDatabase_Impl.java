package space.lanlaria.choky.data;

import android.content.Context;
import android.database.Cursor;

import app.data.PhraseDao;
import app.data.PhraseDao2;

import f.p.f_2;
import f.p.h_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Concrete database that creates and validates the `phrases` table and hands out a single shared
 * PhraseDao.
 */
public final class PhrasesDatabase_Impl extends PhrasesDatabase {
    public volatile PhraseDao phraseDaoImpl;

    @Override
    public f.r.a.c d(f.p.c config) {
        // The first hash passed here is the same identity string that creation writes at row 42.
        // Both must change together whenever the schema changes.
        h_2 openHelper = new h_2(config, new h_2.a(1) {
            // Creates the phrases table, its indices and the identity record
            @Override
            public void a(f.r.a.b_2 db) {
                f.r.a.f.a database = (f.r.a.f.a) db;
                // `hash` is the primary key and every column is NOT NULL, so each insert must
                // supply all five values.
                database.e.execSQL("CREATE TABLE IF NOT EXISTS `phrases` (`hash` INTEGER NOT NULL, `language` TEXT NOT NULL, `phrase` TEXT NOT NULL, `version` INTEGER NOT NULL, `solved` INTEGER NOT NULL, PRIMARY KEY(`hash`))");
                database.e.execSQL("CREATE INDEX IF NOT EXISTS `index_phrases_language` ON `phrases` (`language`)");
                database.e.execSQL("CREATE INDEX IF NOT EXISTS `index_phrase_solved` ON `phrases` (`solved`)");
                database.e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row with id 42, even if this runs again.
                database.e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c436774769559433d0f6a07a582b9ca1')");
            }

            // Compares the table found in the database with the expected layout
            @Override
            public h_2.b_2 b(f.r.a.b_2 db) {
                // Expected columns are all not-null. Only `hash` has primary-key position 1; the
                // others have 0.
                HashMap<String, f.p.p.c.a> expectedColumns = new HashMap<>(5);
                expectedColumns.put("hash", new f.p.p.c.a("hash", "INTEGER", true, 1, null, 1));
                expectedColumns.put("language", new f.p.p.c.a("language", "TEXT", true, 0, null, 1));
                expectedColumns.put("phrase", new f.p.p.c.a("phrase", "TEXT", true, 0, null, 1));
                expectedColumns.put("version", new f.p.p.c.a("version", "INTEGER", true, 0, null, 1));
                expectedColumns.put("solved", new f.p.p.c.a("solved", "INTEGER", true, 0, null, 1));
                HashSet<f.p.p.c.b_2> expectedForeignKeys = new HashSet<>(0);
                HashSet<f.p.p.c.d> expectedIndices = new HashSet<>(2);
                expectedIndices.add(new f.p.p.c.d("index_phrases_language", false, Arrays.asList("language")));
                expectedIndices.add(new f.p.p.c.d("index_phrase_solved", false, Arrays.asList("solved")));
                f.p.p.c expected = new f.p.p.c("phrases", expectedColumns, expectedForeignKeys, expectedIndices);
                f.r.a.f.a database = (f.r.a.f.a) db;

                Cursor columnCursor = database.e(new f.r.a.a("PRAGMA table_info(`phrases`)"));
                HashMap<String, f.p.p.c.a> foundColumns = new HashMap<>();
                try {
                    // Reading column indices is skipped for a column-less result. foundColumns
                    // then stays empty and cannot equal the expected layout.
                    if (columnCursor.getColumnCount() > 0) {
                        int nameColumn = columnCursor.getColumnIndex("name");
                        int typeColumn = columnCursor.getColumnIndex("type");
                        int notNullColumn = columnCursor.getColumnIndex("notnull");
                        int primaryKeyColumn = columnCursor.getColumnIndex("pk");
                        int defaultColumn = columnCursor.getColumnIndex("dflt_value");
                        while (columnCursor.moveToNext()) {
                            String columnName = columnCursor.getString(nameColumn);
                            String type = columnCursor.getString(typeColumn);
                            boolean notNull = columnCursor.getInt(notNullColumn) != 0;
                            int primaryKeyPosition = columnCursor.getInt(primaryKeyColumn);
                            String defaultValue = columnCursor.getString(defaultColumn);
                            foundColumns.put(columnName,
                                    new f.p.p.c.a(columnName, type, notNull, primaryKeyPosition, defaultValue, 2));
                        }
                    }
                } finally {
                    columnCursor.close();
                }

                HashSet<f.p.p.c.b_2> foundForeignKeys = new HashSet<>();
                Cursor foreignKeyCursor = database.e(new f.r.a.a("PRAGMA foreign_key_list(`phrases`)"));
                try {
                    int idColumn = foreignKeyCursor.getColumnIndex("id");
                    int seqColumn = foreignKeyCursor.getColumnIndex("seq");
                    int tableColumn = foreignKeyCursor.getColumnIndex("table");
                    int onDeleteColumn = foreignKeyCursor.getColumnIndex("on_delete");
                    int onUpdateColumn = foreignKeyCursor.getColumnIndex("on_update");
                    // The key columns are read from the same cursor before the loop. The loop then
                    // uses absolute positions, so where that read left the cursor does not matter.
                    List<f.p.p.c.c_2> keyColumns = f.p.p.c.a(foreignKeyCursor);
                    int count = foreignKeyCursor.getCount();
                    for (int position = 0; position < count; position++) {
                        foreignKeyCursor.moveToPosition(position);
                        // Each key is handled once, at its row with seq 0
                        if (foreignKeyCursor.getInt(seqColumn) != 0) {
                            continue;
                        }
                        int keyId = foreignKeyCursor.getInt(idColumn);
                        ArrayList<String> fromColumns = new ArrayList<>();
                        ArrayList<String> toColumns = new ArrayList<>();
                        // Rows sharing an id form one key. For example, id 0 with seq 0 and 1
                        // becomes one entry with two from and two to columns.
                        for (f.p.p.c.c_2 keyColumn : keyColumns) {
                            if (keyColumn.e == keyId) {
                                fromColumns.add(keyColumn.g);
                                toColumns.add(keyColumn.h);
                            }
                        }
                        foundForeignKeys.add(new f.p.p.c.b_2(foreignKeyCursor.getString(tableColumn),
                                foreignKeyCursor.getString(onDeleteColumn), foreignKeyCursor.getString(onUpdateColumn),
                                fromColumns, toColumns));
                    }
                } finally {
                    foreignKeyCursor.close();
                }

                Cursor indexCursor = database.e(new f.r.a.a("PRAGMA index_list(`phrases`)"));
                HashSet<f.p.p.c.d> foundIndices;
                try {
                    int nameColumn = indexCursor.getColumnIndex("name");
                    int originColumn = indexCursor.getColumnIndex("origin");
                    int uniqueColumn = indexCursor.getColumnIndex("unique");
                    if (nameColumn == -1 || originColumn == -1 || uniqueColumn == -1) {
                        foundIndices = null;
                    } else {
                        foundIndices = new HashSet<>();
                        while (indexCursor.moveToNext()) {
                            // Only indices with origin "c" are compared
                            if (!"c".equals(indexCursor.getString(originColumn))) {
                                continue;
                            }
                            f.p.p.c.d index = f.p.p.c.b(database, indexCursor.getString(nameColumn),
                                    indexCursor.getInt(uniqueColumn) == 1);
                            if (index == null) {
                                foundIndices = null;
                                break;
                            }
                            foundIndices.add(index);
                        }
                    }
                } finally {
                    indexCursor.close();
                }

                f.p.p.c found = new f.p.p.c("phrases", foundColumns, foundForeignKeys, foundIndices);
                // A mismatch is reported through the result, with both layouts in the message,
                // rather than thrown.
                if (!expected.equals(found)) {
                    return new h_2.b_2(false,
                            "phrases(space.lanlaria.choky.data.Phrase).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new h_2.b_2(true, null);
            }
        }, "c436774769559433d0f6a07a582b9ca1", "18f3ae860db6c1ee53edc54b4f7b586c");
        Context context = config.b;
        String name = config.c;
        // The context is checked here, before the open configuration is built from it.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        f.r.a.c.b_2 configuration = new f.r.a.c.b_2(context, name, openHelper);
        return config.a.a(configuration);
    }

    @Override
    public f_2 c() {
        // No other tables or views are tracked; only "phrases" is.
        HashMap<String, String> tableMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTableMap = new HashMap<>(0);
        return new f_2(this, tableMap, viewTableMap, "phrases");
    }

    @Override
    public PhraseDao phraseDao() {
        // The fast path skips the lock. The volatile field makes a DAO created by one thread
        // visible to others, and the check inside the lock ensures only one PhraseDao2 is ever
        // created per database.
        PhraseDao dao = this.phraseDaoImpl;
        if(dao != null)
            return dao;
        else {
            synchronized(this) {
                if (this.phraseDaoImpl == null) {
                    this.phraseDaoImpl = new PhraseDao2(this);
                }

                dao = this.phraseDaoImpl;
                return dao;
            }
        }
    }
}
