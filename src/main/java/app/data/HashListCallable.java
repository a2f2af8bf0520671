package app.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads column 0 of every row into an Integer list, which may be empty.
 */
public class HashListCallable implements Callable {
        public final PhraseDao2 dao;
        public final RoomSQLiteQuery statement;

        @Override
        public Object call() {
Cursor cursor = DBUtil.query(dao.database, statement, false, null);
            try {
                ArrayList _result = new ArrayList(cursor.getCount());
                while(cursor.moveToNext()) {
                    final Integer _item;
                    final Integer _tmp;
                    // getInt would turn SQL NULL into 0, so NULL is kept as a null entry.
                    if (cursor.isNull(0)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getInt(0);
                    }
                    _item = _tmp;
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Runs on success and failure alike, releasing the cursor and the statement.
                cursor.close();
                statement.release();
            }
        }

        public HashListCallable(PhraseDao2 dao, RoomSQLiteQuery statement) {
            this.dao = dao;
            this.statement = statement;
        }
    }
