/*
 * Runs SQLite's incremental_vacuum(-1) on the GkFSDatabase and logs the combined database file
 * size before and after. The outcome is held in a kotlin Result: a failure is logged as a warning,
 * a success is stepped and logged as info, and the cursor is closed either way.
 */
package app.model;

import android.database.Cursor;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;

public final class IncrementalVacuumTask implements Runnable {
    public AsyncContext _async_context;
    public CallbackRunnable _d_p;
    public final GkFSDatabase database;

    @Override
    public final void run() {
        // Measured before the query so the logged before value still includes the pages the vacuum
        // frees.
        long sizeBefore = DatabaseSizes.getTotalSize();
        Object result;
        try {
            result = database.getReadableDatabase().rawQuery("PRAGMA incremental_vacuum(-1)", null);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (error != null) {
            StorageLogger.warn(StorageLogger.INSTANCE, "GkFSDatabase", StringBuilderCache.release(StringBuilderCache.get().append("execute incremental_vacuum(-1) failed, cause by ").append(error.getMessage())), 0, false, 28);
        }
        if (!(result instanceof Result.Failure)) {
            Cursor cursor = (Cursor) result;
            try {
                cursor.moveToFirst();
                StorageLogger.info(StorageLogger.INSTANCE, "GkFSDatabase", StringBuilderCache.release(StringBuilderCache.get().append("execute incremental_vacuum(-1) success, before=").append(sizeBefore).append(", after=").append(DatabaseSizes.getTotalSize())), 0, false, 12);
            } catch (Throwable th) {
                // Closes the cursor while keeping the original throwable, then rethrows it out of
                // run.
                CloseableKt.closeFinally(cursor, th);
                throw th;
            }
            CloseableKt.closeFinally(cursor, null);
        }
    }

    public IncrementalVacuumTask(GkFSDatabase database) {
        this.database = database;
    }
}
