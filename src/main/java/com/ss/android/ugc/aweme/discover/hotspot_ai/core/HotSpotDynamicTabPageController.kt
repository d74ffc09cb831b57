/*
 * Gives a hot-spot tab page the modules registered in its PageContext and edits the feed's struct
 * tree. Module fields are looked up once at construction, and the feed model from feedDataModule
 * is the state that every method reads. gatherAllItems walks down to the first item, removes each
 * later sibling along that path through its editor, and returns the non-fake ones. collectAllItems
 * removes given items through the editor of the first item's host and then commits.
 */
package com.ss.android.ugc.aweme.discover.hotspot_ai.core

import X.FeedDataModule
import X.FeedEditor
import X.FeedEditorFactory
import X.FeedJsonConverter
import X.FeedRefreshRequest
import X.FeedStructUtils
import X.InsertModule
import X.LoadMoreModule
import X.PageContext
import X.PrefetchModule
import X.ResetModule
import X.StateModule

import com.ss.android.ugc.aweme.discover.service.IHotSpotFeedService
import com.ss.android.ugc.aweme.discover.ui.feedcontainer.SearchFeedModel
import com.ss.android.ugc.aweme.search.hotspot.CommonSubTabViewModel
import com.ss.ugc.android.cachalot.core.model.FeedStructModel

class HotSpotDynamicTabPageController(val pageContext: PageContext?) {

    /**
     * 各个模块管理器
     */
    val feedDataModule = pageContext?.moduleManager?.getModules()?.firstOrNull { it == null || it is FeedDataModule<*, *> } as? FeedDataModule<Any, SearchFeedModel>

    /**
     * Each lookup returns the first module that is null or of the wanted type, so a null entry
     * listed before the match also yields null.
     */
    val loadMoreModule = pageContext?.moduleManager?.getModules()?.firstOrNull { it == null || it is LoadMoreModule<*> } as? LoadMoreModule<SearchFeedModel>

    val stateModule = pageContext?.moduleManager?.getModules()?.firstOrNull { it == null || it is StateModule } as? StateModule

    val resetModule = pageContext?.moduleManager?.getModules()?.firstOrNull { it == null || it is ResetModule } as? ResetModule

    val prefetchModule = pageContext?.moduleManager?.getModules()?.firstOrNull { it == null || it is PrefetchModule } as? PrefetchModule

    val insertModule = pageContext?.moduleManager?.getModules()?.firstOrNull { it == null || it is InsertModule } as? InsertModule

    /**
     * Holds whatever feed model existed at first access, so later replacements are not reflected.
     */
    val secondaryLazy = lazy {
        feedDataModule?.getFeedModel()
    }

    val subTabViewModelLazy = lazy {
        CommonSubTabViewModel.create(true, null)
    }

    fun syncSubTabViewModel() {
        val viewModel = subTabViewModelLazy.value ?: return
        val feedModel = feedDataModule?.getFeedModel()
        // With no feed model, the view model receives null JSON.
        CommonSubTabViewModel.setFeedJson(viewModel, feedModel?.let { FeedJsonConverter.toJson(it) })
    }

    fun hasTargetItem(): Boolean {
        val value = feedDataModule?.getFeedModel() ?: return false
        val model = value.getStructList() ?: return false
        // Only the first item-type struct is compared with 10. The result is false when there is
        // no feed model, no struct list or no item.
        return model.firstOrNull { FeedStructUtils.isItem(it) }?.getItemType() == 10
    }

    fun refreshFeed(
        request: FeedRefreshRequest,
        isCache: Boolean
    ) {
        // The service is notified before and after resetModule clears the page, and a missing
        // ResetModule still sends both callbacks.
        IHotSpotFeedService.getInst().onRefreshStart()
        resetModule?.reset()
        IHotSpotFeedService.getInst().onRefreshEnd()
    }

    companion object {
        /**
         * 收集首个 item 之后的兄弟节点（hotspot fake 数据除外）
         */
        @JvmStatic
        fun gatherAllItems(controller: HotSpotDynamicTabPageController): List<FeedStructModel> {
            val items = mutableListOf<FeedStructModel>()
            val root = controller.feedDataModule?.getFeedModel()?.getRootStruct()
            val factory = controller.feedDataModule?.getFeedModel()?.getEditorProvider() as? FeedEditorFactory
            // Passes isDelete false, so removals are prepared but not committed here.
            collectNonFakeItems(root, factory, items, false)
            return items.toList()
        }

        /**
         * 将 items 交给首个 item 所在宿主节点的编辑器处理并提交
         */
        @JvmStatic
        fun collectAllItems(controller: HotSpotDynamicTabPageController, items: MutableList<FeedStructModel>) {
            val root = controller.feedDataModule?.getFeedModel()?.getRootStruct()
            val factory = controller.feedDataModule?.getFeedModel()?.getEditorProvider() as? FeedEditorFactory

            // Passes isDelete true, so the host editor commits once the items are removed.
            collectItemsRecursive(root, factory, items, true)
        }

        @JvmStatic
        fun collectItemsRecursive(node: FeedStructModel?, factory: FeedEditorFactory?, items: MutableList<FeedStructModel>? = null, isDelete: Boolean = false): Boolean {
            // The walk is depth-first: the first item reached ends it, because a true result stops
            // each caller's loop.
            if (FeedStructUtils.isItem(node)) {
                // An item with no host struct still ends the walk, without making edits.
                val hostId = node?.getHostStruct() ?: return true
                val editor = factory?.getEditor(hostId)
                // Each given item is removed through the host's editor, with a prepare call before
                // each removal.
                items?.forEach { item ->
                    val isRemoved = editor?.let { it.prepareItemRemoval(); it.removeItem(item) } == true
                    isRemoved
                }
                if (isDelete) {
                    factory?.getEditor(hostId)?.commit()
                }
                return true
            }

            // 不是 item，继续递归遍历子节点
            val children = node?.getChildren()
            children?.forEach {
                if (collectItemsRecursive(it, factory, items, isDelete)) {
                    return true
                }
            }

            return false
        }

        @JvmStatic
        fun collectNonFakeItems(node: FeedStructModel?, factory: FeedEditorFactory?, items: MutableList<FeedStructModel>? = null, isDelete: Boolean = false): Boolean {
            // The item itself is not removed; the caller handles its later siblings.
            if (FeedStructUtils.isItem(node)) {
                return true
            }

            // 不是 item，继续递归遍历子节点
            val children = node?.getChildren() ?: return false
            var result = false
            var editor: FeedEditor? = null
            var index = 0
            while (index < children.size) {
                val child = children[index]
                // 命中 item 后处理其后的兄弟节点，子节点已被移除时不递增下标
                if (result) {
                    // Each sibling after the branch holding the item is removed through its own
                    // editor. Upper levels repeat this, so nodes after the item at every level on
                    // its path are affected.
                    editor = factory?.getEditor(child!!)
                    val isRemoved = editor?.let { it.prepareRemoval(); it.remove() }
                    isRemoved == true
                    // Example: children are [A, B, C] and the item is under A. If removing B drops
                    // it from the list, C shifts to index 1 and index stays 1; otherwise index
                    // moves to 2.
                    if (index < children.size && children[index] === child) index++
                    val content = child?.getBusinessData()?.getDataKey()
                    // Fake hotspot entries are removed but not collected.
                    if (content != null && content.startsWith("hotspot_fake_data_")) continue
                    (items as ArrayList<FeedStructModel>).add(child!!)

                    continue
                }
                result = collectNonFakeItems(child, factory, items, isDelete)
                index++
            }
            // Commits the editor obtained last, and only when isDelete is set.
            if (isDelete && editor != null) {
                editor.commit()
            }

            return result
        }

    }
}
