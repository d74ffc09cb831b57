/*
 * Reorders UGC components after each "REQUEST_SUCCESS" event from the data center, walking the
 * "body" tree three times. The first pass gives PoiUgcItem nodes sequential orders and skips lynx
 * nodes whose template url is invalid. The second pass stamps each FoldedComponentData with its
 * own index and with the index of the last valid lynx node. The third pass runs only in the POI
 * scene with a supported skin style and refreshes the item just before a trailing footer. The
 * observer is added with observeForever, so it does not depend on a lifecycle owner.
 */
package com.ss.android.ugc.aweme.poidetail.comment.plugin

import X.AllNodeCollector
import X.FoldedComponentData
import X.FooterComponent
import X.FooterNodeCollector
import X.ItemNodeCollector
import X.PoiUgcConfig
import X.PoiUgcItem
import X.PoiUgcSceneType
import X.TagViewFactory
import X.UrlUtils
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.ss.android.ugc.aweme.poidetail.container.plugin.PoiDetailBizContainerPlugin

/**
 * 负责 Ugc 组件/内容 order 顺序的调整，在 "REQUEST_SUCCESS" 事件后执行
 */
class PoiBusinessUgcOrderHandlerPlugin : PoiDetailBizContainerPlugin() {
    override fun registerChildPlugins() {
        super.registerChildPlugins()
        // Fires on every data change, so every other event type has to be filtered out first.
        requireViewModel().dataCenter.dataChangeLiveData.observeForever {
            if (it.eventType != "REQUEST_SUCCESS") {
                return@observeForever
            }
            // 按顺序给 Ugc 组件设置 order
            run {
                val nodeList = mutableListOf<DitoTreeNode>()
                requireViewModel().treeMap["body"]?.let { bodyNode ->
                    DitoTreeNode.collect(
                        nodeList,
                        ItemNodeCollector(),
                        bodyNode
                    )
                }
                // 处理回落 lynx 组件，从 order 维度上踢出
                nodeList.filter {
                    // Drops only lynx nodes whose url fails UrlUtils.isValid, and indexes count
                    // kept nodes only. Example: [A, bad lynx, B] gives A order 0 and B order 1.
                    if (it.ditoNode?.subType == "lynx"
                        && !UrlUtils.isValid(it.ditoNode?.template?.get("url"))
                    ) {
                        false
                    } else {
                        true
                    }
                }.forEachIndexed { index, node ->
                    (node.ditoNode?.rawData as? PoiUgcItem)?.run {
                        // The order is set when there is no componentState, when the item is
                        // folded, or when it is neither folded nor loaded. An unfolded, loaded
                        // item keeps its old order but still uses up its index.
                        if (componentState != null) {
                            if (componentState?.isFolded() == false && componentState?.isLoaded() == false) {
                                setOrder(index)
                            } else if (componentState?.isFolded() == true) {
                                setOrder(index)
                            }
                        } else {
                            setOrder(index)
                        }
                    }
                }
            }
            // 记录折叠组件的 index 以及最后一个有效 lynx 组件的 index
            run {
                val nodeList = mutableListOf<DitoTreeNode>()
                requireViewModel().treeMap["body"]?.let { bodyNode ->
                    DitoTreeNode.collect(
                        nodeList,
                        AllNodeCollector(),
                        bodyNode
                    )
                }
                // Stays 0 when no valid lynx node exists, so every folded component then gets
                // lynxIndex 0. These indexes are positions in the AllNodeCollector list, not the
                // orders from the first pass.
                var lastLynxIndex = 0
                nodeList.forEachIndexed { index, node ->
                    if (node.ditoNode?.subType != "lynx") {
                        return@forEachIndexed
                    }
                    if (UrlUtils.isValid(node.ditoNode?.template?.get("url"))) {
                        // Later valid lynx nodes overwrite earlier ones, so the value ends as the
                        // highest such index.
                        lastLynxIndex = index
                    }
                }
                // A separate loop after the scan, so every folded component sees the final
                // lastLynxIndex and not a partial one.
                nodeList.forEachIndexed { index, node ->
                    (node.ditoNode?.rawData as? FoldedComponentData)?.let {
                        it.index = index
                        it.lynxIndex = lastLynxIndex
                    }
                }
            }
            // 底部组件前的 Ugc 组件需要刷新
            this@PoiBusinessUgcOrderHandlerPlugin.poiBundle?.let {
                // Only the POI scene is handled, and only when TagViewFactory supports the
                // skin_style config; otherwise nothing is refreshed.
                if (it.ugcSceneType == PoiUgcSceneType.POI.value) {
                    if (!TagViewFactory.isSupported(requireViewModel().paramsMap["skin_style"]
                                as? PoiUgcConfig)
                    ) {
                        return@let
                    }
                    // The footer-collected list needs at least two nodes ending in a
                    // FooterComponent. Only then is the second-to-last node refreshed, and only if
                    // it is a PoiUgcItem.
                    mutableListOf<DitoTreeNode>().apply {
                        requireViewModel().treeMap["body"]?.let {
                            DitoTreeNode.collect(
                                this,
                                FooterNodeCollector(),
                                it
                            )
                        }
                        // 最后的组件是否为底部
                        if (this.size < 2
                            || this.last().ditoNode?.rawData !is FooterComponent
                        ) {
                            return@let
                        }
                        (this[this.size - 2].ditoNode?.rawData as? PoiUgcItem)?.refreshComponent()
                    }
                }
            }
        }
    }
}
