/*
 * Implements PhraseDao on Room. Each query method acquires a RoomSQLiteQuery, binds its arguments
 * in placeholder order and passes a Callable to CoroutinesRoom.execute, which runs it and resumes
 * the continuation with its result. Reads pass false for the transaction flag, and the update
 * passes true. findByHash's callable and MinSolvedCallable release their query in a finally block,
 * so an acquired query serves one execution. The update statement is prepared once in the
 * constructor and kept on the DAO.
 */
package app.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PhraseDao_Impl implements PhraseDao {

  public final RoomDatabase database;

  /**
   * Built once per DAO and reused by every updateSolved call, so the SQL is compiled once and not
   * per update.
   */
  public final SharedSQLiteStatement updateSolvedStatement;

  public PhraseDao_Impl(RoomDatabase database) {
    this.database = database;
    updateSolvedStatement = new SharedSQLiteStatement(database) {
      // Argument 1 is the hash and 2 the solved count, as UpdateSolvedCallable binds them.
      @Override
      protected String createQuery() {
        // ?2 and ?1 are numbered SQLite parameters, so values bind by index whatever order they
        // appear in the text.
        return "update phrases set solved = ?2 where hash = ?1";
      }
    };
  }

  /**
   * Returns the first row whose hash matches, or null when none does; further matching rows are
   * ignored.
   */
  public Object findByHash(int hash, Continuation<? super Phrase> continuation) {
    // The 1 is the number of bind arguments. The query comes from Room's pool and must be
    // released, which the callable's finally block does.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from phrases where hash = ?", 1);
    // The int hash is widened to long, the type SQLite integers bind as.
    query.bindLong(1, hash);
    return CoroutinesRoom.execute(this.database, false, new Callable() {
      @Override
      public Object call() {
        RoomDatabase db = PhraseDao_Impl.this.database;
        Phrase result = null;
        // Column positions are looked up by name, so the table's column order does not matter.
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
          // A missing column throws here, before any row is read.
          int hashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hash");
          int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
          int phraseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phrase");
          int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
          int solvedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "solved");
          if (cursor.moveToFirst()) {
            int rowHash = cursor.getInt(hashIndex);
            String language = cursor.getString(languageIndex);
            String phrase = cursor.getString(phraseIndex);
            int version = cursor.getInt(versionIndex);
            int solved = cursor.getInt(solvedIndex);
            result = new Phrase(rowHash, language, phrase, version, solved);
          }
        } finally {
          // Runs even when reading fails, so the cursor and the query are always released.
          cursor.close();
          query.release();
        }
        // Returned after the cursor closes, which works because the Phrase was built from values
        // already read out.
        return result;
      }
    }, continuation);
  }

  /** The lowest solved count among the phrases of the language. */
  public Object minSolved(String language, Continuation<? super Integer> continuation) {
    // With no phrase in the language, this yields a single NULL row, which MinSolvedCallable maps
    // to null.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select min(solved) from phrases where language = ?", 1);
    query.bindString(1, language);
    // From here the callable owns query and releases it after reading.
    return CoroutinesRoom.execute(this.database, false, new MinSolvedCallable(this, query), continuation);
  }

  /** The hashes of the language's phrases solved that many times. */
  public Object hashesBySolved(int solved, String language, Continuation<? super List<Integer>> continuation) {
    // Argument 1 is the solved count and 2 the language, in the order the placeholders appear.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select hash from phrases where solved = ? and language = ?", 2);
    query.bindLong(1, solved);
    query.bindString(2, language);
    return CoroutinesRoom.execute(this.database, false, new HashListCallable(this, query), continuation);
  }

  public Object updateSolved(int hash, int solved, Continuation<? super Unit> continuation) {
    // true runs the update inside a transaction. No query is acquired here; hash and count travel
    // in the callable.
    return CoroutinesRoom.execute(this.database, true, new UpdateSolvedCallable(this, hash, solved), continuation);
  }
}
