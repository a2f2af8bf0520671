package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;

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
SupportSQLiteStatement _stmtEntryVal = dao.insertAdapter.acquire();
// Argument 1 is the hash and 2 is solved, in the adapter statement's placeholder order.
int _argIndex = 1;
_stmtEntryVal.bindLong(_argIndex,hash );
_argIndex = 2;
_stmtEntryVal.bindLong(_argIndex,solved );
            dao.database.beginTransaction();
            try {
_stmtEntryVal.executeUpdateDelete();
dao.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
dao.database.endTransaction();
dao.insertAdapter.release(_stmtEntryVal);
}
        }

        public UpdateSolvedCallable(PhraseDao2 dao, int hash, int solved) {
            this.dao = dao;
            this.hash = hash;
            this.solved = solved;
        }
    }
