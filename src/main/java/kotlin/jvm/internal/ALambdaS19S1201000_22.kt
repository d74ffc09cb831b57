/*
 * Runs one of six feed data edits, chosen by variant on a no-argument invoke: insert one item,
 * insert one item through the result-returning call, replace one item, force-replace one item,
 * insert a list, or force-insert a list. Each method asks the interceptor checker whether this
 * data source and operation are blocked, opens a monitor record with the thread name and an
 * intercept flag, and signals start. It then either builds a code-2 intercept result, or tags the
 * items and calls the host's data context and stores the status code. Finally it signals end and
 * returns. The shared payload field holds one item or a list, so the variant must match the
 * constructor used.
 */
package kotlin.jvm.internal

import feeddata.FeedDataHost
import feeddata.InterceptChecker
import feeddata.MobParamSwitch
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.feed.listener.DeleteResult
import com.ss.android.ugc.aweme.feed.listener.InsertResult
import com.ss.android.ugc.aweme.feed.listener.ReplaceResult
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.plato.core.IFeedDataContext
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy
import kotlin.jvm.functions.Function0
import kotlin.reflect.KClass

/**
 * Deferred feed data operation. [variant] selects which operation [invoke] runs;
 * every operation is reported to the host's monitor.
 */
open class ALambdaS19S1201000_22 private constructor(
    @JvmField val variant: Int,
    @JvmField var host: Any?,
    @JvmField var dataSource: String,
    @JvmField var position: Int,
    @JvmField var payload: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    // Used by the variants that work on a list of items (4, 5)
    constructor(
        position: Int,
        host: FeedDataHost,
        dataSource: String,
        items: List<Aweme>,
        variant: Int,
    ) : this(variant, host, dataSource, position, items)

    // Used by the variants that work on a single item (0 to 3)
    constructor(
        position: Int,
        item: Aweme,
        host: FeedDataHost,
        dataSource: String,
        variant: Int,
    ) : this(variant, host, dataSource, position, item)

    /**
     * Dispatches on variant: values 0 to 5 map to the six operations, and any other value returns
     * null without touching host or payload, so no cast is attempted.
     */
    final override fun invoke(): Any? {
        return when (variant) {
            0 -> insertItem()
            1 -> insertItemWithResult()
            2 -> replaceItem()
            3 -> replaceItemForce()
            4 -> insertItems()
            5 -> insertItemsForce()
            else -> null
        }
    }

    /**
     * Variant 0: inserts a single item.
     */
    fun insertItem(): Any? {
        // Both casts throw ClassCastException if the object was built with the list constructor
        // but given variant 0, since payload then holds a List rather than a single item.
        val host = this.host as FeedDataHost
        val aweme = payload as Aweme
        // The operation name passed here is also the name given to the monitor record below, so
        // interceptors and monitor data key on the same string.
        val intercepted = InterceptChecker.isIntercepted(host.interceptors, dataSource, "insertItem")
        val monitor = host.getMonitor()
        // With no monitor, operation is null and every later put and the start and end callbacks
        // are skipped, but the insert itself still runs.
        val operation = monitor?.newOperation(dataSource, "insertItem")
        operation?.put("thread", ThreadMethodProxy.currentThread().name)
        if (intercepted) {
            operation?.put("intercepted", "1")
        } else {
            operation?.put("intercepted", "0")
        }
        // Start is signalled only after the intercept flag is recorded, so the record seen at
        // start already carries the thread and intercepted fields; getMonitor is called again here
        // rather than reusing monitor.
        host.getMonitor()?.onOperationStart(operation)
        val result: Any?
        if (intercepted) {
            // Code 2 marks an intercepted operation in the record; on this path the data context
            // is not called and no mob params are added.
            operation?.put("status_code", "2")
            val retType: KClass<*> = InsertResult::class
            // retType is fixed to InsertResult in this method, so the when yields an InsertResult
            // with code 2 and message "intercept"; the other branches and the throwing else are
            // reached only if retType is changed to another type.
            result = when (retType) {
                Boolean::class -> false
                InsertResult::class -> InsertResult().also { it.code = 2; it.message = "intercept" }
                DeleteResult::class -> DeleteResult().also { it.setCode(2) }
                ReplaceResult::class -> ReplaceResult().also { it.set(2, "intercept") }
                else -> throw IllegalStateException(
                    StringBuilderCache.release(
                        StringBuilderCache.get().append("unsupported intercept result type: ")
                            .append(InsertResult::class.java.name)
                    )
                )
            }
        } else {
            // A null item id is recorded as an empty string, and position is recorded as text,
            // e.g. position 3 becomes "3".
            operation?.let { op ->
                op.put("aid", aweme.aid ?: "")
                op.put("position", position.toString())
            }
            // When the switch is on, the item is tagged with its data source and an operated flag
            // before insertion, so the tags are already present on the item that enters the list.
            if (MobParamSwitch.isEnabled()) {
                aweme.appendMobParam("feed_data_data_source", dataSource)
                aweme.appendMobParam("feed_data_data_operated", "1")
            }
            // The insert result is returned unchanged, and a null result is passed through to the
            // caller as null.
            val inserted = host.dataContext.insertItem(aweme, position, dataSource)
            result = inserted
            // A missing result or missing code is recorded as "-999"; otherwise the result's code,
            // e.g. 0, is stored as text.
            operation?.put("status_code", inserted?.code?.toString() ?: "-999")
        }
        // End is signalled on both paths, but if the data context call throws, end is not
        // signalled and the exception propagates out of invoke.
        host.getMonitor()?.onOperationEnd(operation)
        return result
    }

    /**
     * Variant 1: inserts a single item and returns the insert result.
     */
    fun insertItemWithResult(): Any? {
        // Same flow as insertItem; it differs only in the operation name used for interception and
        // monitoring and in calling insertItemWithResult on the data context.
        val host = this.host as FeedDataHost
        val aweme = payload as Aweme
        val intercepted = InterceptChecker.isIntercepted(host.interceptors, dataSource, "insertItemWithResult")
        val monitor = host.getMonitor()
        val operation = monitor?.newOperation(dataSource, "insertItemWithResult")
        operation?.put("thread", ThreadMethodProxy.currentThread().name)
        if (intercepted) {
            operation?.put("intercepted", "1")
        } else {
            operation?.put("intercepted", "0")
        }
        host.getMonitor()?.onOperationStart(operation)
        val result: Any?
        if (intercepted) {
            operation?.put("status_code", "2")
            val retType: KClass<*> = InsertResult::class
            result = when (retType) {
                Boolean::class -> false
                InsertResult::class -> InsertResult().also { it.code = 2; it.message = "intercept" }
                DeleteResult::class -> DeleteResult().also { it.setCode(2) }
                ReplaceResult::class -> ReplaceResult().also { it.set(2, "intercept") }
                else -> throw IllegalStateException(
                    StringBuilderCache.release(
                        StringBuilderCache.get().append("unsupported intercept result type: ")
                            .append(InsertResult::class.java.name)
                    )
                )
            }
        } else {
            operation?.let { op ->
                op.put("aid", aweme.aid ?: "")
                op.put("position", position.toString())
            }
            if (MobParamSwitch.isEnabled()) {
                aweme.appendMobParam("feed_data_data_source", dataSource)
                aweme.appendMobParam("feed_data_data_operated", "1")
            }
            val inserted = host.dataContext.insertItemWithResult(aweme, position, dataSource)
            result = inserted
            operation?.put("status_code", inserted?.code?.toString() ?: "-999")
        }
        host.getMonitor()?.onOperationEnd(operation)
        return result
    }

    /**
     * Variant 2: replaces the item at the position.
     */
    fun replaceItem(): Any? {
        // Unlike the insert variants, replace adds only the operated flag, not the data source,
        // and records a size of 1.
        val host = this.host as FeedDataHost
        val aweme = payload as Aweme
        val intercepted = InterceptChecker.isIntercepted(host.interceptors, dataSource, "replaceItem")
        val monitor = host.getMonitor()
        val operation = monitor?.newOperation(dataSource, "replaceItem")
        operation?.put("thread", ThreadMethodProxy.currentThread().name)
        if (intercepted) {
            operation?.put("intercepted", "1")
        } else {
            operation?.put("intercepted", "0")
        }
        host.getMonitor()?.onOperationStart(operation)
        val result: Any?
        if (intercepted) {
            operation?.put("status_code", "2")
            // ReplaceResult is selected here, so an intercepted replace returns a ReplaceResult
            // set to code 2 with message "intercept".
            val retType: KClass<*> = ReplaceResult::class
            result = when (retType) {
                Boolean::class -> false
                InsertResult::class -> InsertResult().also { it.code = 2; it.message = "intercept" }
                DeleteResult::class -> DeleteResult().also { it.setCode(2) }
                ReplaceResult::class -> ReplaceResult().also { it.set(2, "intercept") }
                else -> throw IllegalStateException(
                    StringBuilderCache.release(
                        StringBuilderCache.get().append("unsupported intercept result type: ")
                            .append(ReplaceResult::class.java.name)
                    )
                )
            }
        } else {
            operation?.let { op ->
                op.put("aid", aweme.aid ?: "")
                op.put("position", position.toString())
                op.put("size", "1")
            }
            if (MobParamSwitch.isEnabled()) {
                aweme.appendMobParam("feed_data_data_operated", "1")
            }
            // Calls the static helper on DefaultImpls with the host's data context, the item and
            // the position; dataSource is not passed to it.
            val replaced = IFeedDataContext.DefaultImpls.replaceItemDefault(host.dataContext, aweme, position)
            result = replaced
            // As with inserts, a null result or null code is recorded as "-999".
            operation?.put("status_code", replaced?.code?.toString() ?: "-999")
        }
        host.getMonitor()?.onOperationEnd(operation)
        return result
    }

    /**
     * Variant 3: force-replaces the item at the position; returns whether it succeeded.
     */
    fun replaceItemForce(): Any? {
        // This force variant returns a Boolean rather than a result object.
        val host = this.host as FeedDataHost
        val aweme = payload as Aweme
        val intercepted = InterceptChecker.isIntercepted(host.interceptors, dataSource, "replaceItemForce")
        val monitor = host.getMonitor()
        val operation = monitor?.newOperation(dataSource, "replaceItemForce")
        operation?.put("thread", ThreadMethodProxy.currentThread().name)
        if (intercepted) {
            operation?.put("intercepted", "1")
        } else {
            operation?.put("intercepted", "0")
        }
        host.getMonitor()?.onOperationStart(operation)
        val result: Any?
        if (intercepted) {
            operation?.put("status_code", "2")
            // Boolean is selected, so an intercepted force replace returns false, the same value a
            // failed replace returns; only the record's code 2 tells the two apart.
            val retType: KClass<*> = Boolean::class
            result = when (retType) {
                Boolean::class -> false
                InsertResult::class -> InsertResult().also { it.code = 2; it.message = "intercept" }
                DeleteResult::class -> DeleteResult().also { it.setCode(2) }
                ReplaceResult::class -> ReplaceResult().also { it.set(2, "intercept") }
                else -> throw IllegalStateException(
                    StringBuilderCache.release(
                        StringBuilderCache.get().append("unsupported intercept result type: ")
                            .append(Boolean::class.javaObjectType.name)
                    )
                )
            }
        } else {
            operation?.let { op ->
                op.put("position", position.toString())
                op.put("aid", aweme.aid ?: "")
                op.put("size", "1")
            }
            if (MobParamSwitch.isEnabled()) {
                aweme.appendMobParam("feed_data_data_operated", "1")
            }
            // The source argument here is the literal "none"; dataSource is used only for
            // interception and for the monitor record.
            val success = host.dataContext.replaceItemForce(aweme, position, "none")
            // Success maps to status "0" and failure to "-999", e.g. false gives "-999".
            operation?.put("status_code", if (success) "0" else "-999")
            result = success
        }
        host.getMonitor()?.onOperationEnd(operation)
        return result
    }

    /**
     * Variant 4: inserts a list of items.
     */
    fun insertItems(): Any? {
        val host = this.host as FeedDataHost
        // The cast checks only that payload is a List, not its element type; a single-item payload
        // throws here, while wrong elements fail later when they are read as items.
        val itemList = payload as List<Aweme>
        val intercepted = InterceptChecker.isIntercepted(host.interceptors, dataSource, "insertItems")
        val monitor = host.getMonitor()
        val operation = monitor?.newOperation(dataSource, "insertItems")
        operation?.put("thread", ThreadMethodProxy.currentThread().name)
        if (intercepted) {
            operation?.put("intercepted", "1")
        } else {
            operation?.put("intercepted", "0")
        }
        host.getMonitor()?.onOperationStart(operation)
        val result: Any?
        if (intercepted) {
            operation?.put("status_code", "2")
            val retType: KClass<*> = InsertResult::class
            result = when (retType) {
                Boolean::class -> false
                InsertResult::class -> InsertResult().also { it.code = 2; it.message = "intercept" }
                DeleteResult::class -> DeleteResult().also { it.setCode(2) }
                ReplaceResult::class -> ReplaceResult().also { it.set(2, "intercept") }
                else -> throw IllegalStateException(
                    StringBuilderCache.release(
                        StringBuilderCache.get().append("unsupported intercept result type: ")
                            .append(InsertResult::class.java.name)
                    )
                )
            }
        } else {
            // The ids are taken from a copy of the list and joined with commas in list order, e.g.
            // ids a and b give "a,b". joinToString writes a null id as "null", and an empty list
            // gives an empty string.
            operation?.let { op ->
                op.put("aid", ArrayList(itemList).map { it.aid }.joinToString(","))
                op.put("position", position.toString())
                // size is the item count, so an empty list records "0" and is still passed to the
                // data context.
                op.put("size", itemList.size.toString())
            }
            if (MobParamSwitch.isEnabled()) {
                // Every item in the list gets both tags before the single insertItems call.
                itemList.forEach { item ->
                    item.appendMobParam("feed_data_data_source", dataSource)
                    item.appendMobParam("feed_data_data_operated", "1")
                }
            }
            // The argument order differs from the single-item insert: position and data source
            // come before the items.
            val inserted = host.dataContext.insertItems(position, dataSource, itemList)
            result = inserted
            operation?.put("status_code", inserted?.code?.toString() ?: "-999")
        }
        host.getMonitor()?.onOperationEnd(operation)
        return result
    }

    /**
     * Variant 5: force-inserts a list of items; returns whether it succeeded.
     */
    fun insertItemsForce(): Any? {
        val host = this.host as FeedDataHost
        // Same flow as insertItems, except that it returns a Boolean and the intercepted path
        // returns false.
        val itemList = payload as List<Aweme>
        val intercepted = InterceptChecker.isIntercepted(host.interceptors, dataSource, "insertItemsForce")
        val monitor = host.getMonitor()
        val operation = monitor?.newOperation(dataSource, "insertItemsForce")
        operation?.put("thread", ThreadMethodProxy.currentThread().name)
        if (intercepted) {
            operation?.put("intercepted", "1")
        } else {
            operation?.put("intercepted", "0")
        }
        host.getMonitor()?.onOperationStart(operation)
        val result: Any?
        if (intercepted) {
            operation?.put("status_code", "2")
            // Boolean is selected, so interception yields false while the record shows code 2.
            val retType: KClass<*> = Boolean::class
            result = when (retType) {
                Boolean::class -> false
                InsertResult::class -> InsertResult().also { it.code = 2; it.message = "intercept" }
                DeleteResult::class -> DeleteResult().also { it.setCode(2) }
                ReplaceResult::class -> ReplaceResult().also { it.set(2, "intercept") }
                else -> throw IllegalStateException(
                    StringBuilderCache.release(
                        StringBuilderCache.get().append("unsupported intercept result type: ")
                            .append(Boolean::class.javaObjectType.name)
                    )
                )
            }
        } else {
            operation?.let { op ->
                op.put("position", position.toString())
                op.put("aid", ArrayList(itemList).map { it.aid }.joinToString(","))
                op.put("size", itemList.size.toString())
            }
            if (MobParamSwitch.isEnabled()) {
                itemList.forEach { item ->
                    item.appendMobParam("feed_data_data_source", dataSource)
                    item.appendMobParam("feed_data_data_operated", "1")
                }
            }
            // Unlike replaceItemForce, the real dataSource is passed through here.
            val success = host.dataContext.insertItemsForce(position, dataSource, itemList)
            // The same mapping as replaceItemForce applies: true becomes "0" and false becomes
            // "-999".
            operation?.put("status_code", if (success) "0" else "-999")
            result = success
        }
        host.getMonitor()?.onOperationEnd(operation)
        return result
    }
}
