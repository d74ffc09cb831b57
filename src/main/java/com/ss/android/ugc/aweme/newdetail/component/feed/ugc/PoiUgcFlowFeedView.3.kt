package com.ss.android.ugc.aweme.newdetail.component.feed.ugc

import X.CoiCardView
import X.DitoVisibility
import X.FlowFeedNodeUpdater
import X.FlowItemNodeCollector
import X.FoldedComponentData
import X.PoiUgcFeedItem
import X.PoiUgcFlowModel
import X.UserRateNodeCollector
import android.widget.LinearLayout
import com.bytedance.dux.text.DuxTextView
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import org.json.JSONObject

class PoiUgcFlowFeedView : BaseDitoView<PoiUgcFlowModel>(), CoiCardView {

    lateinit var containerLayout: LinearLayout
    lateinit var descriptionView: DuxTextView
    lateinit var actionText: DmtTextView

    @JvmField
    var status = 0

    /**
     * Refreshes the UGC flow: either marks the entries of the removed rate as locally deleted,
     * or posts the model update and the folded-component events; then updates the UGC tag
     * and walks all tree nodes.
     */
    fun updateUgcFlow() {
        val folds = mutableListOf<DitoTreeNode>()
        model?.treeNode?.child?.child?.let {
            DitoTreeNode.collect(folds, FlowItemNodeCollector(), it)
        }
        val visibleNodes = mutableListOf<DitoTreeNode>()
        folds.forEach { node ->
            if (node.visibility == DitoVisibility.VISIBLE)
                visibleNodes.add(node)
        }
        when {
            // Only a trailing folded component with exactly two visible flow items counts as a
            // deletion; the first visible item is taken as the removed rate.
            folds.isNotEmpty() && folds.last().ditoNode?.rawData is FoldedComponentData && visibleNodes.size == 2 -> {
                val rawDataOfDeleteRate = visibleNodes[0].ditoNode?.rawData
                val deleteRate = when(rawDataOfDeleteRate) {
                    is PoiUgcFeedItem -> rawDataOfDeleteRate.rateId
                    else -> null
                }

                val rate = when(val rawDataOfRate = model?.item?.rateId) {
                    else -> rawDataOfRate
                }

                // Two null ids also compare equal, so this branch runs when neither id resolves.
                if (deleteRate == rate) {
                    model?.item?.clearLocalDelete()
                    try {
                        (model)?.ditoNode?.data?.json?.addProperty("local_delete", true)
                        // Every PoiUgcFeedItem sharing that rate id, in every root tree, gets
                        // "local_delete".
                        ditoViewModel.nodes.values.forEach { rootTreeNode ->
                            mutableListOf<DitoTreeNode>().let {
                                DitoTreeNode.collect(it, UserRateNodeCollector(), rootTreeNode)
                                it
                            }.forEach {
                                if (it.ditoNode?.rawData is PoiUgcFeedItem && (it.ditoNode?.rawData as PoiUgcFeedItem).rateId == (rawDataOfDeleteRate as? PoiUgcFeedItem)?.rateId) {
                                    it.ditoNode?.data?.json?.addProperty("local_delete", true)
                                }
                            }
                        }
                    } catch (e: Exception) {

                    }
                }
            }
            else -> {
                ditoViewModel.eventCenter.updateModel.value = model

                if (folds.last().ditoNode?.rawData is FoldedComponentData) {
                    // Counts flow items other than the model's own rate.
                    val foldedComponents = folds.filter { (it.ditoNode?.rawData is PoiUgcFeedItem) && (it.ditoNode?.rawData as PoiUgcFeedItem).rateId != model?.item?.rateId}
                    val shouldRemoveSize = folds.last().ditoNode?.rawData as FoldedComponentData
                    // Example: folds holding the own rate, one other item and an unfolded
                    // component give size 1, so the component is removed.
                    if (foldedComponents.size == 1 && !shouldRemoveSize.folded) {
                        dataCenter.getEvent(1, "remove_same_user_rate_folded_component").value = JSONObject()
                        // If that remaining item was locally deleted, it is also removed by its
                        // rate_id.
                        if ((foldedComponents[0].ditoNode?.rawData as PoiUgcFeedItem).localDelete) {
                            dataCenter.getEvent(1, "delete_local_delete_item").value = JSONObject().apply {
                                put("rate_id", (foldedComponents[0].ditoNode?.rawData as PoiUgcFeedItem).rateId)
                            }
                        }
                    }
                }
            }
        }
        ditoViewModel.eventCenter.getEvent(1, "event_update_ugc_tag").value = JSONObject().apply {
            // Falls back to false when the template has no "selected_impression".
            put("data", ditoViewModel.template["selected_impression"] ?: false)
        }
        // Runs after either branch, so the updater sees the flags set above.
        ditoViewModel.nodes.values.forEach {
            DitoTreeNode.traverse(FlowFeedNodeUpdater(this), it)
        }
    }
}
