/*
 * Shows a horizontal bar of comment tags that floats at the top of the page below the header or
 * title bar and animates in or out as the comment header scrolls. onCreate reads the detail,
 * bundle and skin style from the view model's params, adds the tag view while invisible, sets its
 * top margin and subscribes to data-center keys for selecting, resetting, count updates and the
 * cache key. onBindData loads the comment options into the tag adapter and starts observing the
 * comment header. commentHeaderObserver compares the reported show height with the tag's height to
 * flip tagShown, publish "float_tag_show" and run the shared animator forward or in reverse.
 * onLayout rebuilds that animator on every layout.
 */
package com.ss.android.ugc.aweme.newdetail.component

import X.AnimatorListenerHelper
import X.ColorParser2
import X.CommentCountCalculator
import X.DefaultScrollRange
import X.PoiFloatTagDitoState
import X.PoiHeaderItem
import X.PoiModuleNodeFilter
import X.PoiUgcCommentData
import X.PoiUgcOptionType
import X.PoiUgcSceneType
import X.ScrollEvent
import X.SkinStyle2
import X.TagAnimatorEndListener
import X.TagAnimatorUpdateListener
import X.TagSelectCallback
import X.ViewUtils2

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.Observer

import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.utils.getDp
import com.bytedance.mt.protector.impl.JSONObjectProtectorUtils
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiDetail
import com.ss.android.ugc.aweme.poi.ui.detail.component.PoiUgcHorizontalTag
import com.ss.android.ugc.lifeservices.R

import java.util.concurrent.CopyOnWriteArrayList

import org.json.JSONObject

class PoiFloatTagDitoView : BaseDitoView<PoiFloatTagDitoState> {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Created in onCreate and null before it, so every use goes through a safe call.
     */
    var tagView: PoiUgcHorizontalTag? = null
    /**
     * Shared between show and hide: the show path starts it and the hide path reverses it.
     * getAnimator replaces it on every layout.
     */
    var animator: ValueAnimator? = null
    /**
     * Changed only by commentHeaderObserver, which copies each new value into
     * paramsMap["float_tag_show"].
     */
    var tagShown = false

    var poiDetail: PoiDetail? = null
    var poiBundle: PoiBundle? = null
    var skinStyle: SkinStyle2? = null

    override fun onCreate() {
        super.onCreate()

        poiDetail = ditoViewModel.paramsMap["poi_detail"] as? PoiDetail
        poiBundle = ditoViewModel.paramsMap["poi_bundle"] as? PoiBundle
        skinStyle = ditoViewModel.paramsMap["skin_style"] as? SkinStyle2

        tagView = PoiUgcHorizontalTag(context).apply {
            // Falls back to 0 when there is no model or no comment data.
            validCommentCnt = (model?.data as PoiUgcCommentData?)?.validCommentCount ?: 0
            pageName = "poi_page"
            // A displayStyle of 3 or 4 selects "module". Any other value, or a null detail,
            // selects "tile".
            commentMode =
                if (poiDetail?.displayStyle == 3 || poiDetail?.displayStyle == 4) "module" else "tile"
            if (commentMode == "module") {
                commentTileCnt = CommentCountCalculator.calculate(ditoViewModel, poiDetail)
                // Look for module nodes inside the page body
                val moduleNodes = ArrayList<DitoTreeNode>()
                val bodyNode = ditoViewModel.treeNodeMap["body"] as DitoTreeNode?
                if (bodyNode != null) {
                    DitoTreeNode.collectNodes(moduleNodes, PoiModuleNodeFilter(), bodyNode)
                }
                // Set to "coi" when at least one node under "body" passes PoiModuleNodeFilter. A
                // missing body node leaves the list empty, which gives "".
                moduleAfterComment = if (moduleNodes.size > 0) "coi" else ""
            }
            mPoiBundle = poiBundle
        }.also {
            // INVISIBLE keeps the view in layout, so it gets a real height that getAnimator and
            // commentHeaderObserver can measure.
            it.visibility = View.INVISIBLE
        }

        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // For SPU UGC list scenes the margin is 0. Otherwise the bar sits below a 44dp header
            // or below the default title bar, plus the status bar height in both cases.
            topMargin = if (poiBundle == null || poiBundle?.ugcSceneType != PoiUgcSceneType.SPU_UGC_LIST.value) {
                val headerCells =
                    ditoViewModel.containerModelMap["header"] as CopyOnWriteArrayList<*>?
                val cellList = mutableListOf<PoiHeaderItem>()
                headerCells?.let {
                    it.forEach { item ->
                        if (item is PoiHeaderItem) {
                            cellList.add(item)
                        }
                    }
                }
                // The 44dp header is used only when the header list holds at least one
                // PoiHeaderItem. Example: one PoiHeaderItem gives 44dp plus the status bar height.
                if (headerCells.isNullOrEmpty().not() && cellList.isNotEmpty()) {
                    getDp(44) + UIUtils.getStatusBarHeight(context)
                } else {
                    // The default title bar height is read once and cached
                    if (DefaultScrollRange.cachedTitleBarHeight == 0) {
                        DefaultScrollRange.cachedTitleBarHeight =
                            context?.resources?.getDimensionPixelSize(R.dimen.uikit_default_title_bar_height) ?: 0
                    }
                    (DefaultScrollRange.cachedTitleBarHeight + UIUtils.getStatusBarHeight(
                        context
                    ))
                }
            } else {
                0
            }
        }

        addView(tagView, lp)

        dataCenter.getLiveData(1, "on_select_ugc_tag")
            .observe(this, Observer<JSONObject> {
                val index = it.optInt("data", -1)
                // A missing "data" key gives -1, which is ignored. Any other value is passed to
                // setSelectedPos as it is.
                if (index != -1) {
                    tagView?.setSelectedPos(index)
                }
            })

        dataCenter.getLiveData(1, "reset_float_ugc_tag_state")
            .observe(this, Observer<JSONObject> { jsonData ->
                val data = jsonData.optString("data", null)
                // Only the "impressionClick" value clears the selection. It sets selectedPos to -1
                // and redraws all items.
                if (data == "impressionClick") {
                    val tags = tagView
                    tags?.run {
                        val adapter = recyclerView.adapter
                        if (adapter is PoiUgcHorizontalTag.UgcHorizontalTagAdapter) {
                            adapter.selectedPos = -1
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            })

        dataCenter.getLiveData(1, "event_update_ugc_tag")
            .observe(this, Observer<JSONObject> {
                val state = it.optBoolean("data")
                // A false or missing "data" value lowers the count of the selected option by one.
                if (state.not()) {
                    tagView?.run {
                        val adapter = adapter
                        // Checks the bounds so that selectedPos can safely index the options list.
                        if (adapter != null && adapter.selectedPos >= 0 && adapter.selectedPos < (adapter.options?.size
                                ?: 0)
                        ) {
                            val count = adapter.options?.let { list ->
                                list[adapter.selectedPos]?.count
                            } ?: 0
                            // The count never goes below 0. A count of 3 becomes 2, and a count of
                            // 0 stays 0, though the item is still redrawn.
                            if (count > 0) {
                                adapter.options?.let { list ->
                                    list[adapter.selectedPos]?.count = count - 1
                                }
                            }
                            adapter.notifyItemChanged(adapter.selectedPos)
                        }
                    }
                }
            })

        // Any value posted here hides this whole view, not just the tag view.
        dataCenter.defaultLiveData.observe(this, Observer<Int> {
            visibility = View.INVISIBLE
        })

        dataCenter.getLiveData(1, "poi_ugc_cache_key")
            .observe(this, Observer<JSONObject> {
                // A null payload leaves an empty key.
                lastCacheKey = it?.let { json -> JSONObjectProtectorUtils.optString("last_cache_key", json) } ?: ""
            })
    }

    override fun onUnBindData() {
        super.onUnBindData()

        // Removes the observer that onBindData registers each time it runs.
        dataCenter.getLiveData(
            1,
            "live_data_comment_header"
        ).removeObserver(commentHeaderObserver)
    }

    /**
     * Keeps the "init_select_tag" observer from being registered more than once for each view
     * instance, even when data is bound again.
     */
    var initSelectDone = false
    var lastCacheKey: String = ""
    override fun onBindData() {
        super.onBindData()

        // Without options, onBindData returns here, so neither the header observer nor the init
        // observer is registered.
        val commentData = model?.data as PoiUgcCommentData?
        val options = commentData?.options ?: return

        dataCenter.getLiveData(
            1,
            "live_data_comment_header"
        ).observe(this, commentHeaderObserver)

        tagView?.run {
            val tag = model?.data as PoiUgcCommentData?
            val tagSelectCallback =
                TagSelectCallback(this@PoiFloatTagDitoView, options)
            val skinStyle = skinStyle
            // Clears the children before adding recyclerView back, so binding again does not add
            // it twice.
            ViewUtils2.removeAllViews(this)
            adapter?.options = options
            adapter?.tagSelectCallback = tagSelectCallback
            addView(recyclerView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ))
            adapter?.let {
                it.skinStyle = skinStyle
                it.commentData = tag
            }
            // Uses the skin's tag background color when one is set; otherwise it uses a fixed
            // color resource.
            if (!TextUtils.isEmpty(skinStyle?.tagStyle?.backgroundColor)) {
                recyclerView.setBackgroundColor(ColorParser2.parseColor(skinStyle?.tagStyle?.backgroundColor))
            } else {
                recyclerView.setBackgroundColor(ViewUtils2.getColor(2131099964, context))
            }
        }

        if (initSelectDone == false) {
            dataCenter.getLiveData(
                1,
                "init_select_tag"
            ).observe(this, Observer<JSONObject> {
                val optionType = it.optInt("option_type")
                // An impression option clears the selection. Sort and filter options look for the
                // first option of the same type whose sortBy or filterBy matches.
                if (optionType == PoiUgcOptionType.IMPRESSION.value) {
                    val adapter = tagView?.recyclerView?.adapter
                    if (adapter is PoiUgcHorizontalTag.UgcHorizontalTagAdapter) {
                        adapter.selectedPos = -1
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    val model = model ?: return@Observer
                    val commentData = (model.data as PoiUgcCommentData?) ?: return@Observer
                    val options = commentData.options ?: return@Observer
                    // The index starts at -1 and is raised before each test, so it stops at the
                    // matched position; a match at the third option gives 2. Without a match,
                    // needSelect stays false and the index is ignored.
                    var index = -1
                    var needSelect = false
                    if (optionType == PoiUgcOptionType.SORT_BY.value) {
                        val sortBy = it.optInt("sort_by")
                        for (t in options) {
                            index++
                            if (t.optionType == PoiUgcOptionType.SORT_BY.value &&
                                t.sortBy == sortBy
                            ) {
                                needSelect = true
                                break
                            }
                        }
                    } else if (optionType == PoiUgcOptionType.FILTER_BY.value) {
                        val filterBy = it.optInt("filter_by")
                        for (t in options) {
                            index++
                            if (t.optionType == PoiUgcOptionType.FILTER_BY.value &&
                                t.filterBy == filterBy
                            ) {
                                needSelect = true
                                break
                            }
                        }
                    }
                    if (needSelect) {
                        tagView?.setSelectedPos(index)
                    }
                }
            })
            initSelectDone = true
        }
    }

    /**
     * Builds a new animator when forced, or when none exists and the tag view has a height.
     * Otherwise it returns the existing one, which is null if the height is still 0 and nothing
     * has been forced, so the safe calls skip start and reverse.
     */
    fun getAnimator(force: Boolean): ValueAnimator? {
        val height = tagView?.height ?: 0
        if (force || (animator == null && height > 0)) {
            // The animation runs from 0 to 1 over 200 ms. The update and end listeners receive the
            // tag height that was measured here.
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.addUpdateListener(TagAnimatorUpdateListener(height, this))
            AnimatorListenerHelper.addListener(animator, TagAnimatorEndListener(height, this))
            animator.duration = 200
            this.animator = animator
        }
        return this.animator
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // Forced on every layout, so the animator carries the current tag height.
        getAnimator(true)
    }

    val commentHeaderObserver = object : com.ss.android.ugc.aweme.compat.nullable.Observer<JSONObject> {
        override fun onChanged(t: JSONObject) {
            // If "show_height" is missing it defaults to -1, so any tag height of 0 or more takes
            // the show branch.
            val showHeight = t.optInt("show_height", -1)
            val height = tagView?.height ?: return
            // Example: a tag height of 120 with a show_height of 80 shows the bar; a show_height
            // of 150 hides it.
            if (height > showHeight) {
                if (tagShown.not()) {
                    // A "remove_rate" flag blocks one show: it is removed and the bar stays
                    // hidden.
                    if (ditoViewModel.paramsMap["remove_rate"] == true) {
                        ditoViewModel.paramsMap.remove("remove_rate")
                    } else {
                        val curState =
                            (ditoViewModel.dataCenter.scrollEvents.value as ScrollEvent?)?.state
                        // A scroll state of 0 blocks the show. A null scroll event does not.
                        if (curState == 0) return
                        dataCenter.getLiveData(
                            1,
                            "float_tag_show"
                        ).value = JSONObject().apply {
                            // An "is_show" value of 1 reports that the bar is shown, and 2 that it
                            // is hidden.
                            put("is_show", 1)
                        }
                        getAnimator(false)?.start()
                        tagShown = tagShown.not()
                        ditoViewModel.paramsMap["float_tag_show"] = tagShown
                    }
                }

            } else {
                if (tagShown) {
                    dataCenter.getLiveData(
                        1,
                        "float_tag_show"
                    ).value = JSONObject().apply {
                        put("is_show", 2)
                    }
                    // Plays the same animator backward to hide the bar, and then clears tagShown.
                    getAnimator(false)?.reverse()
                    tagShown = tagShown.not()
                    ditoViewModel.paramsMap["float_tag_show"] = tagShown
                }
            }
        }
    }
}
