package app.data;

import f.p.l_2;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Writes one solved value for one phrase hash inside a transaction and returns Unit.
 */
public class UpdateSolvedCallable implements Callable {
        public final PhraseDao2 dao;
        public final int hash;
        public final int solved;

        @Override
        public Object call() {
            f.r.a.f.f_2 statementEntryVal;
            l_2 insertAdapterEntryVal = dao.insertAdapter;
            insertAdapterEntryVal.b.a();
            // Only one caller at a time holds the cached statement; a busy cache gets a fresh
            // statement, so bound arguments never mix.
            if (insertAdapterEntryVal.a.compareAndSet(false, true)) {
                if (insertAdapterEntryVal.c == null) {
                    insertAdapterEntryVal.c = insertAdapterEntryVal.a();
                }
                statementEntryVal = insertAdapterEntryVal.c;
            } else {
                statementEntryVal = insertAdapterEntryVal.a();
            }
f.r.a.f.f_2 _stmtEntryVal = statementEntryVal;
// Argument 1 is the hash and 2 is solved, in the adapter statement's placeholder order.
int _argIndex = 1;
_stmtEntryVal.e.bindLong(_argIndex,hash );
_argIndex = 2;
_stmtEntryVal.e.bindLong(_argIndex,solved );
            dao.database.a();
f.r.a.b_2 _db_entryVal = dao.database.d.b();
            dao.database.e.d(_db_entryVal);
((f.r.a.f.a) _db_entryVal).e.beginTransaction();
            try {
_stmtEntryVal.f.executeUpdateDelete();
((f.r.a.f.a) dao.database.d.b()).e.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
dao.database.e();
l_2 insertAdapterEntryVal2 = dao.insertAdapter;
// Only the cached statement releases the flag; a fresh one leaves it alone.
if (_stmtEntryVal == insertAdapterEntryVal2.c) {
insertAdapterEntryVal2.a.set(false);
}
}
        }

        public UpdateSolvedCallable(PhraseDao2 dao, int hash, int solved) {
            this.dao = dao;
            this.hash = hash;
            this.solved = solved;
        }
    }
