/*
 * Runs one prepared Room query and collects the first column of every row into a list of Integer,
 * keeping a SQL NULL as a null entry.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class HashListCallable implements Callable {
        public final PhraseDao_Impl dao;
        public final RoomSQLiteQuery statement;

        @Override
        public Object call() {
            Cursor cursor = DBUtil.query(dao.database, statement, false, null);
            try {
                ArrayList result = new ArrayList(cursor.getCount());
                while(cursor.moveToNext()) {
                    final Integer item;
                    // NULL is checked before getInt so a missing value stays distinct from a
                    // stored 0.
                    if (cursor.isNull(0)) {
                        item = null;
                    } else {
                        item = cursor.getInt(0);
                    }
                    result.add(item);
                }
                return result;
            } finally {
                cursor.close();
                statement.release();
            }
        }

        public HashListCallable(PhraseDao_Impl dao, RoomSQLiteQuery statement) {
            this.dao = dao;
            this.statement = statement;
        }
    }
