/*
 * Shows a folded footer under a group of same-user rating feed items, with one or two buttons
 * whose labels depend on how many sibling nodes are visible. onCreate inflates the layout, applies
 * the skin and registers observers for removal, data-change and request-state events. onBindData
 * then reads the bound FoldedComponentData and the tree around it to pick the button state and the
 * bottom margin. Child views are looked up through a per-instance cache. Show and click events go
 * through sendEvent, which borrows parameters from a visible feed view when one can be found.
 */
package com.ss.android.ugc.aweme.poi.ugc.component

import X.BodyNodeCollector
import X.ColorParser
import X.DataChangeEvent
import X.DitoStateEvent
import X.DitoViewUtils
import X.DitoVisibility
import X.DrawableUtil
import X.EventNodeCollector
import X.FoldRateModel
import X.FoldedComponentData
import X.FooterComponent
import X.FreqLimitChecker
import X.LeftBgDrawableFactory
import X.ListNodeCollector
import X.PoiUgcFeedItem
import X.PoiUgcMediaViewFactory
import X.PoiUgcSceneType
import X.RecyclerViewPositionUtil
import X.RetryAction
import X.RightBgDrawableFactory
import X.SkinStyle
import X.ViewPostHelper
import X.ViewUtils

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.bytedance.commerce.base.res.getString
import com.bytedance.ies.dmt.ui.widget.DmtStatusView
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.core.adapter.AbsDynamicViewHolder
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.utils.dp
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.compat.nullable.Observer as NullableObserver
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiUgcFlowFeedView
import com.ss.android.ugc.aweme.newdetail.widget.PoiRepeatTextureBgView
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.lifeservices.R

import org.json.JSONObject

class PoiUgcSameUserRateFoldedView : BaseDitoView<FoldRateModel> {
    var container: FrameLayout? = null
    var bottomLayout: FrameLayout? = null
    var poiBundle: PoiBundle? = null
    var skinStyle: SkinStyle? = null
    var textureBgView: PoiRepeatTextureBgView? = null

    /**
     * Keeps the show event to once per view instance, however often onCompleteShow runs.
     */
    var moreCommentButtonShown = false

    //是否被频控 被频控时底部会加16dp的间距
    var freqLimited = false
    /**
     * Caches child views by resource id so repeated binds skip the view-tree search; only views
     * that were found are stored.
     */
    val viewCache = mutableMapOf<Int, View>()
    /**
     * Starts at 1, which selects the single-button layout until a loadMore action with a node_tag
     * gives real counts.
     */
    var visibleNodeCount = 1

    //这个维度总共有多少
    var totalNodeCount = 1
    /**
     * Taken from the bound data on each bind, with 10 when the data has no value.
     */
    var pageSize = 10
    /**
     * Tag from the loadMore action's params; used to count child nodes in the tree model.
     */
    var nodeTag: String = ""

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int = 0) : super(
        context,
        set,
        defStyleAttr
    )

    /**
     * Sends the show event for the more-comment button on the first complete show only, then sets
     * the flag.
     */
    override fun onCompleteShow() {
        super.onCompleteShow()
        if (!moreCommentButtonShown) {
            sendEvent("show_same_people_more_comment_button")
            moreCommentButtonShown = true
        }
    }

    /**
     * Writes a new JSONObject each time, so observers of this key see a fresh value on every call.
     */
    fun resetSpaceDivider() {
        dataCenter.getLiveData(1, "handle_space_divider").value = JSONObject()
    }

    /**
     * Installs an animator only when the list has none, so an existing one is kept; add and remove
     * animate over 120 ms, while move and change take zero time.
     */
    fun initItemAnimator() {
        val recyclerView = ditoViewModel.fragment.recyclerView
        if (recyclerView == null || recyclerView.itemAnimator == null) {
            val animator = TranslationItemAnimator()
            animator.removeDuration = 120
            animator.addDuration = 120
            animator.moveDuration = 0
            animator.changeDuration = 0
            recyclerView?.itemAnimator = animator
        }
    }

    /**
     * Adds 16dp only outside the POI scene, when freq-limited and position is exactly total + 1;
     * e.g. position 5 and total 4 gives 16dp, while position 4 and total 4 gives 0.
     */
    fun updateBottomMargin() {
        if (poiBundle?.ugcSceneType == PoiUgcSceneType.POI.value) {
            return
        }
        // A missing model or data falls back to 0, and a 0 fails the >= 1 checks, so the margin
        // becomes 0.
        val position = (model?.data as FoldedComponentData?)?.position ?: 0
        val total = (model?.data as FoldedComponentData?)?.total ?: 0
        val bottomMargin = if (freqLimited && position >= 1 && total >= 1 && position - 1 == total) {
            16.dp

        } else {
            0

        }
        // If the layout params are not margin params, nothing is changed on them and null is
        // passed on.
        val params = bottomLayout?.layoutParams as? ViewGroup.MarginLayoutParams
        params?.bottomMargin = bottomMargin
        bottomLayout?.let { ViewUtils.applyLayoutParams(it, params) }

    }

    /**
     * Reads the bundle and skin from the view model params, inflates the layout into this view,
     * then wires the observers; the skin and button backgrounds are set once here, not on each
     * bind.
     */
    override fun onCreate() {
        super.onCreate()
        setBackgroundColor(Color.WHITE)
        poiBundle = ditoViewModel.paramsMap["poi_bundle"] as? PoiBundle
        skinStyle = ditoViewModel.paramsMap["skin_style"] as? SkinStyle
        // Inflating with this as root attaches the layout directly, so lookups can search this
        // view.
        LayoutInflater.from(context).inflate(2131562886, this).let {
            container = ViewUtils.findView(R.id.container, it) as FrameLayout?
            bottomLayout = ViewUtils.findView(R.id.b6c, it) as FrameLayout?
            textureBgView = ViewUtils.findView(R.id.jmu, it) as PoiRepeatTextureBgView?
        }

        (findCachedView(R.id.liv) as DmtStatusView?)?.setBuilder(
            DmtStatusView.Builder.createDefaultBuilder(context)
        )
        (findCachedView(R.id.liv) as DmtStatusView?)?.setForceLightTheme(true)

        // Any value on this key asks the data center to remove the current model.
        this.dataCenter.getLiveData(1, "remove_same_user_rate_folded_component").observe(
            this,
            object : Observer<Any?> {
                override fun onChanged(it: Any?) {
                    ditoViewModel.dataCenter.removeModelLiveData.value = model
                }
            })

        // Only events whose map holds a freqLimitInfo list change the freq-limit flag and the
        // margin; other data changes are ignored.
        this.dataCenter.dataChangeLiveData.observe(this, object : Observer<Any?> {
            override fun onChanged(it: Any?) {
                val map = (it as DataChangeEvent).data
                (map["freqLimitInfo"] as? MutableList<*>)?.let {
                    freqLimited = FreqLimitChecker.isLimited(it)
                    updateBottomMargin()
                }

            }
        })

        // Handles request results only for the target named same_user_rate; other targets return
        // at once.
        this.ditoViewModel.dataCenter.requestStateLiveData.observe(this, object : NullableObserver<Any?> {
            override fun onChanged(it: Any?) {
                val event = it as DitoStateEvent
                if (event.target.name != "same_user_rate") return
                when (event.state) {
                    "REQUEST_SUCCESS" -> {
                        // Keeps only the page nodes whose data is a feed item, to learn whether
                        // the loaded page brought any.
                        val allNodes = event.page?.nodeMap?.values?.toList()
                        val nodes = allNodes?.let {
                            it.flatMap { dito ->
                                if (dito.data is PoiUgcFeedItem) {
                                    listOf(dito)
                                } else {
                                    emptyList()
                                }
                            }
                        }
                        // The folded data is expected as the first node of the page; when it is,
                        // noFeedItems is true only if nothing more can be loaded and no feed item
                        // came back.
                        if (!allNodes.isNullOrEmpty() && allNodes.first().data is FoldedComponentData) {
                            val data = allNodes.first().data as FoldedComponentData
                            // For example, hasMore() false and zero feed items sets noFeedItems to
                            // true, which can hide this view on the next bind.
                            data.noFeedItems = !data.hasMore() && nodes != null && nodes.isEmpty()
                        }
                        (findCachedView(R.id.liv) as DmtStatusView?)?.reset()
                        (findCachedView(R.id.liv))?.setVisibility(View.GONE)
                        (findCachedView(R.id.af5))?.setVisibility(View.VISIBLE)
                        resetSpaceDivider()
                    }
                    "API_REQUEST_ERROR", "REQUEST_ERROR" -> {
                        // On either error state a RetryAction is posted to this view's queue
                        // rather than run inline.
                        ViewPostHelper.post(this@PoiUgcSameUserRateFoldedView, RetryAction(this@PoiUgcSameUserRateFoldedView))
                    }
                }
            }
        })


        // The skin is applied only when both the container and the texture view were found.
        container?.let { container ->
            textureBgView?.let { textureBgView ->
                PoiUgcMediaViewFactory.applySkin(container, textureBgView, skinStyle)
            }
        }
        // An empty or missing button color falls back to a resource color; otherwise the skin
        // string is parsed, and the same color feeds both button backgrounds.
        val colorStr = skinStyle?.buttonStyle?.bgColor
        val bgColor = if (colorStr.isNullOrEmpty()) {
            ViewUtils.getColor(2131099965, context)
        } else {
            ColorParser.parse(skinStyle?.buttonStyle?.bgColor)
        }
        (findCachedView(R.id.cyo))?.background = DrawableUtil.build(LeftBgDrawableFactory(bgColor, this))
        (findCachedView(R.id.deg))?.background = DrawableUtil.build(RightBgDrawableFactory(bgColor, this))
    }

    /**
     * Reads counts from the tree and the bound data, then picks visibility, button state, texts,
     * click handlers and bottom margin.
     */
    override fun onBindData() {
        super.onBindData()

        pageSize = (model?.data as FoldedComponentData?)?.pageSize ?: 10

        val listNodes: MutableList<DitoTreeNode> = mutableListOf()
        // The parent's tree entry is searched for feed items; the first one decides whether
        // alternative texts are used.
        val dito =
            ditoViewModel.treeMap[model?.treeNode?.parent?.id]
        if (dito != null) {
            DitoTreeNode.collectNodes(listNodes, ListNodeCollector(), dito)
        }
        if (listNodes.isNotEmpty() && listNodes.first().node?.data is PoiUgcFeedItem) {
            val feedItem = listNodes.first().node?.data as PoiUgcFeedItem
            (model?.data as FoldedComponentData?)?.useAltText = feedItem.shouldUseAltText()
        }
        (findCachedView(R.id.cyo))?.setVisibility(View.GONE)
        (findCachedView(R.id.deg))?.setVisibility(View.GONE)
        // Counts come from the first loadMore action; visible counts only VISIBLE children, total
        // counts them all.
        model?.ditoNode?.getActions("loadMore")?.get(0)?.let {
            val tag = it.params?.get("node_tag")
            if (tag is String) {
                nodeTag = tag
                visibleNodeCount = ditoViewModel.getChildNodes(nodeTag, DitoVisibility.VISIBLE).size
                totalNodeCount = ditoViewModel.getChildNodes(nodeTag, null).size
            }
        }
        // Hidden only when the last request brought no feed items and the tag has a single child
        // node.
        visibility = when {
            ((model?.data as FoldedComponentData?)?.noFeedItems == true) && totalNodeCount == 1 -> View.GONE
            else -> View.VISIBLE
        }
        // One visible node shows only the left button; otherwise both buttons show, or only the
        // right one once every node is visible and there is nothing more to load.
        when (visibleNodeCount) {
            1 -> {
                (findCachedView(R.id.af5))?.setVisibility(View.VISIBLE)
                (findCachedView(R.id.liv))?.setVisibility(View.GONE)
                (findCachedView(R.id.cyo))?.setVisibility(View.VISIBLE)
                (findCachedView(R.id.deg))?.setVisibility(View.GONE)
                (findCachedView(R.id.cyn) as TextView?)?.let {
                    // A title from the data wins; otherwise the string resource is chosen by
                    // useAltText.
                    val title = (model?.data as FoldedComponentData?)?.singleTitle ?: run {
                        val titleId = if ((model?.data as FoldedComponentData?)?.useAltText == true) {
                            2131837145
                        } else {
                            2131837143
                        }
                        getString(titleId)
                    }
                    it.text = title
                }
            }
            else -> {
                // Everything is shown: e.g. visible 3, total 3 and hasMore() false leaves just the
                // right button.
                if (totalNodeCount == visibleNodeCount && (model?.data as FoldedComponentData?)?.hasMore() == false) {
                    (findCachedView(R.id.af5))?.setVisibility(View.VISIBLE)
                    (findCachedView(R.id.liv))?.setVisibility(View.GONE)
                    (findCachedView(R.id.cyo))?.setVisibility(View.GONE)
                    (findCachedView(R.id.deg))?.setVisibility(View.VISIBLE)
                    (findCachedView(R.id.def) as TextView?)?.let {
                        it.text = ((model?.data as FoldedComponentData?)?.allShownText ?: run {
                            val text = if ((model?.data as FoldedComponentData?)?.useAltText == true) {
                                2131837147
                            } else {
                                2131837146
                            }
                            getString(text)
                        })
                    }

                    // With the left button gone, the right one drops its start margin to sit
                    // flush.
                    val params = (findCachedView(R.id.deg))?.layoutParams as? ViewGroup.MarginLayoutParams
                    params?.marginStart = 0
                    (findCachedView(R.id.deg))?.let { ViewUtils.applyLayoutParams(it, params) }

                } else {
                    (findCachedView(R.id.af5))?.setVisibility(View.VISIBLE)
                    (findCachedView(R.id.liv))?.setVisibility(View.GONE)
                    (findCachedView(R.id.cyo))?.setVisibility(View.VISIBLE)
                    (findCachedView(R.id.deg))?.setVisibility(View.VISIBLE)
                    (findCachedView(R.id.cyn) as TextView?)?.let {
                        it.text = ((model?.data as FoldedComponentData?)?.moreTitle ?: getString(2131837144))
                    }
                    (findCachedView(R.id.def) as TextView?)?.let {
                        it.text = ((model?.data as FoldedComponentData?)?.goCommentText ?: getString(2131836810))
                    }
                    // With both buttons shown, an 8dp start margin separates them.
                    val params = (findCachedView(R.id.deg))?.layoutParams as? ViewGroup.MarginLayoutParams
                    params?.marginStart = 8.dp
                    (findCachedView(R.id.deg))?.let { ViewUtils.applyLayoutParams(it, params) }

                }
            }
        }

        // Click handlers are set on each bind; each click sends its own event name.
        val leftView = findCachedView(R.id.cyo)
        val rightView = findCachedView(R.id.deg)
        leftView?.let {
            ViewUtils.setOnClickListener(
                it
            ) {
                sendEvent("click_more_comment_button")
            }
        }
        rightView?.let {
            ViewUtils.setOnClickListener(
                it
            ) {
                sendEvent("click_go_comment_button")
            }
        }


        /// determine margin bottom
        try {
            // Derives the bottom margin from the body tree; any exception is caught and ignored,
            // so binding carries on to updateBottomMargin.
            val bodyNodes: MutableList<DitoTreeNode> = mutableListOf()
            ditoViewModel.treeMap["body"]?.let {
                DitoTreeNode.collectNodes(bodyNodes, BodyNodeCollector(), it)
            }
            val bodyFeeds = bodyNodes.flatMap {
                if (it.node?.data is PoiUgcFeedItem) {
                    listOf(it)
                } else {
                    listOf()
                }
            }
            val bodyFooter = bodyNodes.flatMap {
                if (it.node?.data is FooterComponent) {
                    listOf(it)
                } else {
                    listOf()
                }
            }
            // 16dp when the body has exactly one feed item and ends with folded data, e.g. one
            // feed item followed by this component.
            val marginDp = if (bodyNodes.isNotEmpty() && (bodyFeeds.size == 1) && bodyNodes.last().node?.data is FoldedComponentData) {
                16.dp

            } else {
                // In the POI scene, 16dp also applies when the body has no footer and ends with
                // folded data.
                if (poiBundle?.ugcSceneType == PoiUgcSceneType.POI.value && bodyFooter.isEmpty() && (bodyNodes.last().node?.data is FoldedComponentData)) {
                    16.dp
                } else {
                    0
                }
            }
            val params = bottomLayout?.layoutParams as? ViewGroup.MarginLayoutParams
            params?.bottomMargin = marginDp
            bottomLayout?.let {
                ViewUtils.applyLayoutParams(it, params)
            }

        } catch (e: Exception) {
        }

        // Runs last, so outside the POI scene its freq-limit margin replaces the value set above;
        // in the POI scene it returns early and that value stays.
        updateBottomMargin()
    }

    /**
     * Looks in the cache first and searches the view tree only on a miss; a view that is not found
     * is not cached, so later calls search again.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = ViewUtils.findView(id, this)
            view?.let { viewCache[id] = it }
        }
        return view
    }

    /**
     * Sends the named event, using params from the first visible feed view in the list when the
     * parent has a feed item; otherwise it uses an empty builder, and any exception drops the
     * event.
     */
    fun sendEvent(eventName: String) {
        try {
            val dito = ditoViewModel.treeMap[model?.treeNode?.parent?.id]
            val listNodes: MutableList<DitoTreeNode> = mutableListOf()
            dito?.let {
                DitoTreeNode.collectNodes(listNodes, EventNodeCollector(), it)
            }
            var builder: EventMapBuilder? = null
            if (listNodes.isNotEmpty() && listNodes.first().node?.data is PoiUgcFeedItem) {
                val feedItem = (listNodes.first().node?.data as PoiUgcFeedItem)
                // The visible range needs a layout manager; without one, or with a null end of the
                // range, the default builder is used.
                if (DitoViewUtils.getRecyclerView(ditoViewModel.fragment)?.layoutManager != null) {
                    val range = RecyclerViewPositionUtil.getVisibleRange(DitoViewUtils.getRecyclerView(ditoViewModel.fragment))
                    val first = range.first as Int?
                    val last = range.second as Int?
                    if (first != null && last != null) {
                        // the first visible feed view decides the event params
                        for (j in first..last) {
                            val child =
                                DitoViewUtils.getRecyclerView(ditoViewModel.fragment)?.findViewHolderForAdapterPosition(
                                    j
                                )
                            val childView = (child as? AbsDynamicViewHolder)?.childView
                            if (childView is PoiUgcFlowFeedView) {
                                builder = childView.buildEventParams(feedItem)
                                break
                            }
                        }
                    }
                }
            }
            // Falls back to an empty builder when no feed view or feed item was found.
            if (builder == null) {
                builder = EventMapBuilder.newBuilder()
            }
            // The bundle's mob params are appended in every case, on top of whatever the feed view
            // supplied.
            builder?.appendParam(poiBundle?.ugcMobParams)
            ETKit.sendEvent(eventName, builder!!.builder())
        } catch (e: Exception) {

        }
    }
}
