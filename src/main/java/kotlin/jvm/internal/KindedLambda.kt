/*
 * Bundles several unrelated deferred actions into one zero-argument function whose four untyped
 * capture slots are cast, branch by branch, according to the integer kind fixed at construction.
 * The branches do the following: start an EvilView render, attach a layout listener, build and
 * bind node holders for a card, push lazy-build flags and widget properties down a stretch tree,
 * run an art-sorter check on a snapshot bitmap, flush and dispatch a view task, hand work to a
 * card's Lepus thread, and refill a recycle pool before queueing a download. Each caller must fill
 * the slots with exactly the types its kind expects, because every read is a runtime cast that
 * throws on a mismatch or an unexpected null.
 */
package kotlin.jvm.internal

import common.CardLoadParams
import common.EvilCardRenderer
import common.LoadMode
import common.CardBinder
import common.NodeBinder
import common.ViewStatus
import common.NodeHolderFactory
import common.RecyclePool
import common.DownloadTask
import common.ViewTask
import common.TaskScheduler2
import common.TaskDispatcher
import common.DownloadManager
import common.ViewLayoutCallback
import common.ViewUtils2
import common.ViewLoadConfig

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import android.view.View
import android.view.Window

import com.bytedance.android.hook.window.AppWindows
import com.bytedance.aweme.smart_client_api.IArtSorterService
import com.bytedance.aweme.smart_client_api.SmartClientLog
import com.bytedance.aweme.smart_client_api.SmartClientManager
import com.bytedance.aweme.smart_client_api.experiment.SmartClientExperiment
import com.bytedance.bdp.appbase.base.log.BdpLogger
import com.bytedance.bdp.appbase.strategy.StrategyError
import com.bytedance.bdp.appbase.strategy.TaskConfig
import com.bytedance.bdp.appbase.strategy.TaskResultCallback
import com.bytedance.ies.ugc.aweme.evil.Card
import com.bytedance.ies.ugc.aweme.evil.EvilView
import com.bytedance.ies.ugc.aweme.evil.NativeCard
import com.bytedance.ies.ugc.aweme.evil.node.EvilStretchNode
import com.bytedance.ies.ugc.aweme.evil.pipeline.task.NativeStreeTask
import com.bytedance.ies.ugc.aweme.evil.pipeline.task.PreCreateNodeView
import com.bytedance.ies.ugc.aweme.evil.tree.EvilStretchTree
import com.bytedance.ies.ugc.aweme.evil.view.holder.NodeHolder
import com.ss.android.ugc.aweme.miniapp_impl.bdp.service.strategy.BdpHostStrategyServiceImpl

import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.jvm.internal.ASLambdaS211S0100000_11
import kotlin.jvm.functions.Function0

import org.json.JSONException
import org.json.JSONObject

// Shared lambda class; [kind] selects which captured body runs on invoke().
class KindedLambda(
    public var captured0: Any?,
    public var captured1: Any?,
    public var captured2: Any?,
    public var captured3: Any?,
    public val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Kinds 0 to 7 perform side effects and return Unit; any other kind returns null without
     * reading the captures.
     */
    override operator fun invoke(): Any? {
        return when (kind) {
            // The load config and LOADING status are applied to the view before rendering starts.
            // captured2 must hold the raw card bytes and captured3 a map.
            0 -> {
                val view = captured0 as EvilView
                val config = captured1 as ViewLoadConfig
                view.setViewLoadConfig(config)
                view.setStatus(ViewStatus.LOADING)
                val data = captured2 as ByteArray
                val camp = captured3 as Map<String, *>
                val lCallback1 = ALambdaS246S0100000_11(this, 1)
                EvilCardRenderer.render(null, view, camp, config, lCallback1, data)
                return kotlin.Unit
            }

            1 -> {
                // The listener is attached only while the observer is still alive, since Android's
                // ViewTreeObserver cannot be used once it is dead. captured2 may be null and
                // captured3 is passed through untyped.
                if (((captured0 as View)).viewTreeObserver.isAlive) {
                    ViewUtils2.addListener(((captured0 as View)).viewTreeObserver,
                        ViewLayoutCallback(captured0 as View, captured1 as Window, captured2 as AppWindows?, captured3))
                }
                return kotlin.Unit
            }

            2 -> {
                // The same Card fills both card arguments, and the view's existing nodeHolderMap
                // is passed in. The returned holder map is what NodeBinder receives below.
                val nodeHolderMap: ConcurrentHashMap<String, NodeHolder> = NodeHolderFactory.createNodeHolders(captured0 as Context,
                    captured1 as Card, captured1 as Card,
                    (captured2 as EvilView).nodeHolderMap, null)
                // Card binding runs before node binding, so node binding works on a view already
                // bound to the card.
                CardBinder.bind(captured1 as Card, captured2 as EvilView)
                NodeBinder.bind(captured3 as CardLoadParams, captured2 as EvilView,
                    nodeHolderMap,
                    captured1 as Card)
                return kotlin.Unit
            }

            3 -> {
                val tree = captured0 as EvilStretchTree
                // Walking postOrderArray from its last index down to 0 is reverse post-order, so
                // every parent is visited before its children. For example, [a, b, root] is
                // visited as root, b, a.
                var postIndex = tree.postOrderArray.lastIndex
                while (postIndex >= 0) {
                    // Ids missing from nodeMap are skipped without error.
                    val stubNode: EvilStretchNode? = tree.nodeMap[tree.postOrderArray[postIndex]]
                    if (stubNode != null) {
                        val tagName = stubNode.tagName
                        val stubConf = NativeStreeTask.getTempoWidget(captured1 as CardLoadParams, tagName)
                        // Only nodes whose tag resolves to a tempo widget config are changed; all
                        // other nodes keep their flags and properties.
                        if (stubConf != null) {
                            val superNode = tree.nodeMap[stubNode.superNodeId]
                            if (superNode != null) {
                                val tagName1 = superNode.tagName
                                val superConf = NativeStreeTask.getTempoWidget(captured1 as CardLoadParams,
                                    tagName1)
                                // A child becomes lazy if its parent's config asks for lazy
                                // children or the parent is already lazy. Because parents are
                                // visited first, a lazy root marks each configured child lazy, and
                                // that child then passes laziness to its own configured children.
                                // The flag is only ever set, never cleared.
                                val build = (superConf != null && superConf.lazyBuildChildrenView)
                                val b = (build || (superNode != null && superNode.lazyBuildView))
                                if (b) {
                                    stubNode.lazyBuildView = true
                                }
                            }
                            // Views are pre-created only in LOAD mode, and a null
                            // PreCreateNodeView skips this step.
                            if ((captured1 as CardLoadParams).loadMode == LoadMode.LOAD) {
                                val tagName = stubNode.tagName
                                (captured2 as PreCreateNodeView?)?.preCreate(tagName)
                            }
                            val it = stubNode
                            // The config's style and attribute maps are parsed into the node's own
                            // maps, after its lazy flag has been decided.
                            NativeStreeTask.parseProperties(captured3 as NativeCard, "style",
                                stubConf.styleMap, it.styleMap)
                            NativeStreeTask.parseProperties(captured3 as NativeCard, "attribute",
                                stubConf.attributeMap, it.attributeMap)
                        }
                    }
                    postIndex--
                }
                return kotlin.Unit
            }

            4 -> {
                // A null JSON object, a missing "snapshot" key or a non-Bitmap value all give
                // null, which leads to the failure branch at the end.
                val bitmap = ((captured0 as JSONObject?)?.opt("snapshot") as? Bitmap)

                if (bitmap != null && !bitmap.isRecycled) {
                    // TASK 开始执行时间
                    val start = SystemClock.elapsedRealtime()

                    // The art sorter config is registered once and cached on the service. When the
                    // smart client experiment is off, null is stored instead and nothing is
                    // registered.
                    if ((captured2 as BdpHostStrategyServiceImpl).artSorterConfig == null) {
                        val scene = BdpHostStrategyServiceImpl.tag
                        val key = (captured3 as TaskConfig).key
                        val type = IArtSorterService.ArtServiceType.PORN
                        (captured2 as BdpHostStrategyServiceImpl).artSorterConfig = if (!SmartClientExperiment.isOpenSmartClient()) {
                            SmartClientLog.i("SmartClientManager", "registerArtSorterConfig : isOpenSmartClient = false")
                            null
                        } else {
                            SmartClientManager.getArtSorterService().registerArtSorterConfig(scene, key, type)
                        }
                    }

                    // A null config at this point, whether the experiment is off or registration
                    // returned nothing, reports a failure to the optional callback and ends this
                    // kind.
                    if ((captured2 as BdpHostStrategyServiceImpl).artSorterConfig == null) {
                        BdpLogger.i("BdpHostStrategyServiceImpl", "「色情检测」错误：ArtSorterConfig 注册失败")
                        (captured1 as TaskResultCallback?)?.onResult(false, StrategyError(
                            StrategyError.Domain.BDP.domain,
                            StrategyError.ErrorCode.UNKNOWN_EXCEPTION.code,
                            StrategyError.ErrorCode.UNKNOWN_EXCEPTION.code,
                            "ArtSorterConfig 注册失败", null), null, null, null
                        )
                        return kotlin.Unit
                    }

                    // The frame is described as width, height and a stride of width * 4, so a
                    // 100x50 bitmap gets stride 400.
                    val json = JSONObject()
                    try {
                        json.put("format", 0)
                        json.put("width", bitmap.width)
                        json.put("height", bitmap.height)
                        json.put("stride", bitmap.width * 4)
                        json.put("orient", 0)
                    } catch (e: JSONException) {
                        BdpLogger.e("BdpHostStrategyServiceImpl", "「色情检测」错误：${e.message}")
                        (captured1 as TaskResultCallback?)?.onResult(false, StrategyError(
                            StrategyError.Domain.BDP.domain,
                            StrategyError.ErrorCode.UNKNOWN_EXCEPTION.code,
                            StrategyError.ErrorCode.UNKNOWN_EXCEPTION.code,
                            e.message, null), null, null, null
                        )
                    }

                    // The task's start time from elapsedRealtime travels to the adapter callback
                    // inside extras.
                    val extras = JSONObject().put("start_time", start)
                    val adapterCallback = (captured2 as BdpHostStrategyServiceImpl).getAdapterCallback(
                        extras, null, (captured1 as TaskResultCallback?)
                    )
                    // The cached config is read again here. The sorter runs only while the
                    // experiment is on; an uninitialised client is only logged and does not stop
                    // the run.
                    val config = (captured2 as BdpHostStrategyServiceImpl).artSorterConfig
                    if (config != null) {
                        if (!SmartClientExperiment.isOpenSmartClient()) {
                            SmartClientLog.i("SmartClientManager", "runArtSorter : isOpenSmartClient = false")
                        } else {
                            if (!SmartClientManager.isInitSmartClient) {
                                SmartClientLog.i("SmartClientManager", "runArtSorter : isInitSmartClient = false")
                            }
                            SmartClientManager.getArtSorterService().runArtSorter(config, bitmap, json, adapterCallback)
                        }
                    }
                } else {
                    // A null or recycled snapshot sends the same failure shape to the callback as
                    // the registration error above.
                    BdpLogger.i("BdpHostStrategyServiceImpl", "「色情检测」错误：bitmap 为空或者 isRecycled")
                    (captured1 as TaskResultCallback?)?.onResult(false, StrategyError(
                        StrategyError.Domain.BDP.domain,
                        StrategyError.ErrorCode.UNKNOWN_EXCEPTION.code,
                        StrategyError.ErrorCode.UNKNOWN_EXCEPTION.code,
                        "bitmap 为空或者 isRecycled", null), null, null, null
                    )
                }
                return kotlin.Unit
            }

            // The captured function runs first and its result is discarded. The scheduler is
            // flushed next, and only then is the view task dispatched.
            5 -> {
                (captured0 as kotlin.jvm.functions.Function0<*>).invoke()
                ((captured1 as TaskScheduler2).flush())
                (captured2 as TaskDispatcher).dispatch(captured3 as ViewTask)
                return kotlin.Unit
            }

            // Only captured1 is read here; the work runs on the card's Lepus thread in global
            // scope rather than in this call.
            6 -> {
                (captured1 as Card).runInLepusThreadWithGlobalScope(
                    ASLambdaS211S0100000_11(this, null, 7)
                )
                return kotlin.Unit
            }

            // Recycled items from the pool's source are appended to its pending list. The download
            // allowance then drops by the captured list's size, so an allowance of 10 and a list
            // of 3 leave 7, and a longer list makes it negative. Only after that is the task
            // enqueued.
            7 -> {
                (captured0 as RecyclePool).pending.addAll((captured0 as RecyclePool).source.recycle())
                (captured1 as DownloadTask).allowDownloadSize =
                    (captured1 as DownloadTask).allowDownloadSize - (captured2 as kotlin.collections.List<*>).size
                (captured3 as DownloadManager).enqueue(captured1 as DownloadTask)
                return kotlin.Unit
            }

            else ->
                null
        }
    }
}
