package X

import android.view.View
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView

/** A stuck sub-view of [baseDitoView] asks to move by [scroll] pixels of a nested scroll. */
class StickScrollRequest(
    val stickView: View,
    val baseDitoView: BaseDitoView<*>,
    val viewTag: String,
    val scroll: Int
)
