/*
 * Keeps a spacer node, matched by the plugin's tag, in step with the nodes whose
 * shouldLoadLazily() returns true. It zeroes the spacer's height once none of those nodes can
 * still need it. When a page request completes, the spacer model is removed outright if no such
 * node exists; otherwise a RemoveStickSpaceTask is posted if the tree map lacks the tag. If
 * sticking is enabled, two more observers watch stick events and the spacer's component events,
 * and check the visible scroll range before calling removeStickSpaceView. All paths share
 * stickSpaceActive: those two handlers do nothing while it is false, and every removal clears it.
 */
package com.bytedance.ies.ugc.aweme.dito.plugin

import X.DitoMainThreadRunner
import X.DitoStickObserver
import X.RemoveStickSpaceTask
import X.DitoLogger

import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView

/**
 * 吸顶容器中，如果所有可吸顶的元素都消失了，则隐藏吸顶容器
 */
class DitoStickSpaceViewPlugin(val isStickEnabled: Boolean) : AbsDitoPlugin() {

    companion object {
        private const val TAG = "dito_stick_space_view"
    }

    val stickObserver = DitoStickObserver()

    /**
     * Nothing in this class sets it to true, so the stick and component handlers stay idle until
     * it is set from outside.
     */
    var stickSpaceActive = false

    override fun registerChildPlugins() {
        super.registerChildPlugins()
        requireViewModel().viewManager.addStickObserver(stickObserver)
        // Registered before the isStickEnabled check, so request completion is handled even with
        // sticking disabled.
        requireViewModel().dataCenter.dataChanges.observeForever {
            if (it.type == "REQUEST_COMPLETE") {
                // One node whose shouldLoadLazily() returns true keeps the spacer; a null ditoNode
                // counts as false.
                val haveAnyElementShouldLoadLazily = DitoMainThreadRunner.getModels(requireViewModel()).any { model ->
                    model.ditoNode?.shouldLoadLazily() == true
                }
                if (!haveAnyElementShouldLoadLazily) {
                    DitoMainThreadRunner.removeModelByType(requireViewModel(), TAG)
                    stickSpaceActive = false
                } else {
                    // Posts only when the tree map has no entry under the tag, so repeated
                    // completions add no duplicate task.
                    if (!requireViewModel().treeMap.containsKey(TAG)) {
                        DitoMainThreadRunner.post(requireViewModel(), RemoveStickSpaceTask(this))
                    }
                }
            }
        }
        if (!isStickEnabled) {
            return
        }
        requireViewModel().dataCenter.stickEvents.observeForever {
            // Null events and un-stick events are ignored too; only a node becoming stuck can
            // trigger removal.
            if (!stickSpaceActive) {
                return@observeForever
            }
            it ?: return@observeForever
            // 以下代码认为：如果没有元素吸顶了，那公共容器即将消失
            if (!it.isStick()) {
                return@observeForever
            }
            // The spacer is judged redundant only when the last such node in model order is the
            // one that just stuck.
            val stickLastElement = DitoMainThreadRunner.getModels(requireViewModel()).findLast { model ->
                model.ditoNode?.shouldLoadLazily() == true
            }
            val stickIsLastElement = stickLastElement?.nodeId == it.key

            if (stickIsLastElement) {
                // A missing scroll event or an inverted range aborts; otherwise the range is
                // inclusive, e.g. start 3 and end 7 checks positions 3 to 7.
                val range = pageViewModel.scrollEvents.value?.let { scrollEvent ->
                    if (scrollEvent.start > scrollEvent.end) {
                        return@observeForever
                    }
                    IntRange(scrollEvent.start, scrollEvent.end)
                } ?: return@observeForever
                val models = fragment?.adapter?.items ?: return@observeForever
                // getOrNull skips positions past the item count; a visible spacer is kept, so only
                // an off-screen spacer is zeroed through its model.
                for (position in range) {
                    val model = models.getOrNull(position)
                    if (model?.ditoNode?.subType == TAG) {
                        return@observeForever
                    }
                }
                DitoLogger.log("remove stick space view, because it's not visible when last stick able element stick.", TAG)
                removeStickSpaceView(null)
            }
        }

        requireViewModel().dataCenter.componentEvents.observeForever {
            if (!stickSpaceActive) {
                return@observeForever
            }
            if (it.model?.nodeId == TAG) {
                // 以下代码认为：当公共容器即将显示时，如果没有元素吸顶了，那公共容器需要隐藏
                val scrollEvents = pageViewModel.scrollEvents.value ?: return@observeForever
                val position = it.view?.getHolderPosition() ?: -1
                if (scrollEvents.start > position) {
                    return@observeForever
                }
                val models = fragment?.adapter?.items ?: return@observeForever
                // Scans from the first visible position up to, but not including, the spacer, e.g.
                // start 2 and position 5 checks 2, 3 and 4. Any lazily loaded node above it keeps
                // the spacer.
                for (i in scrollEvents.start until position) {
                    val model = models.getOrNull(i)
                    if (model?.ditoNode?.shouldLoadLazily() == true) {
                        return@observeForever
                    }
                }
                DitoLogger.log("remove stick space view, because no stick able element exist when stick space view appeared.", TAG)
                removeStickSpaceView(it.view)
            }
        }
    }

    /**
     * With the spacer's own view, the height is cut at once and the model flagged. With null or
     * another view, the first model whose subtype matches the tag is flagged, and nothing happens
     * if none matches.
     */
    fun removeStickSpaceView(view: BaseDitoView<*>?) {
        if (view != null && view.getModel()?.ditoNode?.subType == TAG) {
            view.layoutParams?.let { layoutParams ->
                layoutParams.height = 0
            }
            view.requestLayout()
            view.getModel()?.putTemporary(true, "force_set_height_to_zero")
            stickSpaceActive = false
            return
        }
        // 当消失的元素不在屏幕内时，规定模型的高度为 0
        val model = DitoMainThreadRunner.getModels(requireViewModel()).find {
            it.ditoNode?.subType == TAG
        }
        model?.putTemporary(true, "force_set_height_to_zero")
        stickSpaceActive = false
    }
}
