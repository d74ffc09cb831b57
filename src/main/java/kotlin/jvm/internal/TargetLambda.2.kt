/*
 * Static helpers that each run one small action on whatever object is stored in a TargetLambda's
 * target field. Each takes the lambda instance and the single argument passed to invoke, and casts
 * both to the types that body expects. The bodies report bind and request errors, push config
 * params into views, reset nearby paging, update trackers, and build a page fragment. Most return
 * Unit; a few return a Boolean, a decoded template or a fragment. target must be assigned, with
 * the right type, before any helper runs, because every body casts it unchecked.
 */
package kotlin.jvm.internal

import android.content.res.TypedArray
import android.os.Bundle
import android.view.Choreographer
import android.view.MotionEvent
import com.bytedance.android.ec.hybrid.list.entity.ECHybridListItemVO
import com.bytedance.ies.ugc.aweme.cube.api.config.LynxLoadConfig
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.locallife.cube.api.config.CubeConfig
import com.bytedance.locallife.cube.api.config.LynxInitConfig
import com.bytedance.locallife.dito.common.DefaultDitoFragment
import com.bytedance.locallife.dito.common.DitoPageLynxFragment
import com.bytedance.locallife.dito.core.DitoFragment
import com.bytedance.locallife.dito.core.viewmodel.DitoViewModel
import com.bytedance.locallife.dito.log.error.API_REQUEST_ERROR
import com.bytedance.locallife.dito.log.error.STYLE_BIND_ERROR
import com.bytedance.locallife.groupon.container.impl.NearbyC2FragmentV2
import com.bytedance.locallife.groupon.guesslike.contain.GuessLikeContainer
import com.bytedance.locallife.live.goodsshelves.view.PriorityWholeChildLayout
import com.bytedance.locallife.pdp.container.view.GoodsDetailBaseLynxView
import com.bytedance.locallife.pdp.view.GoodsDetailStatusView
import com.bytedance.locallife.pdp.view.NewGoodsDetailStatusView
import com.bytedance.locallife.poi.poidetail.container.component.view.PoiExpCollectShareLayout
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.createXModel
import com.ss.android.ugc.aweme.commercialize.anchor.AnchorPublishStruct
import com.ss.android.ugc.aweme.contact.synccontactnames.view.SyncContactFriendNamesCell
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.newdetail.component.PoiDetailLynxView
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import kotlin.Pair
import kotlin.jvm.functions.Function1
import shared.AwemeListenerRegistry
import shared.BannerBizCodeResolver
import shared.CommentBizCodeResolver
import shared.DitoNodeType
import shared.EventTrackerChain
import shared.FrameCallbackAdapter
import shared.FrameTaskQueue
import shared.IntResultModel
import shared.LynxGroupSetting
import shared.LynxParamsUtil
import shared.NearbyDataSourceProvider
import shared.ParamsHolder
import shared.SelectionState2
import shared.ServiceLocator5
import shared.TrackedTask
import shared.TrackerParams

// Merged lambda bodies that act on the captured target.
open class TargetLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    /**
     * Shared state for every helper. Each body casts it to a different type, so a mismatched
     * target throws ClassCastException. Only the bodies that use a nullable cast accept null here.
     */
    var target: Any? = null

    companion object {
        @JvmStatic
        fun setExtraValue(self: TargetLambda, o: Any?): Any? {
            // A null extra means nothing is written.
            val extra = (self.target as ECHybridListItemVO).extra
            if (extra != null) {
                // as? turns any non-String argument, null included, into null, so the value is
                // cleared rather than the cast failing.
                extra.setValue(o as? String)
            }
            return Unit
        }
        @JvmStatic
        fun hasNonEmptyAid(self: TargetLambda, o: Any?): Any? {
            // A null argument, a null aid or an empty aid all reach the else branch. For example,
            // aid "" has length 0, so the helper returns true without touching the listeners.
            return if ((o as Aweme?)?.let {
                    val aid = it.aid
                    aid != null && aid.length > 0
                } == true) {
                // On this branch every registered listener receives the aweme and the result is
                // false. A null listener list skips the notification but still returns false.
                val aweme = o as Aweme
                (self.target as AwemeListenerRegistry).listeners?.forEach { it.onAweme(aweme) }
                false
            } else {
                true
            }
        }
        @JvmStatic
        fun isNotExcludedType(self: TargetLambda, o: Any?): Any? {
            // The target set holds the types to exclude, so the result is true only when the
            // struct's type is absent from it.
            return !(self.target as HashSet<*>).contains((o as AnchorPublishStruct).type)
        }
        @JvmStatic
        fun matchesTreeNode(self: TargetLambda, o: Any?): Any? {
            val node = o as DitoTreeNode
            // A null filter matches any valid node. Otherwise the node type must be the identical
            // instance, since the comparison uses ===.
            val filter = self.target as DitoNodeType?
            return node.isValid() && (filter == null || node.nodeType() === filter)
        }
        @JvmStatic
        fun forwardTouchEvent(self: TargetLambda, o: Any?): Any? {
            val ev = o as MotionEvent
            // With no interact behavior the threshold falls back to 0f, so only touches at y <= 0
            // are forwarded. For example, with a threshold of 200f, y = 120f is dispatched and y =
            // 250f is dropped.
            if (ev.y <= (self.target as com.bytedance.ies.ugc.aweme.dito.core.DitoFragment).interactBehavior()?.touchThreshold() ?: 0f) {
                (self.target as com.bytedance.ies.ugc.aweme.dito.core.DitoFragment).interactContainer()?.dispatchTouchEvent(ev)
            }
            return Unit
        }
        @JvmStatic
        fun matchesSelectionPair(self: TargetLambda, o: Any?): Any? {
            val state = o as Pair<*, *>
            // Both conditions must hold: first must equal the selected key, and second must be
            // true. A second value that is not a Boolean throws ClassCastException.
            return state.first == (self.target as SelectionState2).selectedKey() && state.second as Boolean
        }
        @JvmStatic
        fun reportHeaderBindError(self: TargetLambda, o: Any?): Any? {
            val e = o as Throwable
            // The header, footer and background reporters here are identical except for the
            // container_type value placed in the extra map. All of them report through
            // CommentBizCodeResolver with the page view model and the exception message.
            CommentBizCodeResolver.reportError(
                (self.target as DitoFragment).pageViewModel(),
                STYLE_BIND_ERROR.DEFAULT,
                e.message,
                mutableMapOf("container_type" to "header"), e
            )
            return Unit
        }
        @JvmStatic
        fun reportFooterBindErrorLife(self: TargetLambda, o: Any?): Any? {
            val e = o as Throwable
            CommentBizCodeResolver.reportError(
                (self.target as DitoFragment).pageViewModel(),
                STYLE_BIND_ERROR.DEFAULT,
                e.message,
                mutableMapOf("container_type" to "footer"), e
            )
            return Unit
        }
        @JvmStatic
        fun reportBackgroundBindErrorLife(self: TargetLambda, o: Any?): Any? {
            val e = o as Throwable
            CommentBizCodeResolver.reportError(
                (self.target as DitoFragment).pageViewModel(),
                STYLE_BIND_ERROR.DEFAULT,
                e.message,
                mutableMapOf("container_type" to "background"), e
            )
            return Unit
        }
        @JvmStatic
        fun reportBodyBindError(self: TargetLambda, o: Any?): Any? {
            val e = o as Throwable
            // This family of reporters uses the other DitoFragment type, its ditoViewModel and
            // BannerBizCodeResolver. Like the group above, the variants differ only in the
            // container_type value.
            BannerBizCodeResolver.reportError((self.target as com.bytedance.ies.ugc.aweme.dito.core.DitoFragment).ditoViewModel(), com.bytedance.ies.ugc.aweme.dito.log.error.STYLE_BIND_ERROR.DEFAULT, e.message, mutableMapOf("container_type" to "body"), e)
            return Unit
        }
        @JvmStatic
        fun reportFooterBindError(self: TargetLambda, o: Any?): Any? {
            val e = o as Throwable
            BannerBizCodeResolver.reportError((self.target as com.bytedance.ies.ugc.aweme.dito.core.DitoFragment).ditoViewModel(), com.bytedance.ies.ugc.aweme.dito.log.error.STYLE_BIND_ERROR.DEFAULT, e.message, mutableMapOf("container_type" to "footer"), e)
            return Unit
        }
        @JvmStatic
        fun reportBackgroundBindError(self: TargetLambda, o: Any?): Any? {
            val e = o as Throwable
            BannerBizCodeResolver.reportError((self.target as com.bytedance.ies.ugc.aweme.dito.core.DitoFragment).ditoViewModel(), com.bytedance.ies.ugc.aweme.dito.log.error.STYLE_BIND_ERROR.DEFAULT, e.message, mutableMapOf("container_type" to "background"), e)
            return Unit
        }
        @JvmStatic
        fun reportApiRequestError(self: TargetLambda, o: Any?): Any? {
            val e = o as Throwable
            (self.target as DitoViewModel?)?.let { CommentBizCodeResolver.reportError(it, API_REQUEST_ERROR.DEFAULT, e = e) }
            return Unit
        }
        @JvmStatic
        fun reportApiRequestErrorDito(self: TargetLambda, o: Any?): Any? {
            val e = o as Throwable
            (self.target as com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel?)?.let { BannerBizCodeResolver.reportError(it, com.bytedance.ies.ugc.aweme.dito.log.error.API_REQUEST_ERROR.DEFAULT, e = e) }
            return Unit
        }
        @JvmStatic
        fun bindBaseLynxConfig(self: TargetLambda, o: Any?): Any? {
            val config = o as CubeConfig
            LynxParamsUtil.applyToBaseLynxView(self.target as GoodsDetailBaseLynxView, config.lynxParams())
            // The view receives the lynx params first, then the template params go to the shared
            // ServiceLocator5 instance. The header and status binders below only do the first
            // step.
            ServiceLocator5.getInstance().updateTemplateParams(config.templateParams())
            return Unit
        }
        @JvmStatic
        fun bindNewLynxConfig(self: TargetLambda, o: Any?): Any? {
            val config = o as CubeConfig
            LynxParamsUtil.applyToNewLynxView(self.target as com.bytedance.locallife.pdp.container.view.GoodsDetailNewLynxView, config.lynxParams())
            ServiceLocator5.getInstance().updateTemplateParams(config.templateParams())
            return Unit
        }
        @JvmStatic
        fun bindHeaderViewConfig(self: TargetLambda, o: Any?): Any? {
            val config = o as CubeConfig
            LynxParamsUtil.applyToHeaderView(self.target as com.bytedance.locallife.pdp.view.GoodsHeaderView, config.lynxParams())
            return Unit
        }
        @JvmStatic
        fun bindStatusViewConfig(self: TargetLambda, o: Any?): Any? {
            val config = o as CubeConfig
            LynxParamsUtil.applyToStatusView(self.target as GoodsDetailStatusView, config.lynxParams())
            return Unit
        }
        @JvmStatic
        fun bindNewStatusConfigFirst(self: TargetLambda, o: Any?): Any? {
            val config = o as CubeConfig
            // This body and the next make the same call on the same type; only the way the type is
            // spelled differs.
            LynxParamsUtil.applyToNewStatusView(self.target as com.bytedance.locallife.pdp.view.NewGoodsDetailStatusView, config.lynxParams())
            return Unit
        }
        @JvmStatic
        fun bindNewStatusConfigSecond(self: TargetLambda, o: Any?): Any? {
            val config = o as CubeConfig
            LynxParamsUtil.applyToNewStatusView(self.target as NewGoodsDetailStatusView, config.lynxParams())
            return Unit
        }
        @JvmStatic
        fun readPriorityLayoutAttrs(self: TargetLambda, o: Any?): Any? {
            val ta = o as TypedArray
            (self.target as PriorityWholeChildLayout).priorityMode = ta.getInt(0, 0)
            (self.target as PriorityWholeChildLayout).maxCount = ta.getInt(1, -1)
            (self.target as PriorityWholeChildLayout).spacing = ta.getInt(2, 0)
            return Unit
        }
        @JvmStatic
        fun decodeTemplate(self: TargetLambda, o: Any?): Any? {
            // A null argument throws on the String cast before decodeTemplate is reached. The next
            // helper makes the identical call.
            return (self.target as com.ss.android.ugc.aweme.dito.plugin.LynxTemplateDecodePlugin).decodeTemplate(o as String)
        }
        @JvmStatic
        fun decodeTemplateAgain(self: TargetLambda, o: Any?): Any? {
            return (self.target as com.ss.android.ugc.aweme.dito.plugin.LynxTemplateDecodePlugin).decodeTemplate(o as String)
        }
        @JvmStatic
        fun invokeOptionalCallback(self: TargetLambda, o: Any): Any? {
            (self.target as SyncContactFriendNamesCell).onSyncClick?.invoke()
            return Unit
        }
        @JvmStatic
        fun collectShareExposure(self: TargetLambda, o: Any?): Any? {
            // The argument is the tracker chain and the target is the layout being exposed; the
            // remaining arguments are passed through exactly as written.
            EventTrackerChain.trackExposure(o as EventTrackerChain, self.target as PoiExpCollectShareLayout, "c49428.d64289", true, false, 24)
            return Unit
        }
        @JvmStatic
        fun applyLynxLoadConfig(self: TargetLambda, o: Any?): Any? {
            (o as LynxLoadConfig).setLynxParams((self.target as PoiDetailLynxView).lynxParams)
            // Init data is a one-entry map under life_biz_code only when a biz code resolves;
            // otherwise null is passed.
            o.setInitData(BannerBizCodeResolver.resolveBizCode((self.target as PoiDetailLynxView).ditoViewModel)?.let { mapOf("life_biz_code" to it) })
            return Unit
        }
        @JvmStatic
        fun drainFrameCallbacks(self: TargetLambda, o: Any?): Any? {
            // This loop takes every queued task from FrameTaskQueue.pendingTasks in order and runs
            // it, until the queue is empty.
            while (FrameTaskQueue.pendingTasks.isNotEmpty()) {
                FrameTaskQueue.pendingTasks.poll()?.run()
            }
            // The counter drops once per frame and the callback is reposted only while it stays
            // positive. For example, 3 becomes 2 and is reposted, while 1 becomes 0 and the chain
            // stops.
            FrameTaskQueue.remainingFrames--
            if (FrameTaskQueue.remainingFrames > 0) {
                // The callback posted is whatever Function1 the ObjectRef currently holds, wrapped
                // in FrameCallbackAdapter.
                Choreographer.getInstance().postFrameCallback(((self.target as Ref.ObjectRef<*>).element as Function1<*, *>?)?.let { FrameCallbackAdapter(it) })
            }
            return Unit
        }
        @JvmStatic
        fun applyLynxInitConfig(self: TargetLambda, o: Any?): Any? {
            val config = o as LynxInitConfig
            val loadRecords: ConcurrentHashMap<String, Pair<Long, Int>> = ServiceLocator5.loadRecords
            // Shared supplier 496 yields the lynx group setting.
            val enable = ((SupplierLambda.getCached(496) as SupplierLambda).invoke() as LynxGroupSetting).isEnabled()
            config.setSharedGroupEnabled(enable)
            // The group name follows the flag: when enabled the shared group name is used,
            // otherwise the detail-only name.
            config.setGroupName(if (enable) "poi_all_default_lynx_group" else "poi_detail_lynx_group")
            // The target itself must be a Map; it becomes the global props unchanged.
            config.setGlobalProps(self.target as Map<*, *>)
            return Unit
        }
        @JvmStatic
        fun refreshNearbyWithFlag(self: TargetLambda, o: Any?): Any? {
            val requestFullData = o as Boolean
            with(NearbyDataSourceProvider.getDefault()) {
                // The page is reset before the refresh finishes, so the data source starts again
                // from the fragment's page type.
                resetPage((self.target as NearbyC2FragmentV2).pageType)
                (self.target as NearbyC2FragmentV2).refreshLayout.finishRefresh(false, true, requestFullData)
            }
            return Unit
        }
        @JvmStatic
        fun refreshNearby(self: TargetLambda, o: Any): Any? {
            // This is the same reset-then-finish sequence as refreshNearbyWithFlag, except the
            // third flag is fixed to true and the argument is ignored.
            NearbyDataSourceProvider.getDefault().resetPage((self.target as NearbyC2FragmentV2).pageType)
            (self.target as NearbyC2FragmentV2).refreshLayout.finishRefresh(false, true, true)
            return Unit
        }
        @JvmStatic
        fun setFirstScreenCardCount(self: TargetLambda, o: Any?): Any? {
            // toInt truncates, so 3.7 becomes 3. The same count is then applied to every component
            // view.
            val cardsCount = (o as Number).toInt()
            (self.target as GuessLikeContainer).componentHolder.componentViews.forEach { it.setFirstScreenShowCardsCount(cardsCount) }
            return Unit
        }
        @JvmStatic
        fun reportResult(self: TargetLambda, o: Any?): Any? {
            val success = o as Boolean
            // On success, is_success = "1" is added to the tracker before report. On failure,
            // reportFailure receives 107 with no extra data.
            if (success) {
                val tracker = (self.target as TrackedTask).tracker()
                TrackerParams.addParam(tracker, "is_success", "1")
                tracker.report()
            } else {
                (self.target as TrackedTask).tracker().reportFailure(107, null)
            }
            return Unit
        }
        @JvmStatic
        fun sendSuccessResult(self: TargetLambda, o: Any?): Any? {
            val code = (o as Number).toInt()
            ((self.target as CompletionBlock).onSuccess(createXModel(IntResultModel::class.java).also { it.setResult(code) }))
            return Unit
        }
        @JvmStatic
        fun putAllEntries(self: TargetLambda, o: Any?): Any? {
            val map = o as Map<*, *>
            val holder = self.target as ParamsHolder
            // Each value is passed first and its key second. A key that is not a String throws
            // ClassCastException.
            map.forEach { holder.params.putParam(it.value, it.key as String) }
            return Unit
        }
        @JvmStatic
        fun createPageLynxFragment(self: TargetLambda, o: Any): Any? {
            val fragment = DitoPageLynxFragment()
            // The new fragment gets its own Bundle built from the source fragment's arguments, so
            // later puts do not change the source's Bundle.
            fragment.arguments = Bundle((self.target as DefaultDitoFragment).arguments)
            // The argument is serialized to JSON using the page view model's gson and stored under
            // extra_params.
            fragment.arguments?.putSerializable("extra_params", GsonProtectorUtils.toJson((self.target as DefaultDitoFragment).pageViewModel().gson(), o))
            return fragment
        }
    }
}
