/*
 * Runs work against the statement factory and its database delegate. runTransaction creates a
 * statement from SQL, hands it to the block, and closes it whether the block returns or throws.
 * executeTransaction starts a transaction in the way the mode's ordinal selects, runs the suspend
 * block with a SignalRequest bound to this object, marks success only if the block returns, and
 * ends the transaction in a finally. executeTransactionWithContext only forwards to
 * executeTransaction.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import java.lang.reflect.Method

class DbTransactor(
    val database: StatementFactory
) : TaskSource2, DatabaseAccessor {

    override suspend fun <R> runTransaction(
        sql: String,
        block: Function1<Any?, Any?>
    ): R {
        val statement = database.createStatement(sql)

        val result: R
        try {
            // On failure the statement is closed with the thrown error passed along, then the same
            // error is rethrown.
            result = block.execute(statement)
        } catch (e: Throwable) {
            ComposeHelper.closeFinally(statement, e)
            throw e
        }
        ComposeHelper.closeFinally(statement, null)
        return result
    }


    override fun getTask() = database

    suspend fun fetchValue(): Any? {
        val db = database.delegate

        return db.inTransaction()
    }

    suspend fun <T> executeTransaction(
        transactionMode: TransactionMode,
        block: suspend (SignalRequest) -> T
    ): T? {
        val db = database.delegate

        db.inTransaction()

        val ordinal = transactionMode.ordinal

        // Ordinal 0 tries the reflective session begin, 1 begins non-exclusive, 2 begins a plain
        // transaction; any other ordinal calls fail and returns null before any transaction
        // starts.
        when (ordinal) {
            0 -> {
                val sqliteDb: SQLiteDatabase = db.sqliteDatabase

                // Begins the transaction through the database session when both reflective methods are available
                val beginMethod = SqliteTransactionHelper.sessionBeginMethod.value as Method?
                if (beginMethod != null) {
                    val sessionGetter = SqliteTransactionHelper.sessionGetterMethod.value as Method?

                    if (sessionGetter != null) {
                        val invoke = sessionGetter.invoke(sqliteDb)
                        // A null session from the getter is raised as an error instead of falling
                        // back to the plain begin.
                        val session = invoke ?: Errors.illegalState("Required value was null.")
                        beginMethod.invoke(session, 0, null, 0, null)
                    } else {
                        db.beginTransaction()
                    }
                } else {
                    db.beginTransaction()
                }
            }
            1 -> db.beginTransactionNonExclusive()
            2 -> db.beginTransaction()
            else -> {
                InsetsPaddingListener.fail()
                return null
            }
        }



        try {
            val result = block(SignalRequest(this))
            // Success is marked only after the block returns, so a throwing block reaches
            // endTransaction without it.
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()

            db.inTransaction()
        }
    }

    suspend fun <T> executeTransactionWithContext(
        ctx: TransactionMode,
        block: suspend (SignalRequest) -> T
    ): T? {
        return executeTransaction(ctx, block)
    }
}
