package X

import android.view.View

/** A search page's entrance (voice input button): its view, whether it shows, and whether its panel is open. */
interface SearchEntranceAbility {
    val entranceView: View
    val isEntranceVisible: Boolean
    val isPanelOpen: Boolean
}
