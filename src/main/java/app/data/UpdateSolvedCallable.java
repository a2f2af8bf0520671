/*
 * Writes a hash and a solved value through the DAO's shared update statement inside a transaction
 * and returns Kotlin Unit.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class UpdateSolvedCallable implements Callable {
        public final PhraseDao_Impl dao;
        public final int hash;
        public final int solved;

        @Override
        public Object call() {
            SupportSQLiteStatement statement = dao.updateSolvedStatement.acquire();
            // Argument 1 is the hash and 2 is solved, in the statement's placeholder order.
            statement.bindLong(1, hash);
            statement.bindLong(2, solved);
            // The transaction commits only if setTransactionSuccessful is reached, so an update
            // that throws is rolled back.
            dao.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // The transaction ends before the shared statement is released back to the DAO, on
                // success and on failure alike.
                dao.database.endTransaction();
                dao.updateSolvedStatement.release(statement);
            }
        }

        public UpdateSolvedCallable(PhraseDao_Impl dao, int hash, int solved) {
            this.dao = dao;
            this.hash = hash;
            this.solved = solved;
        }
    }
