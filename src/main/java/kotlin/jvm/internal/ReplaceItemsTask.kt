/*
 * Runs a replace of an index range of feed items in the owner's repository as a zero-argument
 * task: type 0 calls replace and type 1 calls replaceForce. Both getters follow one sequence:
 * check interception, open a monitor operation tagged with the current thread name, mark it
 * intercepted or not, call onStart, compute the result, then call onEnd and return it. An
 * intercepted call skips the repository and returns a ReplaceResult updated with status 2.
 * Otherwise the range, item ids and size are logged, items may get a mob param, and the
 * repository's status code is logged. Because these are getters, every read repeats the whole
 * replace.
 */
package kotlin.jvm.internal

import X.FeedDataHost
import X.InterceptChecker
import X.MobParamSwitch
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.feed.listener.DeleteResult
import com.ss.android.ugc.aweme.feed.listener.InsertResult
import com.ss.android.ugc.aweme.feed.listener.ReplaceResult
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy
import kotlin.jvm.functions.Function0
import kotlin.reflect.KClass

/**
 * beginIndex and endIndex go to the repository unchanged; nothing here checks them against
 * items.size.
 */
class ReplaceItemsTask(
    val owner: FeedDataHost,
    val tag: String,
    val beginIndex: Int,
    val endIndex: Int,
    val items: List<Aweme>,
    val type: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Any other type returns null without checking interception or touching the monitor.
        return when (type) {
            0 -> replaceItems
            1 -> replaceItemsForce
            else -> null
        }
    }

    val replaceItems: Any?
        get() {
            // Checked before monitoring starts so the outcome can be written into the operation.
            val intercepted: Boolean = InterceptChecker.isIntercepted(owner.context, tag, "replaceItems")
            val operation = run {
                // With no monitor the operation is null, and every addParam below is skipped by
                // the safe calls.
                val monitor = owner.monitor ?: return@run null
                monitor.startOperation(tag, "replaceItems")?.apply {
                    val currentThread = ThreadMethodProxy.currentThread()
                    addParam("thread", currentThread.name)
                }
            }
            if (intercepted) {
                operation?.addParam("intercepted", "1")
            } else {
                operation?.addParam("intercepted", "0")
            }
            // onStart still runs with a null operation when a monitor exists but startOperation
            // returned null.
            owner.monitor?.onStart(operation)
            val result = run {
                when {
                    intercepted -> {
                        operation?.addParam("status_code", "2")
                        // Intercept result built for the expected result type.
                        val resultClass: KClass<*> = ReplaceResult::class
                        // resultClass is fixed to ReplaceResult::class, so this path returns a
                        // ReplaceResult updated with status 2 and "intercept".
                        when (resultClass) {
                            Boolean::class -> false
                            InsertResult::class -> InsertResult().apply {
                                statusCode = 2
                                message = "intercept"
                            }
                            DeleteResult::class -> DeleteResult().apply { updateStatus(2) }
                            ReplaceResult::class -> ReplaceResult().apply { updateStatus(2, "intercept") }
                            else -> throw IllegalStateException(
                                StringBuilderCache.release(
                                    StringBuilderCache.get()
                                        .append("unsupported intercept result type: ")
                                        .append(ReplaceResult::class.java.name)
                                )
                            )
                        }
                    }
                    else -> {
                        // aid joins the item ids with commas, so items with ids a1 and a2 log
                        // "a1,a2"; size is items.size.
                        if (operation != null) {
                            operation.addParam("beginIndex", beginIndex.toString())
                            operation.addParam("endIndex", endIndex.toString())
                            operation.addParam(
                                "aid",
                                items.map { it.aid }.joinToString(separator = ",")
                            )
                            operation.addParam("size", items.size.toString())
                        }
                        // Each item is tagged while the switch is on, before the repository
                        // receives the list.
                        if (MobParamSwitch.isEnabled()) {
                            items.forEach {
                                it.appendMobParam(
                                    "feed_data_data_operated",
                                    "1"
                                )
                            }
                        }
                        // A null result or null statusCode is logged as "-999"; the result itself,
                        // even if null, is what the task returns.
                        owner.repository.replace(beginIndex, endIndex, items, tag).let {
                            operation?.addParam(
                                "status_code",
                                it?.statusCode?.toString() ?: "-999"
                            )
                            it
                        }
                    }
                }
            }
            // Reached only if nothing above threw; an exception from the repository skips onEnd.
            owner.monitor?.onEnd(operation)
            return result
        }

    val replaceItemsForce: Any?
        get() {
            // Same flow as replaceItems, but interception is checked and the operation is named
            // under "replaceItemsForce".
            val intercepted: Boolean = InterceptChecker.isIntercepted(owner.context, tag, "replaceItemsForce")
            val operation = run {
                val monitor = owner.monitor ?: return@run null
                monitor.startOperation(tag, "replaceItemsForce")?.apply {
                    val currentThread = ThreadMethodProxy.currentThread()
                    addParam("thread", currentThread.name)
                }
            }
            if (intercepted) {
                operation?.addParam("intercepted", "1")
            } else {
                operation?.addParam("intercepted", "0")
            }
            owner.monitor?.onStart(operation)
            val result = run {
                when {
                    intercepted -> {
                        operation?.addParam("status_code", "2")
                        // Intercept result built for the expected result type.
                        val resultClass: KClass<*> = ReplaceResult::class
                        // Also fixed to ReplaceResult::class, so an intercepted force replace
                        // returns a ReplaceResult updated with status 2.
                        when (resultClass) {
                            Boolean::class -> false
                            InsertResult::class -> InsertResult().apply {
                                statusCode = 2
                                message = "intercept"
                            }
                            DeleteResult::class -> DeleteResult().apply { updateStatus(2) }
                            ReplaceResult::class -> ReplaceResult().apply { updateStatus(2, "intercept") }
                            else -> throw IllegalStateException(
                                StringBuilderCache.release(
                                    StringBuilderCache.get()
                                        .append("unsupported intercept result type: ")
                                        .append(ReplaceResult::class.java.name)
                                )
                            )
                        }
                    }
                    else -> {
                        if (operation != null) {
                            operation.addParam("beginIndex", beginIndex.toString())
                            operation.addParam("endIndex", endIndex.toString())
                            operation.addParam(
                                "aid",
                                items.map { it.aid }.joinToString(separator = ",")
                            )
                            operation.addParam("size", items.size.toString())
                        }
                        if (MobParamSwitch.isEnabled()) {
                            items.forEach {
                                it.appendMobParam(
                                    "feed_data_data_operated",
                                    "1"
                                )
                            }
                        }
                        // The only behavioural difference: replaceForce receives the same range,
                        // items and tag.
                        owner.repository.replaceForce(beginIndex, endIndex, items, tag).let {
                            operation?.addParam(
                                "status_code",
                                it?.statusCode?.toString() ?: "-999"
                            )
                            it
                        }
                    }
                }
            }
            // Like replaceItems, onEnd is skipped if replaceForce throws.
            owner.monitor?.onEnd(operation)
            return result
        }
}
