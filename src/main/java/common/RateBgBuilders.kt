package common

import com.bytedance.commerce.base.dimens.getDp
import com.bytedance.commerce.base.drawable.DrawableBuilder
import com.ss.android.ugc.aweme.poi.ui.detail.component.PoiMerchantReplyView

/** A reply block's solid background in [color], rounded (4dp). */
class SolidBgBuilder(private val color: Int) : (DrawableBuilder) -> Unit {
    override fun invoke(b: DrawableBuilder) {
        b.solidColor = color
        b.cornerRadius = getDp(4).toFloat()
    }
}

/** A merchant reply's background in [color], rounded (4dp). */
class BorderBgBuilder(private val color: Int) : (DrawableBuilder) -> Unit {
    override fun invoke(b: DrawableBuilder) {
        b.solidColor = color
        b.cornerRadius = getDp(4).toFloat()
    }
}

/** A merchant reply view's own background: its background colour, rounded (4dp). */
class ReplyBackgroundDsl(private val view: PoiMerchantReplyView) : (DrawableBuilder) -> Unit {
    override fun invoke(b: DrawableBuilder) {
        b.solidColor = view.bgColor
        b.cornerRadius = getDp(4).toFloat()
    }
}

/** Hears a merchant reply unfold; nothing shows what it does then, so it does nothing. */
class ExpandListener(private val view: Any?, private val reply: X.ReplyContentItem?) : () -> Unit {
    override fun invoke() {
    }
}

/** Hears a click on a merchant reply's entry; nothing shows what it opens, so it does nothing. */
class ReplyEntryClickListener(private val view: Any?) : () -> Unit {
    override fun invoke() {
    }
}
