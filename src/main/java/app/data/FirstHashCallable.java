package app.data;

import android.database.Cursor;

import f.p.i_2;

import java.util.concurrent.Callable;

/**
 * Reads column 0 of the first row only; any further rows are ignored.
 */
public class FirstHashCallable implements Callable {
        public final PhraseDao2 dao;
        public final i_2 statement;

        @Override
        public Object call() {
Cursor cursor = f.p.p.b_2.a(dao.database, statement, false, null);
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
                statement.A();
            }
        }

        public FirstHashCallable(PhraseDao2 dao, i_2 statement) {
            this.dao = dao;
            this.statement = statement;
        }
    }
