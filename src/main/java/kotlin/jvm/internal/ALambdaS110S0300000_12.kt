/*
 * Bundles seventeen small zero-argument actions into one Function0, and the kind value picks which
 * body runs. Each body reads the three captured slots and casts them to the types it needs. A slot
 * holding the wrong type for the chosen kind therefore fails with a ClassCastException only when
 * invoke runs, not at construction. The slots are mutable and are read afresh on every call, so
 * whatever is stored in them just before invoke is what gets used. The bodies cover session
 * parameter lookup, data dispatch, view inflation, margin layout, task opening, list sums, stream
 * copying with latch signalling and chunk reference bookkeeping.
 */
package kotlin.jvm.internal

import X.ViewUtils2
import X.MonitorReporter
import X.TaskManager
import X.Task2
import X.VideoTask2
import X.GkFSLogger
import X.ForestLogger
import X.ReferenceRef
import X.ReferenceTypeProvider
import X.ForestStreamWriter
import X.ResponseListenerHolder
import X.DatabaseHolder2
import X.LynxModelBinder
import X.RouterSessionState
import X.JsonFieldWriter
import X.RouterSessionHolder
import X.LoadRequest
import X.RouterSessionEvent
import X.EventBusHolder
import X.LokiEventFlag
import X.ViewRectUtils
import X.LokiEventListener
import X.StateObserver

import android.content.ContentValues
import android.content.Context
import android.graphics.Matrix
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.bytedance.android.anniex.model.AnnieXLynxModel
import com.bytedance.android.anniex.ui.AnnieXLynxView
import com.bytedance.android.monitorV2.dataprocessor.TypedDataDispatcher
import com.bytedance.forest.model.Response
import com.bytedance.gkfs.storage.ChunkIndexingInfo
import com.bytedance.ies.android.loki_api.bridge.ILokiReturn
import com.bytedance.ies.android.loki_api.model.LokiLayoutParams
import com.bytedance.ies.bullet.core.IBulletLifeCycle
import com.bytedance.ies.bullet.lynx.LynxKitView
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.rts.foundation.Int32
import com.bytedance.rts.foundation.RTSArrayKt
import com.bytedance.rts.foundation.RTSIntKt
import com.bytedance.sdk.xbridge.cn.platform.lynx.LynxBDXBridge
import com.branevan.relaxframework.RelaxFrameworkKt
import com.ss.android.ugc.aweme.sharer.panelmodel.base.PanelModel

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Arrays
import java.util.concurrent.CountDownLatch

/**
 * The meaning of captured, capturedContext and captured2 depends entirely on kind. kind is fixed
 * for the object's life, while the three slots can be reassigned between calls.
 */
class ALambdaS110S0300000_12(
    var captured: Any?,
    var capturedContext: Any?,
    var captured2: Any?,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * The result type varies by kind: a params object for 0, a View for 3 and 4, the visitor
     * result for 7, whatever Int32.toFloat64 returns for 8 and 9, a built string for 11 and 12, a
     * chunk copy for 16, and Unit for the rest.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val lambda = this
                run {
                    @Suppress("NAME_SHADOWING")
                    val kitSession = (lambda.captured as RouterSessionHolder)
                    @Suppress("NAME_SHADOWING")
                    val loadRequest = (lambda.capturedContext as LoadRequest)
                    @Suppress("NAME_SHADOWING")
                    val nextState = (lambda.captured2 as RouterSessionState)
                    // The params come back in every case; the flag is written into them only when
                    // nextState equals ON_ROUTER_SESSION_CREATED.
                    kitSession.paramsProvider.getParams(loadRequest.sessionInfo().sessionId).also {
                        if (nextState == RouterSessionEvent.ON_ROUTER_SESSION_CREATED) {
                            JsonFieldWriter.put("from_host_session_created", true, it)
                        }
                    }
                }
            }
            1 -> {
                val lambda = this
                run {
                    @Suppress("NAME_SHADOWING")
                    val dispatcher = (lambda.captured as TypedDataDispatcher)
                    // The payload in captured2 is passed on as is and may be null; only the
                    // dispatcher and the data type are cast.
                    dispatcher.dispatch(
                        lambda.capturedContext as TypedDataDispatcher.DataType,
                        lambda.captured2
                    )
                    // Returning Unit hides whatever dispatch returns from the caller.
                    Unit
                }
            }
            2 -> {
                val lambda = this
                run {
                    (lambda.captured as IBulletLifeCycle).onKitViewCreate(lambda.capturedContext as Uri, lambda.captured2 as LynxKitView)
                }
                // The block result is dropped so this kind always yields Unit.
                Unit
            }
            3 -> {
                val lambda = this
                run {
                    @Suppress("NAME_SHADOWING")
                    val inflater = LayoutInflater.from(lambda.captured as Context)
                    @Suppress("NAME_SHADOWING")
                    val model = (lambda.capturedContext as PanelModel)
                    // The parent ViewGroup from captured2 is passed together with false, and the
                    // inflated view becomes the result of invoke.
                    val view: View = ViewUtils2.inflate(model.layoutId, inflater, lambda.captured2 as ViewGroup, false)
                    view
                }
            }
            4 -> {
                val lambda = this
                run {
                    @Suppress("NAME_SHADOWING")
                    val inflater = LayoutInflater.from(lambda.captured as Context)
                    @Suppress("NAME_SHADOWING")
                    val model = (lambda.capturedContext as PanelModel)
                    // Kind 4 runs exactly the same body as kind 3.
                    val view: View = ViewUtils2.inflate(model.layoutId, inflater, lambda.captured2 as ViewGroup, false)
                    view
                }
            }
            5 -> {
                val lambda = this
                run {
                    @Suppress("NAME_SHADOWING")
                    val anchor = lambda.captured as View
                    // If the anchor's parent is not a View, the whole block below is skipped and
                    // nothing is measured or reported.
                    anchor.parent as? View
                }?.let { typeAnchor ->
                    val rightAnchorMatrix = Matrix().also {
                        // The matrix maps coordinates of the capturedContext view into the
                        // parent's space, so mapped x values can be compared with the parent
                        // width.
                        ViewRectUtils.computeMatrix(lambda.capturedContext as View, typeAnchor, it)
                    }
                    // Mapping (0, 0) gives the reference view's left-top corner in parent
                    // coordinates.
                    val rightAnchorLTPoint = FloatArray(2).also {
                        rightAnchorMatrix.mapPoints(
                            it,
                            floatArrayOf(
                                0F,
                                0F
                            )
                        )
                    }
                    // Mapping (width, height) gives the right-bottom corner in the same space.
                    val rightAnchorRBPoint = FloatArray(2).also {
                        rightAnchorMatrix.mapPoints(
                            it,
                            floatArrayOf((lambda.capturedContext as View).width.toFloat(), (lambda.capturedContext as View).height.toFloat())
                        )
                    }
                    val anchorContentWidth = typeAnchor.width
                    // The captured view must carry RelativeLayout.LayoutParams, or this cast
                    // throws; only the rightMargin field of this object is changed.
                    val layoutParams = (lambda.captured as View).layoutParams as RelativeLayout.LayoutParams
                    with(lambda.captured2 as LokiLayoutParams) {
                        // If rightToLeftOf is set it wins even when rightToRightOf is also set;
                        // when neither is set the margin is left untouched. For example, parent
                        // width 1080, a mapped left x of 600 and marginRight converting to 24 px
                        // give a rightMargin of 456.
                        when {
                            rightToLeftOf() != null -> {
                                layoutParams.rightMargin = anchorContentWidth - rightAnchorLTPoint[0].toInt() -
                                    (marginRight()?.let { ViewRectUtils.dp2px(it) } ?: 0)
                            }
                            // This aligns the right edges by using the mapped right x, so parent
                            // width 1080, mapped right x 900 and no marginRight give 180.
                            rightToRightOf() != null -> {
                                layoutParams.rightMargin = anchorContentWidth - rightAnchorRBPoint[0].toInt() -
                                    (marginRight()?.let { ViewRectUtils.dp2px(it) } ?: 0)
                            }
                        }
                    }
                    // The report runs whether or not a branch above changed the margin, and
                    // records the inputs used for the computation.
                    MonitorReporter.report(
                        "main_process",
                        desc = "\u4f9d\u8d56\u951a\u70b9\u4f4d\u7f6e\u8ba1\u7b97",
                        category = mutableMapOf<String, String>(
                            "anchorHashCode" to (lambda.capturedContext as View).hashCode().toString(),
                            "state" to "initial state",
                            "rightToLeftOf" to (lambda.captured2 as LokiLayoutParams).rightToLeftOf().toString(),
                            "rightToRightOf" to (lambda.captured2 as LokiLayoutParams).rightToRightOf().toString()
                        ).apply {
                            // The cached builder is released into the String stored under msg,
                            // which the Map<String, String> type requires.
                            put(
                                "msg", StringBuilderCache
                                    .get()
                                    .append("rightAnchorMatrix: $rightAnchorMatrix")
                                    .append(", ")
                                    .append("rightAnchorLTPoint: ${Arrays.toString(rightAnchorLTPoint)}")
                                    .append(", ")
                                    .append("rightAnchorRBPoint: ${Arrays.toString(rightAnchorRBPoint)}")
                                    .let { StringBuilderCache.release(it) }
                            )
                        },
                        tag = "LokiMatrixLpGenerator"
                    )
                }

                // Kind 5 yields Unit whether or not the parent was a View.
                Unit
            }
            6 -> {
                val lambda = this
                run {
                    // The begin-open event is reported for the video task even when no Task2 is
                    // present.
                    TaskManager.reportEvent(
                        TaskManager.instance,
                        "luckydog_task_manager_begin_open",
                        lambda.captured as VideoTask2
                    )
                    (lambda.capturedContext as Task2?)?.let { task ->
                        @Suppress("NAME_SHADOWING")
                        val extraRef = lambda.captured2 as Ref.BooleanRef
                        @Suppress("NAME_SHADOWING")
                        val task1 = lambda.captured as VideoTask2
                        // Setting the shared BooleanRef lets whoever created it see afterwards
                        // that a task was bound and opened.
                        extraRef.element = true
                        // Binding with the video task's params runs before open, and both happen
                        // only for a non-null Task2.
                        TaskManager.bindTask(task, task1.taskParams())
                        task.open(task1, TaskManager.openListener)
                    }
                }
                Unit
            }
            7 -> {
                val lambda = this
                run {
                    @Suppress("NAME_SHADOWING")
                    val visitor = lambda.captured as Function2<Any?, Any?, Any?>

                    @Suppress("NAME_SHADOWING")
                    val index = (lambda.captured2 as Ref.IntRef).element
                    // The converted value is discarded; index stays a plain Int.
                    Int32.toInt(index)

                    @Suppress("NAME_SHADOWING")
                    val instance = ViewUtils2.elementAt(index, lambda.capturedContext as kotlin.collections.ArrayList<*>)

                    // The visitor receives the element and the index, and a null result throws a
                    // NullPointerException because of the non-null assertion.
                    visitor.invoke(instance, (lambda.captured2 as Ref.IntRef).element)!!
                }
            }
            8 -> {
                val lambda = this
                run {
                    (lambda.captured as kotlin.Function0<Unit>).invoke()

                    @Suppress("NAME_SHADOWING")
                    val arrayBuffer = (lambda.capturedContext as Ref.ObjectRef<ArrayList<Int>>).element

                    var sum: Int = 0
                    @Suppress("NAME_SHADOWING")
                    val end = RTSArrayKt.getLength(arrayBuffer)
                    // This conversion result is discarded; end is used unchanged.
                    RTSIntKt.toInt32(Int.Companion, end)
                    @Suppress("NAME_SHADOWING")
                    val to = (lambda.captured2 as Function0<Number>).invoke().toInt()
                    @Suppress("UNUSED_VARIABLE")
                    val stateObserver: StateObserver = RelaxFrameworkKt.stateObserver
                    // Sums the first min(to, end) elements. With [3, 5, 7, 9] and to = 2 the sum
                    // is 8; a negative to gives an empty range and 0, and a to larger than the
                    // length is clamped to it.
                    for (i in 0 until if (to < end) to else end) {
                        Int32.toInt(i)
                        // A null element throws, and sums beyond Int range wrap silently because
                        // sum is a Kotlin Int.
                        sum += ViewUtils2.elementAt(i, arrayBuffer)!! as Int
                    }
                    Int32.toFloat64(sum)
                }
            }
            9 -> {
                val lambda = this
                run {
                    (lambda.captured as kotlin.Function0<Unit>).invoke()

                    @Suppress("NAME_SHADOWING")
                    val arrayBuffer = (lambda.capturedContext as Ref.ObjectRef<ArrayList<Int>>).element

                    var sum: Int = 0
                    @Suppress("NAME_SHADOWING")
                    val length = RTSArrayKt.getLength(arrayBuffer)
                    RTSIntKt.toInt32(Int.Companion, length)
                    @Suppress("NAME_SHADOWING")
                    val start = length - (lambda.captured2 as Function0<Number>).invoke().toInt()
                    @Suppress("UNUSED_VARIABLE")
                    val stateObserver: StateObserver = RelaxFrameworkKt.stateObserver
                    @Suppress("NAME_SHADOWING")
                    val end = if (start > 0) start else 0
                    // Walks backwards over the last n elements. With [3, 5, 7, 9] and n = 2, start
                    // is 2, so indices 3 and 2 give 16. With n = 0 the range runs from length - 1
                    // down to length and is empty, and a negative n is empty too.
                    for (i in length - 1 downTo end) {
                        Int32.toInt(i)
                        sum += ViewUtils2.elementAt(i, arrayBuffer)!! as Int
                    }
                    Int32.toFloat64(sum)
                }
            }
            10 -> {
                val lambda = this

                run {
                    @Suppress("NAME_SHADOWING")
                    val self = lambda.captured2 as (Response?) -> Unit
                    (lambda.capturedContext as ResponseListenerHolder).listeners.remove(lambda.captured as (Response) -> Unit)
                    // Calling self with null signals that no Response arrived.
                    self.invoke(null)
                }
                Unit
            }

            11 -> {
                val lambda = this

                run {
                    // Builds text such as "[T]update from [a] to [b]" from the provider's type and
                    // the old and new references.
                    val builder =
                        StringBuilderCache
                            .get()
                            .append('[')
                            .append((lambda.captured as ReferenceTypeProvider).getType())
                            .append("]")
                            .append("update from [")
                            .append(lambda.capturedContext as ReferenceRef)
                            .append("] to [")
                            .append(lambda.captured2 as ReferenceRef)
                            .append(']')

                    // The released builder's string is what this kind returns.
                    StringBuilderCache.release(builder)
                }
            }
            12 -> {
                val lambda = this

                run {
                    // Produces "[T]replacement reference mismatch, except [expected] but received
                    // [actual]", with capturedContext as the expected reference and captured2 as
                    // the one received.
                    val builder =
                        StringBuilderCache
                            .get()
                            .append('[')
                            .append((lambda.captured as ReferenceTypeProvider).getType())
                            .append("]")
                            .append("replacement reference mismatch, except [")
                            .append(lambda.capturedContext as ReferenceRef)
                            .append("] but received [")
                            .append(lambda.captured2 as ReferenceRef)
                            .append(']')

                    // The message is returned, not thrown or logged, so the caller decides what to
                    // do with it.
                    StringBuilderCache.release(builder)
                }
            }

            13 -> {
                val lambda = this
                run {
                    try {
                        // The stream is copied in chunks of at most 4096 bytes; read returns -1
                        // once the stream is exhausted.
                        val buffer = ByteArray(4096)
                        while (true) {
                            val size = (lambda.capturedContext as InputStream).read(buffer)
                            if (size < 0) {
                                // 文件包读取结束
                                (lambda.captured as ForestStreamWriter).onReadFinished()
                                break
                            }
                            // Appending the ByteArray logs the array object's identity string, not
                            // its contents.
                            ForestLogger.log(
                                (lambda.captured as ForestStreamWriter).context.logger(),
                                3,
                                "Concurrent",
                                StringBuilderCache
                                    .get()
                                    .append("ready to write:")
                                    .append("[")
                                    .append("buffer:")
                                    .append(buffer)
                                    .append(", ")
                                    .append("size:")
                                    .append(size)
                                    .append(']')
                                    .let { StringBuilderCache.release(it) }
                            )
                            (lambda.captured as ForestStreamWriter).buffer!!.write(buffer, 0, size)
                            // A latch count of exactly 1 means this chunk is the one that releases
                            // waiters, so that moment is logged once.
                            if ((lambda.captured2 as Ref.ObjectRef<CountDownLatch?>).element?.count == 1L) {
                                ForestLogger.log(
                                    (lambda.captured as ForestStreamWriter).context.logger(),
                                    4,
                                    "Concurrent",
                                    StringBuilderCache
                                        .get()
                                        .append("release firstReadLock by read ")
                                        .append(size)
                                        .let { StringBuilderCache.release(it) },
                                    fastLog = true
                                )
                            }
                            (lambda.captured2 as Ref.ObjectRef<CountDownLatch?>).element?.countDown()
                        }
                    } catch (throwable: Throwable) {
                        // Any failure, including a null writer buffer hitting the assertion above,
                        // is logged, stored in error and followed by close with checkStatus.
                        ForestLogger.log(
                            (lambda.captured as ForestStreamWriter).context.logger(),
                            6,
                            "Concurrent",
                            StringBuilderCache
                                .get()
                                .append("read from ")
                                .append((lambda.capturedContext) as InputStream)
                                .append(" failed, cause by ")
                                .append(throwable.message)
                                .let { StringBuilderCache.release(it) },
                            fastLog = true,
                            throwable = throwable
                        )
                        (lambda.captured as ForestStreamWriter).error = throwable
                        (lambda.captured as ForestStreamWriter).close(
                            checkStatus = true
                        )
                    } finally {
                        // inFulFilling is expected to still be true here; if it is not, the
                        // mismatch is logged and the flag is forced to false anyway.
                        if (!(lambda.captured as ForestStreamWriter).inFulFilling.compareAndSet(true, false)) {
                            ForestLogger.log(
                                (lambda.captured as ForestStreamWriter).context.logger(),
                                5,
                                "Concurrent",
                                StringBuilderCache
                                    .get()
                                    .append("incorrect state of inFulFilling:")
                                    .append((lambda.captured as ForestStreamWriter).inFulFilling.get())
                                    .let { StringBuilderCache.release(it) }
                            )
                            (lambda.captured as ForestStreamWriter).inFulFilling.set(false)
                        }
                        (lambda.captured2 as Ref.ObjectRef<CountDownLatch?>).element?.countDown()
                    }
                }
                // Kind 13 yields Unit whatever happened during the copy.
                Unit
            }
            14 -> {
                val lambda = this
                run {
                    // The argument order differs from the slot order: the model comes from
                    // captured2, the view from capturedContext and the bridge from captured.
                    LynxModelBinder.bind(
                        lambda.captured2 as AnnieXLynxModel,
                        lambda.capturedContext as AnnieXLynxView,
                        lambda.captured as LynxBDXBridge
                    )
                }
                // Binding's own result is dropped and Unit is returned.
                Unit
            }
            15 -> {
                val lambda = this
                // The listener gets the false flag before it is unregistered, so it still sees
                // this final event.
                run {
                    (lambda.captured as LokiEventListener).onEvent(LokiEventFlag(false))
                    (lambda.capturedContext as EventBusHolder).container.eventBus()
                        .unregister(lambda.captured as LokiEventListener)
                    (lambda.captured2 as ILokiReturn).onSuccess("success")
                }
                // Success is reported only after unregistering; if any earlier step throws,
                // onSuccess is never reached.
                Unit
            }
            16 -> {
                val lambda = this
                run {
                    @Suppress("NAME_SHADOWING")
                    val path = (lambda.capturedContext as File).absolutePath
                    // An existing ref id for the absolute path is reused; a new one is inserted
                    // only when the lookup gives null.
                    val refDatabaseId = (lambda.captured as DatabaseHolder2).recordStore()
                        .queryRefId(path) ?: (lambda.captured as DatabaseHolder2).recordStore()
                        .insertRef(path)

                    // Null from both lookup and insert is reported as an IOException naming the
                    // chunk id and the path.
                    if (refDatabaseId == null) {
                        throw IOException(
                            StringBuilderCache
                                .get()
                                .append("can not get ref database id when adding reference for [")
                                .append((lambda.captured2 as ChunkIndexingInfo).id)
                                .append(", ")
                                .append((lambda.capturedContext as File).absolutePath)
                                .append(']')
                                .let { StringBuilderCache.release(it) }
                        )
                    }

                    // Going through a set drops a duplicate id. With refs [4, 9], adding 9 keeps
                    // [4, 9], while adding 12 yields [4, 9, 12], since toMutableSet keeps
                    // insertion order.
                    val newLIst =
                        (lambda.captured2 as ChunkIndexingInfo).refs.toMutableSet().also {
                            it.add(refDatabaseId)
                        }.toLongArray()

                    // The refs column is stored as a comma-separated string, such as "4,9,12" for
                    // the example above.
                    runCatching {
                        val values = ContentValues()
                        values.put(
                            "refs",
                            newLIst.joinToString(separator = ",")
                        )
                        (lambda.captured as DatabaseHolder2).recordStore()
                            .update((lambda.captured2 as ChunkIndexingInfo).id, values)
                    }.getOrElse {
                        // Any failure of the update is logged under the ChunkIndexing domain and
                        // rethrown as an IOException with the same message.
                        val errorMessage =
                            StringBuilderCache
                                .get()
                                .append("insert refs=[")
                                .append(refDatabaseId)
                                .append(", ")
                                .append((lambda.capturedContext as File).absolutePath)
                                .append("] failed, cause by ")
                                .append(it.message)
                                .let { StringBuilderCache.release(it) }

                        GkFSLogger.e(
                            (lambda.captured as DatabaseHolder2).logger,
                            domain = "ChunkIndexing",
                            message = errorMessage
                        )

                        throw IOException(errorMessage)
                    }

                    (lambda.captured2 as ChunkIndexingInfo).copy(refs = newLIst)
                }
            }
            else -> null
        }
    }
}
