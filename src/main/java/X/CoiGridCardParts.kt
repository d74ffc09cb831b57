package X

import android.content.Context
import android.view.View

import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.newdetail.component.feed.coi.PoiCoiGridFlowFeedView
import com.ss.android.ugc.aweme.newdetail.component.feed.coi.PoiCoiImageView
import com.ss.android.ugc.aweme.newdetail.component.feed.video.PoiFeedVideoView

/** Makes a two-column COI card's video view, when the card first shows a video. */
class VideoViewFactory(private val context: Context) : () -> PoiFeedVideoView {
    override fun invoke(): PoiFeedVideoView = PoiFeedVideoView(context)
}

/** Makes a two-column COI card's picture view, when the card first shows a picture. */
class CoiImageViewFactory(private val context: Context) : () -> PoiCoiImageView {
    override fun invoke(): PoiCoiImageView = PoiCoiImageView(context)
}

/** Makes the dim layer over a two-column COI card's picture (a translucent black view). */
class MaskViewFactory(private val context: Context) : () -> View {
    override fun invoke(): View = View(context).also { it.setBackgroundColor(0x33000000) }
}

/** A click on a two-column COI card's video: opens [aweme] full screen (no click area is known for it). */
class ClickAwemeListener2(private val card: PoiCoiGridFlowFeedView, private val aweme: Aweme?) : View.OnClickListener {
    override fun onClick(view: View) {
        card.openFullScreen(aweme, null)
    }
}

/** Told when a two-column COI card's cover is set; the first commit shows nothing done then. */
class CoverFinalListener(@Suppress("unused") private val card: PoiCoiGridFlowFeedView) : () -> Unit {
    override fun invoke() {
    }
}

/** Lays out a two-column COI card's cover; the first commit shows no layout, so it keeps the view's own. */
class CoverLayoutUpdater(@Suppress("unused") private val card: PoiCoiGridFlowFeedView) : (View) -> Unit {
    override fun invoke(view: View) {
    }
}

/** Sizes a two-column COI card's video surface; no player is built in, so nothing is sized. */
class TextureViewSizeUpdater : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
