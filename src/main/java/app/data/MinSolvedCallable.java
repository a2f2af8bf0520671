/*
 * Runs the lowest-solved-count query and turns its single value into an Integer, or null.
 * PhraseDao_Impl.minSolved binds the statement and hands it, with itself, to this callable, which
 * CoroutinesRoom.execute runs. The callable owns the statement from then on and releases it in
 * call, so each instance serves one call.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Reads column 0 of the first row only; any further rows are ignored.
 */
public class MinSolvedCallable implements Callable {
        public final PhraseDao_Impl dao;
        public final RoomSQLiteQuery statement;

        @Override
        public Object call() {
            Cursor cursor = DBUtil.query(dao.database, statement, false, null);
            try {
                final Integer result;
                // No rows and a NULL value both give null, so callers cannot tell them apart.
                if (cursor.moveToFirst()) {
                    // min() over no matching rows still returns one row, holding NULL. So a
                    // language with no phrases ends here, not in the no-row branch.
                    if (cursor.isNull(0)) {
                        result = null;
                    } else {
                        result = cursor.getInt(0);
                    }
                } else {
                    result = null;
                }
                return result;
            } finally {
                // Releases the cursor and the statement even when reading throws.
                cursor.close();
                statement.release();
            }
        }

        public MinSolvedCallable(PhraseDao_Impl dao, RoomSQLiteQuery statement) {
            this.dao = dao;
            this.statement = statement;
        }
    }
