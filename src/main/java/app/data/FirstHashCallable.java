package app.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Reads column 0 of the first row only; any further rows are ignored.
 */
public class FirstHashCallable implements Callable {
        public final PhraseDao2 dao;
        public final RoomSQLiteQuery statement;

        @Override
        public Object call() {
Cursor cursor = DBUtil.query(dao.database, statement, false, null);
            try {
                final Integer _result;
                // No rows and a NULL value both give null, so callers cannot tell them apart.
                if (cursor.moveToFirst()) {
                    final Integer _tmp;
                    if (cursor.isNull(0)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getInt(0);
                    }
                    _result = _tmp;
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                // Releases the cursor and the statement even when reading throws.
                cursor.close();
                statement.release();
            }
        }

        public FirstHashCallable(PhraseDao2 dao, RoomSQLiteQuery statement) {
            this.dao = dao;
            this.statement = statement;
        }
    }
