/*
 * Keeps chosen parts of the page pinned at the top while the body list scrolls, by reacting to
 * events from the stick view model once registerChildPlugins has run with a fragment set. Node
 * events compare the on-screen rectangles of the stick layout, the stick view and its parent, then
 * either detach the view into the stick layout through applyStick or give it back through
 * cancelStick; views or parents carrying the temp tag count as already stuck. View and scroll
 * events instead push a sub-view out step by step, by moving the layout's translation or the
 * view's top margin depending on a config flag, clamp the shift between zero and the view's
 * height, and publish a StickStateEvent. Further observers apply per-node stick backgrounds and
 * switch variable-height sticking on each ready-refresh change. The stick layout is looked up
 * lazily and cached in a shared field.
 */
package com.bytedance.ies.ugc.aweme.dito.plugin

import shared.ApiCallProxy
import shared.DitoDrawableLoader
import shared.DitoFragmentUtils
import shared.DitoLogger
import shared.DitoMainThreadRunner
import shared.DitoServiceHub
import shared.StickNodeEvent
import shared.StickRemoveLambda
import shared.StickStateEvent
import shared.StickViewAppendLambda
import shared.StickViewLambda
import shared.StickViewRemoveAction

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bytedance.ies.ugc.aweme.dito.baseview.DitoStickLayout
import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.core.nodeTag
import com.bytedance.ies.ugc.aweme.dito.log.error.SUB_STICK_VIEW_PARENT_ERROR
import com.bytedance.ies.ugc.aweme.dito.utils.DitoUIUtils

import kotlin.math.abs
import kotlin.math.sign

/**
 * Every decision is driven by events that registerChildPlugins subscribes to; the public methods
 * are also the steps those observers call.
 */
class DitoStickPlugin : AbsDitoPlugin() {

    /**
     * Read once at construction; when true, view and scroll events shift the sub-view through its
     * top margin instead of the stick layout's translation.
     */
    @JvmField
    val useTopMarginStick = DitoServiceHub.config().useTopMarginStick()

    /**
     * Read by cancelStick: with this off and variable height off, a sub-view unstick goes through
     * unstick instead of unstickSubView.
     */
    @JvmField
    val enableStickOnTop = DitoServiceHub.config().enableStickOnTop()

    /**
     * Scratch rectangle refilled with the stick parent's global visible bounds on each sub-view
     * node event, so its content only holds for the event being handled.
     */
    @JvmField
    val stickContainerRect = Rect()

    /**
     * Scratch rectangle for the base view's visible bounds; its visibility result is only used
     * when the inclusive bottom switch is on.
     */
    @JvmField
    val baseDitoViewRect = Rect()

    /**
     * Cache for the stick container; stays null until getStickLayout finds one.
     */
    @JvmField
    var stickLayout: DitoStickLayout? = null

    /**
     * False until the first REQUEST_READY_REFRESH change event recomputes it; also decides which
     * unstick call cancelStick uses.
     */
    @JvmField
    var isVariableHeightEnabled: Boolean = false

    override fun getName(): String {
        return "dito_stick_plugin"
    }

    /**
     * Asks the fragment only while the cache is empty, so a null fragment or null container means
     * the lookup is tried again on the next call.
     */
    fun getStickLayout(): DitoStickLayout? {
        if (stickLayout == null) {
            stickLayout = fragment?.getStickContainer()
        }
        return stickLayout
    }

    /**
     * All observers use the fragment as lifecycle owner; without a fragment nothing is subscribed
     * and the plugin never reacts.
     */
    override fun registerChildPlugins() {
        super.registerChildPlugins()
        fragment?.let { fragment ->
            stickViewModel().stickNodeLiveData.observe(fragment, Observer {
                // Null events and a missing stick layout end the handling without any change.
                val event = it ?: return@Observer
                val layout = getStickLayout() ?: return@Observer
                // The stick layout's on-screen bounds; its bottom edge is the line a view must
                // reach to be stuck or pass again to be released.
                val rect = Rect()
                layout.getGlobalVisibleRect(rect)
                // Positive dy means content moving up, negative moving down; with no scroll data
                // it is 0, which passes both the applyStick and cancelStick direction checks.
                val dy = stickViewModel().scrollLiveData.value?.yScroll ?: 0
                if (event.isSubView) {
                    //吸顶的属于子组件
                    val baseView = event.baseView
                    val stickParentView = event.parentView
                    stickParentView ?: return@Observer
                    // A detached parent has no real screen position, so its rectangles cannot be
                    // compared.
                    if (!ViewCompat.isAttachedToWindow(stickParentView)) {
                        DitoLogger.i("stickParentView not attach to window", TAG)
                        return@Observer
                    }
                    val stickParentVisible = stickParentView.getGlobalVisibleRect(stickContainerRect)
                    val baseDitoViewVisible = baseView?.getGlobalVisibleRect(baseDitoViewRect) ?: false
                    DitoLogger.d(
                        "handleSubViewStick, ditoStickContainerRect = $rect" +
                                ", stickParentView = $stickParentView" +
                                ", stickContainerRect = $stickContainerRect" +
                                ", stickParentVisible = $stickParentVisible" +
                                ", baseDitoViewVisible = $baseDitoViewVisible",
                        TAG
                    )
                    //开关打开时 baseDitoView 或 stickParentView 任一可见即可
                    val subViewBottomStrategy =
                        if (DitoServiceHub.config().stickBottomInclusive()) {
                            // Inclusive mode: the sub-view may stick when either the base view or
                            // the parent is still visible.
                            baseDitoViewVisible || stickParentVisible
                        } else {
                            // Default mode needs the parent itself to be visible.
                            stickParentVisible
                        }
                    //开关打开时要求容器底部严格大于父布局顶部
                    val activateSubViewBottomOnScroll =
                        if (DitoServiceHub.config().stickBottomStrict()) {
                            // Strict mode; for example a layout bottom of 200 and parent top of
                            // 200 sticks only in the non-strict branch.
                            rect.bottom > stickContainerRect.top
                        } else {
                            rect.bottom >= stickContainerRect.top
                        }
                    // The node tag is the key used to look the node up in the body model and in
                    // the stick layout.
                    val id = event.nodeTag
                    // Sticks when the parent has reached the stick line, is not yet marked with
                    // the temp tag and passes the visibility strategy.
                    if (activateSubViewBottomOnScroll
                        && stickParentView.tag != TEMP_VIEW_TAG
                        && subViewBottomStrategy
                    ) {
                        val stickView = event.stickView
                        stickView ?: return@Observer
                        // The view's left edge in window coordinates is read before it is
                        // detached, while it still has its place on screen, and is handed to
                        // StickViewLambda.
                        val location = IntArray(2)
                        ApiCallProxy.getLocationInWindow(stickView, location)
                        val stickViewLeft = location[0]
                        // The lambda is only invoked by applyStick after every check and the
                        // detach have succeeded.
                        applyStick(
                            stickView,
                            stickParentView,
                            layout,
                            dy,
                            id,
                            StickViewLambda(
                                this@DitoStickPlugin,
                                layout,
                                stickView,
                                id,
                                baseView,
                                stickViewLeft,
                                stickParentView
                            )
                        )
                    } else if (stickContainerRect.bottom > rect.bottom
                        && stickParentView.tag == TEMP_VIEW_TAG
                        && stickParentVisible
                    ) {
                        // Release branch: the temp-tagged parent's bottom is below the stick
                        // layout's bottom again, so it has scrolled back under the stick line;
                        // type 1 marks a sub-view unstick.
                        cancelStick(
                            stickParentView,
                            layout,
                            dy,
                            event.nodeTag,
                            1,
                            StickRemoveLambda(stickParentView, this@DitoStickPlugin)
                        )
                    }
                } else {
                    //吸顶的属于主 View
                    val stickView = event.stickView ?: return@Observer
                    // The stick view's own visible rectangle decides both sticking and releasing
                    // for a main view.
                    val stickRect = Rect()
                    val visibility = stickView.getGlobalVisibleRect(stickRect)
                    DitoLogger.d(
                        "handleAllComponentStick: visibility = $visibility" +
                                " nodeTag = ${event.nodeTag}" +
                                ", stickRect = $stickRect" +
                                ", dy = $dy",
                        TAG
                    )
                    DitoLogger.d(
                        "handleAllComponentStick: nodetag = ${event.nodeTag}" +
                                "  stickView.tag = ${stickView.tag}" +
                                "  ditoStickContainerRect = $rect",
                        TAG
                    )
                    val id = event.nodeTag
                    // Sticks once the view is visible, its top is at or above the stick layout's
                    // bottom and it is not already temp-tagged.
                    if (visibility
                        && rect.bottom >= stickRect.top
                        && stickView.tag != TEMP_VIEW_TAG
                    ) {
                        // Only a ViewGroup parent can take part; any other parent ends the event
                        // without change.
                        val stickParentView = stickView.parent
                        stickParentView ?: return@Observer
                        if (stickParentView is ViewGroup) {
                            // The append lambda needs a context; without one the view is left
                            // where it is.
                            val context = this@DitoStickPlugin.fragment?.context ?: return@Observer
                            applyStick(
                                stickView,
                                stickParentView,
                                layout,
                                dy,
                                id,
                                StickViewAppendLambda(
                                    layout,
                                    stickView,
                                    id,
                                    this@DitoStickPlugin,
                                    stickParentView,
                                    context
                                )
                            )
                        }
                    } else if (stickView.tag == TEMP_VIEW_TAG) {
                        // A temp-tagged view is released when its bottom is back below the stick
                        // layout's bottom; type 0 makes cancelStick always use unstick.
                        val stickParentView = stickView.parent
                        stickParentView ?: return@Observer
                        if (stickParentView is ViewGroup
                            && stickRect.bottom > rect.bottom
                        ) {
                            cancelStick(
                                stickParentView,
                                layout,
                                dy,
                                id,
                                0,
                                StickViewRemoveAction(stickParentView)
                            )
                        }
                    }
                }
            })
            // Progressive push-out of a sub-view on each view event, in top-margin or translation
            // mode.
            stickViewModel().stickViewLiveData.observe(fragment, Observer {
                if (useTopMarginStick) {
                    applyTopMarginStick(
                        it.stickView,
                        it.baseView,
                        it.nodeTag,
                        null
                    )
                } else {
                    val stickView = it.stickView
                    val baseView = it.baseView
                    val viewTag = it.nodeTag
                    // A null visible bottom means the stick view is off screen, so no shift is
                    // applied.
                    val stickViewBottom = DitoUIUtils.getVisibleBottom(stickView)
                    if (stickViewBottom == null) {
                        DitoLogger.i("viewTag = $viewTag, stickView未在屏幕内", TAG_SUB_STICK_TRANSLATION)
                        return@Observer
                    }
                    val layout = getStickLayout() ?: return@Observer
                    // The bound the stick view is pushed against: the base view's bottom, or a
                    // stick-until component's bottom.
                    val baseDitoViewBottom = getStickBottom(baseView)
                    val dy = stickViewModel().scrollLiveData.value?.yScroll ?: 0
                    DitoLogger.i(
                        "viewTag = $viewTag, dy = $dy" +
                                ", stickViewBottom = $stickViewBottom" +
                                ", baseDitoViewBottom = $baseDitoViewBottom",
                        TAG_SUB_STICK_TRANSLATION
                    )
                    // Upward scroll moves the sub-view only while its bottom is still below that
                    // bound.
                    if (dy > 0) {
                        // 整块组件向上滑动
                        if (stickViewBottom > baseDitoViewBottom) {
                            // Called before the per-tag translation is read.
                            layout.prepareTranslationY(viewTag)
                            // A per-tag translation already equal to minus the height means fully
                            // pushed out; for height 120 and translation -120 nothing more
                            // happens.
                            if (abs(layout.getTranslationY(viewTag)).toInt() == stickView.height) {
                                //上移到了最大距离
                                DitoLogger.i("viewTag = $viewTag, 上移到了最大距离", TAG_SUB_STICK_TRANSLATION)
                                return@Observer
                            }
                            // Applies -dy to both the layout translation and the per-tag record so
                            // the two stay in step.
                            var offset = (-dy).toFloat()
                            layout.translationY += offset
                            layout.addTranslationY(offset, viewTag)
                            var isStickTop = false
                            //上移过多，修正偏移
                            if (abs(layout.getTranslationY(viewTag)) >= stickView.height) {
                                offset = abs(layout.getTranslationY(viewTag)) - stickView.height
                                DitoLogger.i(
                                    "viewTag = $viewTag, 上移过多，修正为：offset = $offset",
                                    TAG_SUB_STICK_TRANSLATION
                                )
                                layout.translationY += offset
                                layout.addTranslationY(offset, viewTag)
                                isStickTop = true
                            }
                            // Listeners get the per-tag translation and whether the sub-view is
                            // fully pushed out.
                            stickViewModel().stickStateLiveData.value = StickStateEvent(
                                stickView,
                                layout.getTranslationY(viewTag),
                                isStickTop,
                                viewTag
                            )
                            DitoLogger.i(
                                "viewTag = $viewTag 上移, ditoTranslationY = ${layout.translationY}" +
                                        ", subViewTranslationY = ${layout.getTranslationY(viewTag)}" +
                                        ", height = ${stickView.height}",
                                TAG_SUB_STICK_TRANSLATION
                            )
                        }
                    } else if (dy < 0) {
                        // Downward scroll brings the sub-view back only while its bottom is above
                        // the bound.
                        if (stickViewBottom < baseDitoViewBottom) {
                            // A per-tag translation of 0 means fully restored, so the record is
                            // dropped and nothing moves.
                            if (abs(layout.getTranslationY(viewTag)).toInt() == 0) {
                                //下移了到最大距离
                                //roll-back相关属性
                                layout.removeTranslationY(viewTag)
                                DitoLogger.i("viewTag = $viewTag, 下移到了最大距离", TAG_SUB_STICK_TRANSLATION)
                                return@Observer
                            }
                            // Negative dy makes this offset positive, moving the layout back down.
                            var offset = (-dy).toFloat()
                            layout.translationY = layout.translationY + offset
                            layout.addTranslationY(offset, viewTag)

                            //下移了又修正了dito距离
                            if (layout.getTranslationY(viewTag) > 0) {
                                offset = -layout.getTranslationY(viewTag)
                                DitoLogger.i(
                                    "viewTag = $viewTag, 下移过多，修正为：offset = $offset",
                                    TAG_SUB_STICK_TRANSLATION
                                )
                                layout.translationY += offset
                                layout.removeTranslationY(viewTag)
                            }
                            stickViewModel().stickStateLiveData.value = StickStateEvent(
                                stickView,
                                layout.getTranslationY(viewTag),
                                false,
                                viewTag
                            )
                            DitoLogger.i(
                                "viewTag = $viewTag 下移, ditoTranslationY = ${layout.translationY}" +
                                        ", subViewTranslationY = ${layout.getTranslationY(viewTag)}" +
                                        ", height = ${stickView.height}",
                                TAG_SUB_STICK_TRANSLATION
                            )
                        }
                    }
                }
            })
            // Takes the event's scroll amount but the sign of the current list scroll when that is
            // non-zero; for example scroll 15 with yScroll -4 gives -15.
            stickViewModel().stickScrollLiveData.observe(fragment, Observer {
                val scrollData = stickViewModel().scrollLiveData.value
                val dy = if (scrollData != null && scrollData.yScroll != 0) {
                    scrollData.yScroll.sign * abs(it.scroll)
                } else {
                    it.scroll
                }
                // Scroll events only act in top-margin mode; the translation mode ignores them.
                if (useTopMarginStick) {
                    applyTopMarginStick(
                        it.stickView,
                        it.baseDitoView,
                        it.viewTag,
                        dy
                    )
                }
            })
            // Resolves a background per node; an empty name, no context or any exception leaves it
            // null, and null is still passed on to the stick layout.
            stickViewModel().stickBackgroundLiveData.observe(fragment, Observer {
                val nodeTag = it.nodeTag
                var background: Drawable? = null
                val stickBackgroundName = it.stickBackgroundName
                if (!stickBackgroundName.isNullOrEmpty()) {
                    val context = this@DitoStickPlugin.fragment?.context
                    if (context != null) {
                        val backgroundMap = requireViewModel().getBackgroundMap()
                        background = try {
                            // Tries the background map, then its resource id, then the drawable;
                            // if any step gives null, the raw name is loaded directly.
                            backgroundMap?.get(stickBackgroundName)
                                ?.let { resNames -> DitoDrawableLoader.loadResId(context, resNames) }
                                ?.let { resName -> DitoDrawableLoader.loadBackground(context, resName) }
                                ?: DitoDrawableLoader.loadBackground(context, stickBackgroundName)
                        } catch (e: Throwable) {
                            null
                        }
                    }
                }
                getStickLayout()?.setStickBackground(background, nodeTag)
            })
            // Only the REQUEST_READY_REFRESH change type is handled; others are ignored.
            requireViewModel().getDataCenter().changeLiveData.observe(
                fragment, Observer {
                if (it.type == "REQUEST_READY_REFRESH") {
                    val pageInfo = DitoMainThreadRunner.getPageInfo(requireViewModel())
                    // Needs config support plus either the anim info flag being exactly true or
                    // the page meta asking for variable-height sticking.
                    this@DitoStickPlugin.isVariableHeightEnabled =
                        DitoServiceHub.config().variableHeightSupported() &&
                                (pageInfo?.animInfo?.get("dito_enable_stick_sub_view_variable_height") == true ||
                                        pageInfo?.pageMeta?.useVariableHeightStick() == true)
                    getStickLayout()?.setEnableStickSubViewVariableHeight(isVariableHeightEnabled)
                }
            })
        }
    }

    /**
     * Returns the screen bottom used as the push-out bound; Int.MIN_VALUE lets any visible stick
     * view count as below it, Int.MAX_VALUE blocks upward push-out and allows downward restore.
     */
    fun getStickBottom(view: BaseDitoView<*>): Int {
        val targetComponentId = view.model
            ?.ditoNode?.style?.componentInfo?.componentId
        // Only nodes whose component id marks a stick-until component take the longer path.
        if (DitoMainThreadRunner.isStickUntilComponent(targetComponentId)) {
            DitoLogger.i("stick until component id: $targetComponentId", TAG)
            val nodeIndexInModel = requireViewModel()
                .findBodyModel(view.nodeTag)
            val targetNodeIndexInModel = requireViewModel()
                .findBodyModel(targetComponentId)
            // The target counts only when both nodes are in the body model and the target comes
            // later in model order.
            if (nodeIndexInModel != null &&
                targetNodeIndexInModel != null &&
                targetNodeIndexInModel.index > nodeIndexInModel.index
            ) {
                // If the target view is laid out, its visible bottom is the bound, or MIN_VALUE
                // when it is off screen.
                val targetView = requireViewModel().findViewInLayout(targetComponentId!!)
                if (targetView != null) {
                    DitoLogger.i("found stick until component view.", TAG)
                    return DitoUIUtils.getVisibleBottom(targetView) ?: Int.MIN_VALUE
                } else {
                    // Target not laid out: a first visible index past the target means it scrolled
                    // off the top, so MIN_VALUE; otherwise the target is still ahead and MAX_VALUE
                    // keeps the view in place.
                    val firstVisibleItemPosition = requireViewModel().getDataCenter()
                        .scrollLiveData.value?.firstVisibleItemPosition ?: 0
                    if (firstVisibleItemPosition > targetNodeIndexInModel.index) {
                        DitoLogger.i(
                            "can't find stick until component view" +
                                    ", but first visible model index $firstVisibleItemPosition > " +
                                    "target model index. ${targetNodeIndexInModel.index}",
                            TAG
                        )
                        return Int.MIN_VALUE
                    }
                    DitoLogger.i("can't find stick until component view" +
                            ", but model exist, keep stick.", TAG)
                    return Int.MAX_VALUE
                }
            }
        }
        DitoLogger.i("use origin dito view as bottom", TAG)
        // Default bound is the base view's own visible bottom, MIN_VALUE when off screen.
        return DitoUIUtils.getVisibleBottom(view) ?: Int.MIN_VALUE
    }

    /**
     * Top-margin version of the push-out: moves the stick view's top margin between 0 and minus
     * its height and hides it when fully pushed out.
     */
    fun applyTopMarginStick(
        stickView: View,
        baseView: BaseDitoView<*>,
        viewTag: String,
        dy: Int?
    ) {
        val stickViewBottom = DitoUIUtils.getVisibleBottom(stickView)
        if (stickViewBottom == null) {
            DitoLogger.i("viewTag = $viewTag, stickView未在屏幕内", TAG_SUB_STICK_TRANSLATION_TOP_MARGIN)
            return
        }
        val stickViewParams =
            stickView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val baseDitoViewBottom = getStickBottom(baseView)
        // An explicit dy from a scroll event wins over the current list scroll, then 0.
        val scrollDy = dy ?: stickViewModel().scrollLiveData.value?.yScroll ?: 0
        DitoLogger.i(
            "viewTag = $viewTag, dy = $scrollDy" +
                    ", stickViewBottom = $stickViewBottom" +
                    ", baseDitoViewBottom = $baseDitoViewBottom",
            TAG_SUB_STICK_TRANSLATION_TOP_MARGIN
        )
        if (scrollDy > 0) {
            // 整块组件向上滑动
            if (stickViewBottom > baseDitoViewBottom) {
                // A margin already equal in size to the height means fully pushed out; for height
                // 80 and margin -80 nothing happens.
                if (abs(stickViewParams.topMargin) == stickView.height) {
                    //上移到了最大距离
                    DitoLogger.i("viewTag = $viewTag, 上移到了最大距离", TAG_SUB_STICK_TRANSLATION_TOP_MARGIN)
                    return
                }
                (stickView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    params.topMargin += -scrollDy
                    ApiCallProxy.setLayoutParams(stickView, params)
                }
                var isStickTop = false
                //上移了又修正了dito距离
                if (abs(stickViewParams.topMargin) >= stickView.height) {
                    DitoLogger.i(
                        "viewTag = $viewTag, 上移过多，修正为：stickView.height = ${stickView.height}",
                        TAG_SUB_STICK_TRANSLATION_TOP_MARGIN
                    )
                    // Clamp example: height 80, margin -70, dy 20 gives -90, reset to -80 and the
                    // view is hidden.
                    val topMargin = -stickView.height
                    (stickView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                        params.topMargin = topMargin
                        ApiCallProxy.setLayoutParams(stickView, params)
                    }
                    // Hidden only when fully pushed out; any later downward step sets it visible
                    // again.
                    stickView.visibility = View.INVISIBLE
                    isStickTop = true
                }
                // Listeners get the margin and whether the view is fully pushed out.
                stickViewModel().stickStateLiveData.value = StickStateEvent(
                    stickView,
                    stickViewParams.topMargin.toFloat(),
                    isStickTop,
                    viewTag
                )
                DitoLogger.i(
                    "viewTag = $viewTag 上移, ditoTopMargin = ${stickViewParams.topMargin}" +
                            ", height = ${stickView.height}",
                    TAG_SUB_STICK_TRANSLATION_TOP_MARGIN
                )
            }
        } else if (scrollDy < 0) {
            if (stickViewBottom < baseDitoViewBottom) {
                // A margin of 0 means fully restored, so downward scroll changes nothing.
                if (abs(stickViewParams.topMargin) == 0) {
                    //下移了到最大距离
                    DitoLogger.i("viewTag = $viewTag, 下移到了最大距离", TAG_SUB_STICK_TRANSLATION_TOP_MARGIN)
                    return
                }
                (stickView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    params.topMargin += -scrollDy
                    ApiCallProxy.setLayoutParams(stickView, params)
                }
                // Shown again before the overshoot check so a previously hidden view reappears.
                stickView.visibility = View.VISIBLE
                //下移了又修正了dito距离
                if (stickViewParams.topMargin > 0) {
                    (stickView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                        params.topMargin = 0
                        ApiCallProxy.setLayoutParams(stickView, params)
                    }
                }
                // A downward step always reports the view as not fully pushed out.
                stickViewModel().stickStateLiveData.value = StickStateEvent(
                    stickView,
                    stickViewParams.topMargin.toFloat(),
                    false,
                    viewTag
                )
                DitoLogger.i(
                    "viewTag = $viewTag 上移, ditoTopMargin = ${stickViewParams.topMargin}" +
                            ", height = ${stickView.height}",
                    TAG_SUB_STICK_TRANSLATION_TOP_MARGIN
                )
            }
        }
    }

    /** 从父布局中移除并吸顶 */
    fun applyStick(
        subView: View,
        stickParentView: ViewGroup,
        ditoTopContainer: DitoStickLayout,
        dy: Int,
        id: String,
        action: () -> ViewGroup?
    ) {
        // 整个组件向下滑动，不需要处理
        if (dy < 0) {
            return
        }
        // 已经被吸住的管理器中了，就不需要重复吸了
        if (ditoTopContainer.containsStick(id)) {
            // Already tracked by the stick layout under this id, so a second stick is skipped.
            return
        }
        // 在ModelList中找不到，则认为已经被移除
        val indexedModel = requireViewModel().findBodyModel(id)
        // A missing model or one with a null value counts as removed.
        if (indexedModel == null || indexedModel.value == null) {
            DitoLogger.d("$id has removed", TAG)
            return
        }
        // Model index, compared below with the list's last visible adapter position.
        val index = indexedModel.index
        val bodyRecyclerView = fragment?.let { DitoFragmentUtils.getRecyclerView(it) }
        val layoutManager = bodyRecyclerView?.layoutManager
        // Last visible position: LinearLayoutManager direct, StaggeredGridLayoutManager the last
        // span's entry, -1 otherwise, so with no recycler every index is rejected.
        val position = when (layoutManager) {
            is LinearLayoutManager -> {
                layoutManager.findLastVisibleItemPosition()
            }

            is StaggeredGridLayoutManager -> {
                layoutManager.findLastVisibleItemPositions(null).lastOrNull() ?: -1
            }

            else -> -1
        }
        // 滑动到底部后离开屏幕的，不需要吸顶
        if (index > position) {
            // The node lies past the last visible item, so it left through the bottom and must not
            // stick.
            DitoLogger.d("$id removed from bottom", TAG)
            return
        }
        DitoLogger.d("stick: nodetag = $id  stickView = $subView 吸顶", TAG)
        // Detach happens before the action runs; if the view still has a parent, an error is
        // reported and the action never runs.
        ApiCallProxy.removeView(subView, stickParentView)
        if (subView.parent != null) {
            DitoMainThreadRunner.reportError(
                requireViewModel(), SUB_STICK_VIEW_PARENT_ERROR,
                "stickParentView remove stickView fail",
                mutableMapOf<String, String?>("node_tag" to id)
            )
            return
        }
        // The action supplies the container holding the stuck view; the event reports it with true
        // for stuck.
        val stickContainer = action.invoke()
        stickViewModel().stickRemoveLiveData.value = StickNodeEvent(subView, stickContainer, true, id)
    }

    /**
     * 如果有子View整个被吸顶了，尝试取消吸顶移动
     *
     * removeAction 外部处理取消吸顶后的原始View
     */
    fun cancelStick(
        stickParentView: ViewGroup,
        ditoTopContainer: DitoStickLayout,
        dy: Int,
        id: String,
        stickType: Int,
        removeAction: (View?) -> Unit
    ) {
        // 整个组件向上滑动，不需要处理
        if (dy > 0) {
            // Positive dy is upward scroll, when nothing is released.
            return
        }
        // Only the stick layout's last child is considered, and it must match the entry stored
        // under this id in the stick map.
        val stickView = DitoUIUtils.getChildren(ditoTopContainer).lastOrNull() as? ViewGroup
        stickView ?: return
        val stickViewData =
            ApiCallProxy.getFromMap(ditoTopContainer.stickMap, id) as DitoStickLayout.StickViewData?
        if (stickViewData?.stickView != stickView) {
            return
        }
        DitoLogger.d("stick: stickView = $stickView 取消吸顶", TAG)
        // Type 0 always uses unstick; type 1 uses unstickSubView when either stick-on-top or
        // variable height is enabled.
        val originView = if (!enableStickOnTop && !isVariableHeightEnabled || stickType != 1) {
            ditoTopContainer.unstick(stickView, id)
        } else {
            ditoTopContainer.unstickSubView(stickView, id)
        }
        // The remove action runs before the original view is added back to the parent.
        removeAction.invoke(originView)
        if (originView != null) {
            // A null original view is not re-added, but the release event is still sent.
            stickParentView.addView(originView)
        }
        // False marks a release; the event carries the original view and the container it left.
        stickViewModel().stickRemoveLiveData.value = StickNodeEvent(originView, stickView, false, id)
    }

    companion object {

        /**
         * Log tag for node stick and unstick decisions.
         */
        private const val TAG = "stick_dito"

        /**
         * Log tag for translation-based push-out.
         */
        private const val TAG_SUB_STICK_TRANSLATION = "sub_stick_translation"

        /**
         * Log tag for top-margin push-out.
         */
        private const val TAG_SUB_STICK_TRANSLATION_TOP_MARGIN = "sub_stick_top_margin"

        /**
         * Compared with view tags to tell whether a view or parent is already in stuck state; this
         * file only reads it.
         */
        private const val TEMP_VIEW_TAG = "stick_temp"
    }
}
