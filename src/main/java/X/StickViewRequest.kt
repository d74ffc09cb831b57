package X

import android.view.View
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView

/** A stuck sub-view of [baseView] asks to move with its component as the list scrolls. */
class StickViewRequest(val stickView: View, val baseView: BaseDitoView<*>, val nodeTag: String)
