package app.data;

import android.database.Cursor;

import f.p.i_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads column 0 of every row into an Integer list, which may be empty.
 */
public class HashListCallable implements Callable {
        public final PhraseDao2 dao;
        public final i_2 statement;

        @Override
        public Object call() {
Cursor cursor = f.p.p.b_2.a(dao.database, statement, false, null);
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
                statement.A();
            }
        }

        public HashListCallable(PhraseDao2 dao, i_2 statement) {
            this.dao = dao;
            this.statement = statement;
        }
    }
