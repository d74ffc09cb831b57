/*
 * Wraps a deferred view-holder bind as a zero-argument function, and the type code picks one of
 * two paths. Type 0 (bindTask) checks the position, stamps the record's start time and sets the
 * pending flag. It then creates and binds a holder with extra as payload and notifies the
 * RecyclerView if it implements BoundListener. Type 1 (bindAndNotify) only creates the holder,
 * reporting any throwable and timing the attempt. It then passes the holder, possibly null, to the
 * callback held in extra, either directly or through a posted PostBindRunnable.
 */
package kotlin.jvm.internal

import X.BindFlag
import X.BindRecord
import X.BindRequest
import X.BoundListener
import X.ErrorReporter
import X.FeedBinder
import X.PostBindRunnable
import X.ResultCallback
import android.os.SystemClock
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.feed.mapmode.utils.runOnUiThread
import kotlin.jvm.functions.Function0

class BindHolderTask : Lambda<Any?>, Function0<Any?> {
    val type: Int
    val request: BindRequest
    val binder: FeedBinder
    val record: BindRecord
    val flag: BindFlag
    val adapter: RecyclerView.Adapter<*>
    val position: Int
    val viewType: Int

    // Result callback for bindAndNotify, bind payload for bindTask.
    val extra: Any?

    constructor(
        flag: BindFlag,
        record: BindRecord,
        binder: FeedBinder,
        viewType: Int,
        adapter: RecyclerView.Adapter<*>,
        request: BindRequest,
        callback: ResultCallback,
        position: Int,
        type: Int
    ) : super(0) {
        this.type = type
        this.flag = flag
        this.record = record
        this.binder = binder
        this.viewType = viewType
        this.adapter = adapter
        this.request = request
        this.extra = callback
        this.position = position
    }

    /**
     * tag is accepted but not stored, and payload becomes extra.
     */
    constructor(
        request: BindRequest,
        binder: FeedBinder,
        position: Int,
        record: BindRecord,
        flag: BindFlag,
        viewType: Int,
        adapter: RecyclerView.Adapter<*>,
        tag: String,
        payload: Any?,
        type: Int
    ) : super(0) {
        this.type = type
        this.request = request
        this.binder = binder
        this.position = position
        this.record = record
        this.flag = flag
        this.viewType = viewType
        this.adapter = adapter
        this.extra = payload
    }

    override fun invoke(): Any? {
        // Any type other than 0 or 1 does nothing and returns null.
        return when (type) {
            0 -> bindTask()
            1 -> bindAndNotify()
            else -> null
        }
    }

    fun bindTask(): Any? {
        SystemClock.uptimeMillis()
        var holder: RecyclerView.ViewHolder? = null
        // When the request is not cancelled and the validator rejects the position, only the error
        // is recorded and null is returned.
        if (!request.cancelled && !binder.validator.isValidPosition(position)) {
            record.error = "[bindTask] invalid position"
        } else {
            record.startTime = SystemClock.uptimeMillis()
            flag.pending.set(true)
            holder = binder.bindHolder(
                binder.createHolder(viewType, record, adapter, request),
                record,
                position,
                request,
                adapter,
                flag,
                extra
            )
            val view = binder.recyclerView
            // Only a RecyclerView that implements BoundListener is told the bind finished.
            if (view is BoundListener) {
                SystemClock.uptimeMillis()
                view.onBound()
            }
        }
        return holder
    }

    fun bindAndNotify(): Any? {
        flag.pending.set(true)
        record.startTime = SystemClock.uptimeMillis()
        val start = SystemClock.uptimeMillis()
        // A throw from createHolder is reported and turned into a null holder, so the callback
        // still runs.
        val holder: RecyclerView.ViewHolder? = try {
            binder.createHolder(viewType, record, adapter, request)
        } catch (e: Throwable) {
            ErrorReporter.report(e)
            null
        } finally {
            // Runs even when creation throws, so failed attempts are timed too; with a null timer
            // nothing is recorded.
            binder.timer?.record(start, SystemClock.uptimeMillis() - start)
        }
        // Relies on extra being a function of one nullable holder, as passed to the first
        // constructor.
        @Suppress("UNCHECKED_CAST")
        val callback = extra as (RecyclerView.ViewHolder?) -> Unit
        // Already on the UI thread, the callback runs synchronously and the method returns Unit.
        if (request.onUiThread) {
            callback.invoke(holder)
            return Unit
        }
        // Otherwise hand the created holder over on the UI thread.
        binder.runOnUiThread(
            0L,
            PostBindRunnable(
                request,
                binder,
                position,
                record,
                callback,
                holder
            )
        )
        return binder
    }
}
