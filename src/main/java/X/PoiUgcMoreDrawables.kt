package X

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.bytedance.commerce.base.drawable.DrawableBuilder
import com.bytedance.ies.ugc.aweme.dito.utils.dp
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiUgcMoreView
import com.ss.android.ugc.lifeservices.R

/*
 * The drawable blocks of the rating list's "more" footer (PoiUgcMoreView), each handed to
 * com.bytedance.commerce.base.drawable.drawable.
 */

/**
 * The footer's card background: [color], with the bottom corners rounded (the footer closes the
 * card, as the "more" case of kotlin.jvm.internal.ALambdaS2S0101001_9 rounds them) by the card's
 * side margin ([margins] in dp: left, top, right, bottom). A card without side margins spans the
 * screen and keeps square corners.
 */
class RoundedBackgroundDrawable(
    private val color: Int,
    private val view: View,
    private val margins: IntArray,
) : (DrawableBuilder) -> Unit {
    override fun invoke(builder: DrawableBuilder) {
        builder.colorInt(color)
        val radius = (margins.getOrNull(0) ?: 0).dp.toFloat()
        if (radius > 0f) {
            builder.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
        }
    }
}

/**
 * The footer's label block in a skinned page: the colour that the page skin's config gives
 * (PageSkinConfig.value); a value that is no colour leaves the block unfilled.
 */
class IconBackgroundDrawable(private val view: PoiUgcMoreView) : (DrawableBuilder) -> Unit {
    override fun invoke(builder: DrawableBuilder) {
        val value = view.skinStyle?.pageSkinConfig?.value ?: return
        runCatching { Color.parseColor(value) }.onSuccess { builder.colorInt(it) }
    }
}

/** The footer's label block in the sub-score style: the rating page's plain grey (#F5F7F8). */
class ScoreBackgroundDrawable(private val view: PoiUgcMoreView) : (DrawableBuilder) -> Unit {
    override fun invoke(builder: DrawableBuilder) {
        builder.colorInt(Color.parseColor("#F5F7F8"))
    }
}

/** The whole footer in the sub-score style: a white card. */
class CardBackgroundDrawable(private val view: PoiUgcMoreView) : (DrawableBuilder) -> Unit {
    override fun invoke(builder: DrawableBuilder) {
        builder.colorInt(ContextCompat.getColor(view.context, R.color.bg_ffffff))
    }
}
