package shared

import android.view.View
import X.PoiUgcItem
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiUgcFlowFeedView

/** A tap on a rating's avatar: opens its author. */
class AvatarClickListener(private val card: PoiUgcFlowFeedView, private val item: PoiUgcItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        card.onAuthorHeadClick(card.context, item)
    }
}

/** A tap on a rating avatar's decoration: opens its author, as the avatar does. */
class AvatarDecorationClickListener(private val card: PoiUgcFlowFeedView, private val item: PoiUgcItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        card.onAuthorHeadClick(card.context, item)
    }
}

/** A tap on a rating card's video; nothing shows what it opens, so it does nothing. */
class ClickAwemeListener(private val card: PoiUgcFlowFeedView) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}

/** Told when a rating card's video starts; nothing shows what the card does then. */
class OnPlayVideoListener(private val card: PoiUgcFlowFeedView) : () -> Unit {
    override fun invoke() {
    }
}

/** Lays out a rating card's video cover; the cover keeps its own layout. */
class UpdateLayoutParamsListener(private val card: PoiUgcFlowFeedView) : (View) -> Unit {
    override fun invoke(view: View) {
    }
}

/** Sizes a rating card's video surface; the surface keeps its own size. */
class UpdateTextureViewSizeListener(private val card: PoiUgcFlowFeedView) : (View) -> Unit {
    override fun invoke(view: View) {
    }
}

/** Whether a city code is the user's own city. */
object CityUtils {
    @JvmStatic
    fun isSameCity(cityCode: String?): Boolean = X.CityUtils.isLocalCity(cityCode)
}

/** Whether a string holds text. */
object StringChecker {
    @JvmStatic
    fun isValid(text: String?): Boolean = !text.isNullOrEmpty()
}

/** The POI settings the rating card reads; none are served, so there is no setting. */
object PoiSettingsHolder {
    @JvmStatic
    fun getSetting(): PoiVideoSetting? = null

    class PoiVideoSetting {
        fun getVideoMuted(): Boolean? = null
    }
}

/** Reads a rating card's video out as a video of the rating. */
class UgcAccessibilityDelegate(private val item: PoiUgcItem) : androidx.core.view.AccessibilityDelegateCompat()
