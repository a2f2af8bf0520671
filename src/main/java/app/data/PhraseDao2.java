package app.data;

import android.database.Cursor;

import f.p.i_2;
import f.p.l_2;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class PhraseDao2 implements PhraseDao {

  public final f.p.g_2 database;

  public final l_2 insertAdapter;

  public PhraseDao2(f.p.g_2 database) {
    this.database = database;
    insertAdapter = new l_2(database) {};
  }

  /**
   * Returns the first row whose hash matches, or null when none does; further matching rows are
   * ignored.
   */
  public Object findByHash(int hash, Continuation<? super Phrase> continuation) {
    i_2 query = i_2.l("select * from phrases where hash = ?", 1);
    query.n(1, hash);
    return f.p.b_2.a(this.database, false, new Callable() {
      @Override
      public Object call() {
        f.p.g_2 db = PhraseDao2.this.database;
        Phrase result = null;
        // Column positions are looked up by name, so the table's column order does not matter.
        Cursor cursor = f.p.p.b_2.a(db, query, false, null);
        try {
          int hashIndex = f.g.b.f_2.t(cursor, "hash");
          int languageIndex = f.g.b.f_2.t(cursor, "language");
          int phraseIndex = f.g.b.f_2.t(cursor, "phrase");
          int versionIndex = f.g.b.f_2.t(cursor, "version");
          int solvedIndex = f.g.b.f_2.t(cursor, "solved");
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
          query.A();
        }
        return result;
      }
    }, continuation);
  }
}
