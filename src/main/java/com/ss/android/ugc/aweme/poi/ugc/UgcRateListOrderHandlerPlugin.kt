/*
 * Each time a data request succeeds, this walks the "body" tree three times, with a different
 * collector each time, and writes list positions onto the items' raw data. Feed items get an index
 * counted only over nodes that pass a lynx URL check. Folded components get their own position
 * plus the index of the last lynx node with a valid URL. The feed item just before a footer may
 * then be restyled, driven by a sub-score experiment object that is built once from the
 * "ugc_feeds" node and cached in paramsMap.
 */
package com.ss.android.ugc.aweme.poi.ugc

import shared.FeedNodeCollector
import shared.FoldedComponentData
import shared.FooterComponent
import shared.LynxNodeCollector
import shared.PoiUgcFeedItem
import shared.PoiUgcMediaViewFactory
import shared.PoiUgcSceneType
import X.SkinStyle
import shared.SubScoreExperiment
import shared.TreeNodeCollector
import shared.UrlUtils

import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.plugin.AbsDitoLifeCyclePlugin
import com.ss.android.ugc.aweme.poi.model.PoiBundle

class UgcRateListOrderHandlerPlugin: AbsDitoLifeCyclePlugin() {
    override fun registerChildPlugins() {
        super.registerChildPlugins()
        // The observer runs on every request state change, but only a success goes further. Each
        // pass then re-collects nodes from the current tree, so indices match the latest data.
        requireViewModel().dataCenter.requestState.observeForever {
            if (it.status != "REQUEST_SUCCESS") return@observeForever
            // set feed index
            val nodes = ArrayList<DitoTreeNode>()
            requireViewModel().treeMap["body"]?.let { root ->
                DitoTreeNode.collectNodes(nodes, TreeNodeCollector(), root)
            }
            // Lynx nodes without a valid "url" template are dropped before numbering, so they take
            // no position: for [feed, lynx without url, feed] the two feed items get 0 and 1.
            nodes.filter {
                // lynx items only count with a valid url
                if (it.node?.subType == "lynx"
                    && !UrlUtils.isValidUrl(it.node?.template?.get("url"))) {
                    return@filter false
                }
                return@filter true
            }.forEachIndexed { index, treeNode ->
                (treeNode.node?.rawData as? PoiUgcFeedItem)?.let {
                    val state = it.scoreState
                    val latestState = it.scoreState
                    // A null state, an empty state or an unsubmitted state all take the new index.
                    // Only a non-empty, submitted state keeps whatever index the item already had.
                    if (state != null && (state.isEmpty() || latestState == null || latestState.isSubmitted())) {
                        if (state.isEmpty()) {
                            it.setFeedIndex(index)
                        }
                        return@let
                    }
                    it.setFeedIndex(index)
                }
            }
            // set footer index
            val nodes2 = ArrayList<DitoTreeNode>()
            requireViewModel().treeMap["body"]?.let { root ->
                DitoTreeNode.collectNodes(nodes2, LynxNodeCollector(), root)
            }
            // The footer index is the position of the last valid lynx node, or 0 when there is
            // none. For example, [valid lynx, other, valid lynx, folded] gives 2.
            val footerIndex = nodes2.map {
                if (it.node?.subType == "lynx"
                    && UrlUtils.isValidUrl(it.node?.template?.get("url"))
                ) {
                    return@map true
                }
                return@map false
            }.indexOfLast {
                it
            }.coerceAtLeast(0)
            // These positions count every collected node, including invalid lynx ones, unlike the
            // feed index above.
            nodes2.forEachIndexed { index, treeNode ->
                if (treeNode.node?.rawData is FoldedComponentData) {
                    (treeNode.node?.rawData as FoldedComponentData).position = index
                    (treeNode.node?.rawData as FoldedComponentData).footerIndex = footerIndex
                }
            }
            // adjust the style of the item before the footer
            val feedNodes = ArrayList<DitoTreeNode>()
            requireViewModel().treeMap["body"]?.let { root ->
                DitoTreeNode.collectNodes(feedNodes, FeedNodeCollector(), root)
            }
            // The experiment is built only if none is cached and "ugc_feeds" exists. Otherwise the
            // cached value is read, which may be null.
            val feedExp = if (!requireViewModel().paramsMap.contains("poi_ugc_sub_score_opt_experiment")
                && requireViewModel().treeMap["ugc_feeds"] != null) {
                SubScoreExperiment().apply {
                    setExp(requireViewModel().treeMap["ugc_feeds"] as DitoTreeNode)
                    requireViewModel().paramsMap.put("poi_ugc_sub_score_opt_experiment", this)
                }
            } else {
                requireViewModel().paramsMap["poi_ugc_sub_score_opt_experiment"] as? SubScoreExperiment
            }
            val isPoi = (requireViewModel().paramsMap["poi_bundle"] as? PoiBundle)?.ugcSceneType == PoiUgcSceneType.POI.value
            if (isPoi && (PoiUgcMediaViewFactory.isCustomSkinStyle(requireViewModel().paramsMap["skin_style"] as? SkinStyle) || (feedExp?.isLastItemStyleEnabled() == true))) {
                // The restyle needs at least two feed nodes, with the footer last and a feed item
                // directly before it.
                if (feedNodes.size >= 2 && feedNodes.last().node?.rawData is FooterComponent &&
                    feedNodes[feedNodes.size - 2].node?.rawData is PoiUgcFeedItem) {
                    (feedNodes[feedNodes.size - 2].node?.rawData as PoiUgcFeedItem).applyLastItemStyle()
                }
            }
            // This check is separate from the one above. In the POI scene both styles can be
            // applied to the same item, last-item style first.
            if (requireViewModel().paramsMap["poi_bundle"] is PoiBundle && (requireViewModel().paramsMap["poi_bundle"] as PoiBundle).ugcSceneType == PoiUgcSceneType.POI.value && feedExp?.isSubScoreStyleEnabled() == true) {
                if (feedNodes.size >= 2 && feedNodes.last().node?.rawData is FooterComponent &&
                    feedNodes[feedNodes.size - 2].node?.rawData is PoiUgcFeedItem) {
                    (feedNodes[feedNodes.size - 2].node?.rawData as PoiUgcFeedItem).applySubScoreLastItemStyle()
                }
            }
        }
    }
}
