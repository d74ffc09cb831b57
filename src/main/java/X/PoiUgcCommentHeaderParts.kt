package X

import android.view.ViewTreeObserver

import com.bytedance.commerce.base.dimens.dp
import com.bytedance.commerce.base.drawable.DrawableBuilder
import com.ss.android.ugc.aweme.newdetail.component.PoiUgcCommentHeaderView
import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.panel.StaggeredNearbyFeedFragmentPanel
import com.ss.android.ugc.aweme.poi.ui.detail.component.PoiUgcCommentTitle

/** A sort or filter tag of the comment header was clicked: the list is asked for that option. */
class TagClickListener(
    private val header: PoiUgcCommentHeaderView,
    @Suppress("unused") private val data: PoiUgcCommentData?,
) : (Int, PoiUgcSortFilterOption) -> Unit {
    override fun invoke(index: Int, option: PoiUgcSortFilterOption) {
        header.updateSearchOption(true, option, null)
    }
}

/** An impression tag of the comment header was clicked: the list is asked for that impression. */
class ImpressionClickListener(
    private val header: PoiUgcCommentHeaderView,
    @Suppress("unused") private val data: PoiUgcCommentData?,
) : (Int, PoiUgcImpression) -> Unit {
    override fun invoke(index: Int, impression: PoiUgcImpression) {
        header.updateSearchOption(true, null, impression)
    }
}

/** The comment header's "more" button was clicked: the POI's comment page opens. */
class MoreTagClickListener(
    private val header: PoiUgcCommentHeaderView,
    @Suppress("unused") private val data: PoiUgcCommentData?,
) : () -> Unit {
    override fun invoke() {
        PoiUgcCommentHeaderView.openCommentPage(header)
    }
}

/** Posted on the comment header's score card once it is added; the first commit shows nothing done then. */
class ScoreViewClickListener(@Suppress("unused") private val header: PoiUgcCommentHeaderView) : Runnable {
    override fun run() {
    }
}

/**
 * Each layout of the comment header: its score card is looked at again with the last shown height.
 * Each layout of the nearby feed panel: where its list is on screen is kept (its locationBuffer).
 */
class GlobalLayoutListener private constructor(private val header: PoiUgcCommentHeaderView?, private val panel: StaggeredNearbyFeedFragmentPanel?) :
    ViewTreeObserver.OnGlobalLayoutListener {
    constructor(header: PoiUgcCommentHeaderView) : this(header, null)

    constructor(panel: StaggeredNearbyFeedFragmentPanel) : this(null, panel)

    override fun onGlobalLayout() {
        if (header != null) {
            header.updateScoreVisibility(header.getLastShowHeight())
        } else {
            panel!!.recyclerView.getLocationOnScreen(panel.locationBuffer)
        }
    }
}

/** The comment title's background on the POI page: white, its top corners rounded by [radius] dp. */
class TitleBgDrawableFactory(@Suppress("unused") private val title: PoiUgcCommentTitle, private val radius: Int) : (DrawableBuilder) -> Unit {
    override fun invoke(builder: DrawableBuilder) {
        builder.colorInt(android.graphics.Color.WHITE)
        val r = radius.dp.toFloat()
        builder.cornerRadii = floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
    }
}

/** The comment title's block background without a skin texture: white, its top corners rounded by [radius] dp. */
class TitleDividerDrawable(private val title: PoiUgcCommentTitle, private val radius: Int) : (DrawableBuilder) -> Unit {
    override fun invoke(builder: DrawableBuilder) = TitleBgDrawableFactory(title, radius).invoke(builder)
}

/** The comment header's tag rows' background on the rate list: the [color] given. */
class ViewBgDrawableFactory(private val color: Int, @Suppress("unused") private val header: PoiUgcCommentHeaderView) : (DrawableBuilder) -> Unit {
    override fun invoke(builder: DrawableBuilder) {
        builder.colorInt(color)
    }
}
