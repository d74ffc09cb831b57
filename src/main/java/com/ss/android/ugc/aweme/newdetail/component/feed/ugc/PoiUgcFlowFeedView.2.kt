package com.ss.android.ugc.aweme.newdetail.component.feed.ugc

import X.NodeCollector
import X.ReplyClickListener
import X.EventParams
import X.CommentType
import X.EventJobBuilder
import X.EventParamSetter
import X.LifeEventType
import X.EventLogger2
import X.PoiUgcModel
import X.ViewUtils2
import X.PoiStyleHelper
import X.SceneFlag
import X.DiggStyleConfig
import X.FoldedComponentData
import X.PoiUgcItem
import X.PoiUgcFlowState
import X.PoiUgcSceneType
import X.DitoVisibility
import X.UgcFeedViewContract
import X.HandlerUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bytedance.commerce.base.dimens.getDp
import com.bytedance.dux.text.DuxTextView
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiDetail
import com.ss.android.ugc.lifeservices.R
import org.json.JSONObject

class PoiUgcFlowFeedView : BaseDitoView<PoiUgcModel>(), UgcFeedViewContract {
    @JvmField
    var container: LinearLayout? = null

    @JvmField
    var titleView: DuxTextView? = null

    @JvmField
    var poiBundle: PoiBundle? = null

    @JvmField
    var poiDetail: PoiDetail? = null

    @JvmField
    var config: PoiStyleHelper? = null

    @JvmField
    var flowState: PoiUgcFlowState? = null

    @JvmField
    var itemIndex: Int = 0

    override fun onStatusCompleteShow() {
        super.onStatusCompleteShow()

        // Nothing here runs until the user has scrolled, so items visible on first load never
        // report a show.
        if (ditoViewModel.paramsMap["has_user_scroll"] != true) return

        //问卷
        val shouldReportUgcNps = poiBundle?.let { PoiUgcSceneType.POI_UGC_LIST.value() == it.ugcSceneType } ?: false
                && ditoViewModel.paramsMap["has_send_ugc_nps_open"] != true
        // The survey trigger fires at most once per view model, because the flag is set right
        // after sending.
        if (shouldReportUgcNps) {
            val vm = model?.viewModel
            val surveyPosition = vm?.pageInfo?.extras?.get("survey_position") as? Number
            if (surveyPosition != null) {
                val position: Int = surveyPosition.toInt()
                val sceneIndex = getSceneIndex(model?.item as? PoiUgcItem)

                // survey_position is 1-based and the scene index 0-based, so a survey_position of
                // 3 fires on scene index 2.
                if (sceneIndex != null && sceneIndex == position - 1) {
                    dataCenter.channel(1, "ugc_nps_open").setValue(JSONObject())
                    ditoViewModel.paramsMap.put("has_send_ugc_nps_open", true)
                }
            }
        }

        ditoViewModel.paramsMap.put("isSlideDownReportOpen", true)

        // Show events are deduplicated by item id, so each item reports once. Items with no id all
        // share the empty key, so only the first of them reports.
        if (uniqueIdSet.contains((model?.item as? PoiUgcItem)?.id?.toString() ?: "")) return
        uniqueIdSet.add((model?.item as? PoiUgcItem)?.id?.toString() ?: "")
        model?.item?.let {
            if (it is PoiUgcItem) ugcMobInfoManager?.recordShow(it)
        }

        val event = EventJobBuilder().build().create(EventParams())
        // Tag-rate comments log under a module name built from the scene index, e.g. index 2 gives
        // "c9108.d2_content"; all other types use a separate event.
        if ((model?.item as? PoiUgcItem)?.commentType == CommentType.POI_TAG_RATE.value()) {
            EventLogger2.bind(event, this, ("c9108.d" + getSceneIndex(model?.item as? PoiUgcItem)) + "_content", false)
            val params = buildEventParams(model?.item as? PoiUgcItem).builder()
            EventParamSetter.put(event.params, "life_event_type", LifeEventType.VIEW.value().toString())
            event.log("show_poi_comment_content", params)
        } else {
            val params = buildEventParams(model?.item as? PoiUgcItem).builder()
            event.log("show_poi_comment_content_other", params)
        }

        model?.item?.let {
            // Only the first reply is reported and bound to the reply click.
            if (it is PoiUgcItem && !it.replyList.isNullOrEmpty()) {
                val replyList = (model?.item as? PoiUgcItem)?.replyList
                val data = replyList?.let { _replyList ->
                    _replyList[0]
                }
                val params = buildReplyEventParams(data).builder()
                ETKit.sendEvent("show_merchant_reply_content", params)
                HandlerUtils.bindClick(findCachedView(R.id.ftt), ReplyClickListener(this, data))
            }
        }

        // Runs after the dedupe check, so it fires once per item id.
        if (getSceneIndex(model?.item as? PoiUgcItem) == 4) {
            dataCenter.channel(1, "ugc_comment_intent_action").setValue(JSONObject())
        }
    }

    /**
     * Sets the top margin and visibility of the divider line. When flowState mode is 1, the second
     * block overrides what the first one set.
     */
    fun updateLineMargin() {
        // Any exception in this block is swallowed and leaves the line unchanged, but the mode 1
        // block below still runs.
        try {
            val fold =
                ArrayList<DitoTreeNode>().also { list ->
                    model?.treeNode?.parent?.parent?.let { node -> DitoTreeNode.collectChild(list, NodeCollector(), node) }
                }
            // Outside the SPU list, the divider is always treated as present.
            val hasCommentDivider = if (poiBundle?.ugcSceneType == PoiUgcSceneType.SPU_UGC_LIST.value()) {
                SceneFlag.isEnabled()
            } else {
                true
            }
            // Compact style uses 12dp with replies or 8dp without; otherwise 12dp with the divider
            // or 14dp without.
            var labelLine = if (config?.isCompact() == true) {
                val hasUserList = !(model?.item as? PoiUgcItem)?.replyList.isNullOrEmpty()
                if (hasUserList) 12.getDp() else 8.getDp()
            } else {
                if (hasCommentDivider) 12.getDp() else 14.getDp()
            }
            var lineVisibility = View.VISIBLE
            // With a folded placeholder as the last node, the item at position (visible count - 1)
            // is treated as the last visible one. A zero count gives index -1 and throws into the
            // catch.
            if (fold.size >= 2) {
                if (fold.last().nodeData?.rawData is FoldedComponentData) {
                    val lastVisibleItem = fold[ditoViewModel.getChildNodes(
                        model?.treeNode?.parent?.nodeId ?: "",
                        DitoVisibility.VISIBLE
                    ).size - 1].nodeData?.rawData as? PoiUgcItem
                    val isThisLastChild = lastVisibleItem?.id == (model?.item as? PoiUgcItem)?.id
                    lineVisibility = if (isThisLastChild) View.INVISIBLE else View.VISIBLE

                    labelLine = if (isThisLastChild) {
                        if (DiggStyleConfig.isEnabled()) 8.getDp() else 4.getDp()
                    } else {
                        if (hasCommentDivider) 12.getDp() else 14.getDp()
                    }
                }
            }

            val line = findCachedView(R.id.line)
            val linePara = line?.layoutParams as? ViewGroup.MarginLayoutParams
            linePara?.topMargin = labelLine

            val firstLine = findCachedView(R.id.line)
            if (firstLine != null) {
                // Flagged items always hide the line, whatever the fold logic decided.
                if ((model?.item as? PoiUgcItem)?.hasFlag() == true) {
                    lineVisibility = View.INVISIBLE
                }
                firstLine.visibility = lineVisibility
            }

            findCachedView(R.id.line)?.let { ViewUtils2.setLayoutParams(it, linePara) }
        } catch (ignore: Exception) {
        }

        if (flowState?.mode == 1) {
            if (config?.isSpecial() == true) {
                findCachedView(R.id.line)?.let {
                    val lineLp = it.layoutParams
                    if (lineLp is ViewGroup.MarginLayoutParams) {
                        lineLp.topMargin = 12.getDp()
                    }
                    ViewUtils2.setLayoutParams(it, lineLp)
                }
            } else {
                // Only scene index 3, or scene index 2 in the POI scene with highlighting, keeps a
                // 12dp margin when reply users exist.
                val replyList = (model?.item as? PoiUgcItem)?.replyInfo?.users
                val lineTopMargin = if (replyList != null && replyList.isNotEmpty()) {
                    when {
                        getSceneIndex(model?.item as? PoiUgcItem) == 3 -> 12.getDp()
                        poiBundle?.ugcSceneType == PoiUgcSceneType.POI.value()
                                && getSceneIndex(model?.item as? PoiUgcItem) == 2 ->
                            if (config?.isHighlighted() == true) 12.getDp() else 0.getDp()

                        else -> 0.getDp()
                    }
                } else {
                    12.getDp()
                }

                // The line is kept in the layout but hidden while reply users are shown
                val replyList2 = (model?.item as? PoiUgcItem)?.replyInfo?.users
                val lineVisibility = if (replyList2 != null && replyList2.isNotEmpty()) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }

                findCachedView(R.id.line)?.let {
                    val lineLp = it.layoutParams
                    if (lineLp is ViewGroup.MarginLayoutParams) {
                        lineLp.topMargin = lineTopMargin
                    }
                    ViewUtils2.setLayoutParams(it, lineLp)
                }
                findCachedView(R.id.line)?.visibility = lineVisibility
            }
        }
    }
}
