/*
 * Implements many small two-argument callbacks in one Function2, picking the body by switchId and
 * casting target, p1 and p2 to whatever that body expects. Most bodies serve a chain framework:
 * they forward a step to a wrapped function or call, attach a returned Chain to a Flow, build
 * fan-out joins from MultiOptional holders, and gather child-flow results into shared state on the
 * parent flow until every branch or joined chain has finished. The other bodies are UI and cache
 * callbacks: seek-bar hit testing, image options, page config lookup, dialog dismissal, voice chat
 * requests, cache recording and comment publication. Bodies create further instances with other
 * ids, so 34 builds a chain running body 35 and 13 runs each list item through body 30.
 */
package kotlin.jvm.internal

import X.ImageState
import X.AiRefInfoHolder
import X.InputSource
import X.ChatRequest
import X.ChatEvent
import X.Transformer
import X.ResourceCacheWriter
import X.ResourceCacheWriterAlt
import X.CacheEntry6
import X.CacheLocation
import X.ImageLoader3
import X.ChainBranch
import X.ChainJoin
import X.BranchState
import X.JoinState
import X.ChainError
import X.CommentPublishState
import X.EventReporter12
import X.CommentJsEvent
import X.CommentPublishResult
import X.DialogDismissListener
import X.ToggleState2

import android.content.DialogInterface

import com.bytedance.android.btm.api.util.toMap
import com.bytedance.android.ug.getContext
import com.bytedance.bdp.appbase.base.bdptask.BdpTrace
import com.bytedance.bdp.appbase.base.launchcache.meta.AnniePageInfo
import com.bytedance.bdp.appbase.chain.Accumulate
import com.bytedance.bdp.appbase.chain.CancelEvent
import com.bytedance.bdp.appbase.chain.Chain
import com.bytedance.bdp.appbase.chain.Flow
import com.bytedance.bdp.appbase.chain.ICnCall
import com.bytedance.bdp.appbase.chain.IJoinCall
import com.bytedance.bdp.appbase.chain.MultiOptional2
import com.bytedance.bdp.appbase.chain.MultiOptional3
import com.bytedance.bdp.appbase.chain.MultiOptional4
import com.bytedance.bdp.appbase.chain.MultiOptional5
import com.bytedance.bdp.appbase.chain.MultiOptional6
import com.bytedance.bdp.appbase.chain.MultiResult
import com.bytedance.bdp.bdpbase.manager.BdpManager
import com.bytedance.bdp.bdpbase.util.JsonUtils
import com.bytedance.bdp.serviceapi.defaults.annie.BdpLynxConfigService
import com.bytedance.dux.toast.DuxToast
import com.bytedance.lighten.core.LightenImageRequestBuilder
import com.bytedance.sdk.xbridge.cn.registry.core.utils.createXModel
import com.branevan.relaxframework.RxListImpl
import com.ss.android.ugc.aweme.comment.model.CommentResponse
import com.ss.android.ugc.aweme.comment.param.CommentPublishParameters
import com.ss.android.ugc.aweme.feed.detail_page_panel.quick.presenter.bottom.DPPBottomCommentPresenter
import com.ss.android.ugc.aweme.feed.quick.presenter.photos.InteractTagViewGroup
import com.ss.android.ugc.aweme.feed.seekbar.DetailProSeekBarComponent
import com.ss.android.ugc.aweme.openplatform.auth.AuthUIHelper
import com.ss.android.ugc.aweme.openplatform.viewmodel.AuthLevelViewModel
import com.ss.android.ugc.aweme.search.component.ui.input.base.BaseAiInputPresenter
import com.ss.android.ugc.aweme.search.component.ui.input.voice.AiInputVoiceRecordingPresenter
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.android.ugc.aweme.utils.toJSONObject

// Several two-argument lambda bodies share this class; switchId selects the body.
open class ChainLambda(@JvmField var target: Any?, @JvmField val switchId: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Every branch casts target and the arguments without checks, so an instance whose switchId
     * and target types disagree throws ClassCastException when invoked; an id with no branch
     * returns null.
     */
    final override fun invoke(p1: Any?, p2: Any?): Any? = when (switchId) {
        0 -> {
            // p1 and p2 are touch coordinates; any Number is accepted and truncated to Int.
            val x = (p1 as Number).toInt()
            val y = (p2 as Number).toInt()
            val helper = (target as DetailProSeekBarComponent).seekBarHelper
            var hit = false
            val dragging = helper?.touchArea?.dragging
            // An active drag counts as a hit wherever the point lies. Otherwise the point must be
            // inside the touch area's hit rectangle, and a missing helper or rectangle gives
            // false. Example: with rectangle (0, 0, 100, 20), point (50, 10) is a hit and (50, 30)
            // is not unless a drag is active.
            if (dragging != null && dragging.value == true) {
                hit = true
            } else {
                val rect = (target as DetailProSeekBarComponent).seekBarHelper?.touchArea?.hitRect()
                if (rect != null) {
                    hit = rect.contains(x, y)
                }
            }
            hit
        }
        1 -> {
            val builder = p1 as LightenImageRequestBuilder
            (target as ImageLoader3).applyOptions(builder)
            Unit
        }
        2 -> {
            val cache = AnniePageInfo.lynxConfigCache
            // Configs are cached per channel in a shared map, so a channel seen before skips the
            // service call.
            var config: Any? = cache[(target as AnniePageInfo).parseInfo.channel]
            if (config == null) {
                // On a miss the config is fetched from the service and converted to a JSON object;
                // an empty object is neither cached nor returned, so the body yields null and the
                // next call fetches again.
                val lynxConfig = BdpManager.getInst().getService(BdpLynxConfigService::class.java)
                    .getLynxConfig((target as AnniePageInfo).parseInfo)
                val json = JsonUtils.safeToJsonObj(lynxConfig)
                // Only non-empty configs are cached.
                if (json.length() != 0) {
                    cache[(target as AnniePageInfo).parseInfo.channel] = json
                    config = json
                }
            }
            config
        }
        // Ignores both arguments and returns the captured value, acting as a constant function.
        3 -> target
        4 -> {
            val flow = p1 as Flow
            // The call receives the value first and the flow second, the reverse of this lambda's
            // argument order.
            val result: Any = (target as ICnCall<Any?, Any?>).call(p2, flow)
            result
        }
        // These ids only adapt a plain two-argument function to this class, passing both arguments
        // through unchanged.
        5, 15, 16, 17, 19, 21, 23, 46 -> (target as Function2<Any?, Any?, Any?>).invoke(p1, p2)
        6, 7, 10 -> (target as ICnCall<Any?, Any?>).call(p2, p1 as Flow)
        8, 30 -> {
            val flow = p1 as Flow
            // The wrapped function returns a Chain that is attached to the flow; this body itself
            // returns null.
            flow.attachChain((target as Function2<Any?, Any?, Any?>).invoke(flow, p2) as Chain<*>)
            null
        }
        9, 14 -> {
            val flow = p1 as Flow
            // Like 6, 7 and 10, but the call yields a Chain, which is returned as is rather than
            // attached to the flow.
            val chain: Chain<*> = (target as IJoinCall<Any?, Any?>).call(p2, flow)
            chain
        }
        // p1 is unused; the new chain wraps the function together with the current value p2.
        11 -> Chain.create(ChainLambdaB(target as Function2<Any?, Any?, Any?>, p2, 9))
        12 -> {
            val flow = p1 as Flow
            // Only a null value triggers the function; a non-null value passes through with
            // nothing attached. Example: value 5 returns 5, while null runs the function with
            // (flow, null), attaches its chain and returns null.
            if (p2 == null) {
                flow.attachChain((target as Function2<Any?, Any?, Any?>).invoke(flow, p2) as Chain<*>)
            }
            p2
        }
        13 -> {
            val list = p2 as List<*>
            // The list becomes a chain over its items, and each item goes through body 30, which
            // attaches the chain the function builds for that item.
            Chain.create().asList(ChainLambdaA(list, 2))
                .each(ChainLambda(target as Function2<Any?, Any?, Any?>, 30))
        }
        18 -> {
            val optional = target as MultiOptional2<Any?, Any?>
            // Every branch chain is built from the same input value p2, and all are then joined
            // with the holder's joiner; ids 20 to 25 do the same for three to six branches.
            val chains = arrayOf(optional.first(p2), optional.second(p2))
            val join = ChainJoin(chains, optional.joiner)
            Chain.simple(p2).joinWith(join)
        }
        20 -> {
            val optional = target as MultiOptional3<Any?, Any?, Any?>
            val chains = arrayOf(optional.first(p2), optional.second(p2), optional.third(p2))
            val join = ChainJoin(chains, optional.joiner)
            Chain.simple(p2).joinWith(join)
        }
        22 -> {
            val optional = target as MultiOptional4<Any?, Any?, Any?, Any?>
            val chains = arrayOf(optional.first(p2), optional.second(p2), optional.third(p2), optional.fourth(p2))
            val join = ChainJoin(chains, optional.joiner)
            Chain.simple(p2).joinWith(join)
        }
        24 -> {
            val optional = target as MultiOptional5<Any?, Any?, Any?, Any?, Any?>
            val chains = arrayOf(optional.first(p2), optional.second(p2), optional.third(p2), optional.fourth(p2),
                optional.fifth(p2))
            val join = ChainJoin(chains, optional.joiner)
            Chain.simple(p2).joinWith(join)
        }
        25 -> {
            val optional = target as MultiOptional6<Any?, Any?, Any?, Any?, Any?, Any?>
            val chains = arrayOf(optional.first(p2), optional.second(p2), optional.third(p2), optional.fourth(p2),
                optional.fifth(p2), optional.sixth(p2))
            val join = ChainJoin(chains, optional.joiner)
            Chain.simple(p2).joinWith(join)
        }
        26 -> {
            (target as Accumulate<*>).fold()
            null
        }
        27 -> {
            val flow = p1 as Flow
            // Reads the branch state stored under the branch's key and runs the handler with the
            // flow and the input saved in that state; p2 is not used.
            val state = flow.get<Any?>((target as ChainBranch<Any?>).stateKey) as BranchState
            (target as ChainBranch<Any?>).handler.invoke(flow, state.input)
        }
        28 -> {
            val flow = p1 as Flow
            val state = flow.lookup<Any?>((target as ChainBranch<Any?>).stateKey) as BranchState
            // flow.error is asserted non-null, so this body expects a failed flow. If the branch
            // group already finished, the error is dropped; either way CancelEvent is thrown to
            // stop this child flow.
            if (state.finished.get()) {
                throw CancelEvent()
            }
            val branch = target as ChainBranch<Any?>
            val error = flow.error
            branch.dispatchError(state, error!!)
            throw CancelEvent()
        }
        29 -> {
            val flow = p1 as Flow
            val branch = target as ChainBranch<Any?>
            val state = flow.lookup<Any?>(branch.stateKey) as BranchState
            val parent = state.parentFlow
            // The finished child flow is no longer pending on its parent.
            synchronized(parent.pendingChildren) {
                parent.pendingChildren.delete(flow.id)
            }
            try {
                // Results from children that arrive after the group finished are ignored.
                // Otherwise the value goes into this branch's slot, the child's data is merged
                // into the parent, and the atomic decrement lets exactly one child see zero.
                // Example: with three branches remaining goes 3, 2, 1, 0, and only the third
                // finisher sets the result list and resumes the parent's next step.
                if (!state.finished.get()) {
                    state.results[state.index] = p2
                    val data = flow.dataMap()
                    if (data != null) {
                        state.parentFlow.putAll(data)
                    }
                    // The last branch to finish hands the collected results on.
                    if (state.remaining.decrementAndGet() == 0) {
                        state.parentFlow.result = state.results.toList()
                        branch.findNext(state.parentFlow)?.callback(state.parentFlow)
                    }
                }
            } catch (e: Throwable) {
                // Any failure while merging or resuming is dispatched through the branch as a
                // ChainError with the current trace string, or an empty string when there is none.
                branch.dispatchError(state, ChainError(BdpTrace.getTraceString() ?: "", e))
            }
            // The child's own value is returned unchanged to its flow.
            p2
        }
        31 -> target as Chain<*>
        32 -> {
            val flow = p1 as Flow
            // Stores the value under the join's result key so body 35 can read it back from the
            // same flow.
            flow.put((target as ChainJoin<Any?>).resultKey, p2)
            p2
        }
        33 -> {
            val flow = p1 as Flow
            // As in 28: a failed flow is required, errors after the join finished are dropped, and
            // CancelEvent always ends this child flow.
            val state = flow.lookup<Any?>((target as ChainJoin<Any?>).stateKey) as JoinState
            if (state.finished.get()) {
                throw CancelEvent()
            }
            val join = target as ChainJoin<Any?>
            val error = flow.error
            join.dispatchError(state, error!!)
            throw CancelEvent()
        }
        34 -> {
            val join = target as ChainJoin<Any?>
            // The collector chain is created once per join and then reused; locking on the join
            // keeps two threads from each building and storing a different chain.
            synchronized(join) {
                var chain = join.cachedChain
                if (chain == null) {
                    chain = Chain.create().map(ChainLambda(join, 35))
                    join.cachedChain = chain
                }
                chain
            }
        }
        35 -> {
            val flow = p1 as Flow
            val join = target as ChainJoin<Any?>
            // Unlike 29, the value comes from the flow under the key written by body 32, not from
            // p2, and the final results are wrapped in MultiResult rather than a plain list.
            val value = flow.get<Any?>(join.resultKey)
            val state = flow.lookup<Any?>(join.stateKey) as JoinState
            val parent = state.parentFlow
            // The finished child flow is no longer pending on its parent.
            synchronized(parent.pendingChildren) {
                parent.pendingChildren.delete(flow.id)
            }
            try {
                if (!state.finished.get()) {
                    state.results[state.index] = value
                    val data = flow.dataMap()
                    if (data != null) {
                        state.parentFlow.putAll(data)
                    }
                    // The last joined chain to finish hands the collected results on.
                    if (state.remaining.decrementAndGet() == 0) {
                        state.parentFlow.result = MultiResult.of(state.results)
                        join.findNext(state.parentFlow)?.callback(state.parentFlow)
                    }
                }
            } catch (e: Throwable) {
                join.dispatchError(state, ChainError(BdpTrace.getTraceString() ?: "", e))
            }
            value
        }
        36 -> {
            (target as RxListImpl<*, *>).notifyDataChanged()
            Unit
        }
        37 -> {
            val dialog = p1 as DialogInterface
            // The dialog is dismissed first; the listener may be null and is then skipped.
            dialog.dismiss()
            (target as DialogDismissListener?)?.onDismissed()
            Unit
        }
        38, 39, 40, 41, 42 -> {
            (target as ToggleState2).changed = true
            Unit
        }
        43 -> {
            // p1 is a query that may be null, while p2 must be a non-null String or the cast
            // throws.
            val query = p1 as String?
            val promptRefinement = p2 as String
            val presenter: BaseAiInputPresenter = target as AiInputVoiceRecordingPresenter
            val paramsModel = presenter.paramsViewModel()
            var refInfoHolder: AiRefInfoHolder? = null
            val commentInfo = paramsModel?.commentInfo
            val refInfo: String?
            if (commentInfo != null) {
                presenter.paramsViewModel()
                val commentJson = GsonUtil.toJson(mapOf("comment_info" to commentInfo))
                val map = try {
                    HashMap<String, Any?>()
                } catch (e: Exception) {
                    HashMap<String, Any?>()
                }
                map["ask_ai_ref_info"] = commentJson
                refInfo = GsonUtil.toJson(map)
            } else {
                refInfo = null
            }
            val chatEvent = presenter.inputViewModel()?.chatEvent
            // A request is sent only when the input view model exposes a chat event; it carries
            // the voice source, the current image state and a holder for the comment info when one
            // exists.
            if (chatEvent != null) {
                val source = InputSource.Voice
                val imageStateData = presenter.imageViewModel()?.imageState
                val imageState = if (imageStateData != null) imageStateData.value as ImageState? else null
                val holderInfo = presenter.paramsViewModel()?.commentInfo
                if (holderInfo != null) {
                    refInfoHolder = AiRefInfoHolder(holderInfo)
                }
                val request = ChatRequest(query, "voice_ai_chat", source, refInfo, imageState = imageState,
                    promptRefinement = promptRefinement, refInfoHolder = refInfoHolder)
                chatEvent.value = ChatEvent(request)
            }
            // The comment info is cleared both on the model and through its observable, so the
            // next request starts without a reference.
            val clearedParams = presenter.paramsViewModel()
            if (clearedParams != null) {
                clearedParams.commentInfo = null
                clearedParams.commentInfoData.postValue(null)
            }
            val imagePanelShown = presenter.imageViewModel()?.imagePanelShown
            // The voice recorder is stopped only while the image panel is shown.
            if (imagePanelShown != null && imagePanelShown.value == true) {
                presenter.inputViewModel()?.voiceRecorder?.stop()
            }
            Unit
        }
        44 -> {
            val duration = (p2 as Number).toLong()
            // The transformer turns p1 into a cache entry; p2 is a fallback duration.
            val entry = (target as Transformer<Any?, Any?>).apply(p1) as CacheEntry6
            val size = entry.size
            // The fallback is applied only to a non-empty entry whose duration is not positive,
            // and only if the fallback is positive. Example: size 2048, duration 0 and fallback 15
            // give duration 15; size 0 keeps duration 0.
            if (size > 0L && entry.duration <= 0L && duration > 0L) {
                entry.duration = duration
            }
            ResourceCacheWriterAlt.instance.record(entry.key, entry.duration, size, CacheLocation.Disk)
            entry
        }
        45 -> {
            val duration = (p2 as Number).toLong()
            val entry = (target as Transformer<Any?, Any?>).apply(p1) as CacheEntry6
            val size = entry.size
            if (size > 0L && entry.duration <= 0L && duration > 0L) {
                entry.duration = duration
            }
            // Same steps as 44, recording to the other writer.
            ResourceCacheWriter.instance.record(entry.key, entry.duration, size, CacheLocation.Disk)
            entry
        }
        47 -> {
            val dialog = p1 as DialogInterface
            dialog.dismiss()
            // The dialog is dismissed before the click event is reported through the helper's view
            // model.
            AuthLevelViewModel.reportEvent((target as AuthUIHelper).viewModel, "aweme_auth_risk_push_click",
                ChainLambdaC("continue_auth", 2), 2)
            Unit
        }
        48 -> {
            // Both arguments go to the view group's callback when one is set; otherwise nothing
            // happens.
            val callback = (target as InteractTagViewGroup).onTagViewShowSuccessCallback as Function2<Any?, Any?, Any?>?
            callback?.invoke(p1, p2)
            Unit
        }
        49 -> {
            val response = p1 as CommentResponse?
            val parameters = p2 as CommentPublishParameters?
            val state = target as CommentPublishState
            // The published flag is set before the toast and callbacks run.
            state.published = true
            if (!state.shouldHideToast()) {
                DuxToast.showToast(getContext(), "\u53d1\u5e03\u6210\u529f", null)
            }
            val block = (target as CommentPublishState).request.completionBlock
            // The result is filled with the published comment converted to a map, or null when the
            // response has no comment.
            val result = createXModel(CommentPublishResult::class.java) as CommentPublishResult
            val comment = response?.comment
            val json = if (comment != null) comment.toJSONObject() else null
            result.commentModel = if (json != null) json.toMap() else null
            // Missing cover paths become an empty string or list, and is_anonymous is 1 only when
            // anonymous equals 1; expansionSelected is added only when present.
            val extra = mutableMapOf<String, Any>(
                "cover_image_path" to (state.coverImagePath ?: ""),
                "cover_image_paths" to (state.coverImagePaths ?: emptyList<String>()),
                "is_anonymous" to (if (parameters?.anonymous == 1) "1" else "0")
            )
            val expansionSelected = parameters?.expansionSelected
            if (expansionSelected != null) {
                extra["expansionSelected"] = expansionSelected
            }
            result.extra = extra
            block.onSuccess(result)
            val itemId = (target as CommentPublishState).request.commentPanel.commentGroupData.itemID
            val cid = response?.comment?.cid ?: ""
            // The event is reported even when the response has no comment, using an empty cid.
            EventReporter12.report(CommentJsEvent("commentPanelJSBEvent", "publish", itemId, "success", cid))
            Unit
        }
        50 -> {
            val response = p1 as CommentResponse?
            (target as DPPBottomCommentPresenter).onCommentPublished(response?.comment)
            Unit
        }
        else -> null
    }
}
