package X

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.bytedance.commerce.base.dimens.dp
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.newdetail.widget.PoiRepeatTextureBgView
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.ugc.ui.PoiUgcImpressionItemView
import com.ss.android.ugc.lifeservices.R

/**
 * The tag rows of a POI page's comment header: the impression tags, then the sort and filter
 * options (in a row with a "more" button, or stacked), over the skin's texture. A tag's click is
 * told to the header; one option and one impression at a time are selected.
 */
class PoiUgcTagContainer(context: Context) : LinearLayout(context) {

    var poiBundle: PoiBundle? = null
    var extraParams: Map<String, Any>? = null
    var skinStyle: SkinStyle? = null
    var commentData: PoiUgcCommentData? = null

    var frameBackground: FrameLayout? = FrameLayout(context)
    var textureBg: PoiRepeatTextureBgView? = PoiRepeatTextureBgView(context)
    var itemsContainer: LinearLayout? = LinearLayout(context)
    var impressionDivider: View? = View(context)
    var optionsLayout: LinearLayout? = LinearLayout(context)
    var optionsContainer: LinearLayout? = LinearLayout(context)
    var optionsDivider: View? = View(context)
    var moreContainer: View? = AppCompatTextView(context).apply { setText(R.string.poi_comment_more); setPadding(12.dp, 8.dp, 12.dp, 8.dp) }
    var verticalOptionsContainer: LinearLayout? = LinearLayout(context)

    /** The option tags made by [createOptionViews], in order. */
    val tagItemViews: MutableList<TagItemView> = mutableListOf()

    /** Whether the impression tags' show events were sent. */
    var impressionsShown: Boolean = false

    /** How many impression tags were shown. */
    val impressionsShowCount: Int
        get() = if (impressionsShown) itemsContainer?.childCount ?: 0 else 0

    private var tagClick: ((Int, PoiUgcSortFilterOption) -> Unit)? = null
    private var impressionClick: ((Int, PoiUgcImpression) -> Unit)? = null
    private var moreTagClick: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        frameBackground?.addView(textureBg, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(frameBackground, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0))
        itemsContainer?.visibility = View.GONE
        addView(itemsContainer, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        impressionDivider?.visibility = View.GONE
        addView(impressionDivider, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
        optionsLayout?.visibility = View.GONE
        optionsLayout?.addView(optionsContainer, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        optionsLayout?.addView(optionsDivider, LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT))
        optionsLayout?.addView(moreContainer)
        addView(optionsLayout, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        verticalOptionsContainer?.orientation = VERTICAL
        verticalOptionsContainer?.visibility = View.GONE
        addView(verticalOptionsContainer, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun setTagClick(listener: (Int, PoiUgcSortFilterOption) -> Unit) {
        tagClick = listener
    }

    fun setImpressionClick(listener: (Int, PoiUgcImpression) -> Unit) {
        impressionClick = listener
    }

    fun setMoreTagClick(listener: () -> Unit) {
        moreTagClick = listener
    }

    /** One tag view for each sort and filter option of [data]; a click on one is told to the header. */
    fun createOptionViews(data: PoiUgcCommentData): List<View> {
        val views = data.sortFilterOptions.orEmpty().mapIndexed { index, option ->
            val view = TagItemView(context, option)
            view.setOnClickListener { tagClick?.invoke(index, option) }
            view
        }
        tagItemViews.addAll(views)
        return views
    }

    /** Selects the option at [index] (and no other). */
    fun selectTag(index: Int) {
        tagItemViews.forEachIndexed { i, view -> view.isSelected = i == index }
    }

    /** Selects the impression at [index] (and no other). */
    fun setSelectedImpression(index: Int) {
        val items = itemsContainer ?: return
        for (i in 0 until items.childCount) {
            items.getChildAt(i).isSelected = i == index
        }
    }

    /** An impression tag was clicked: the header is told. */
    fun onImpressionClick(impression: PoiUgcImpression, itemView: PoiUgcImpressionItemView, index: Int) {
        impressionClick?.invoke(index, itemView.impression ?: impression)
    }

    /** The "more" button was clicked: the header is told. */
    fun onMoreClick() {
        moreTagClick?.invoke()
    }

    /** Sends [event] for [impression] with the page's POI params. */
    fun reportImpression(event: String, impression: PoiUgcImpression, clickMethod: String) {
        val builder = baseParams()
        if (clickMethod != "") {
            builder.appendParam("click_method", clickMethod)
        }
        ETKit.sendEvent(event, builder.builder())
    }

    /** The tag rows were shown; the first commit shows no event of their own, so none is sent. */
    fun reportShow() {
    }

    /** Sends [event] with the page's POI params. */
    fun reportEvent(event: String) {
        ETKit.sendEvent(event, baseParams().builder())
    }

    private fun baseParams(): EventMapBuilder = EventMapBuilder.newBuilder()
        .appendParam("poi_id", poiBundle?.poiId)
        .appendParam("from_group_id", poiBundle?.awemeid)
        .appendParam(poiBundle?.ugcMobParams)

    /** One sort or filter option's tag: its text and count. */
    class TagItemView(context: Context, val option: PoiUgcSortFilterOption) : AppCompatTextView(context) {
        init {
            updateTag()
        }

        fun isTagSelected(): Boolean = isSelected

        /** Shows the option's text and count again. */
        fun updateTag() {
            text = if (option.count > 0) "${option.text.orEmpty()} ${option.count}" else option.text.orEmpty()
        }
    }
}
