package X

import android.widget.TextView

/**
 * The tip row under the blocking-words switch: [bindTip] writes the tip into the row's text and
 * [onClick] hears the row tapped. The tip text is [tip]; none is served, so the row is not shown.
 */
class SwitchTipItem(
    val enabled: Boolean,
    val bindTip: (TextView) -> Unit,
    val onClick: () -> Unit,
) : ListItem {
    companion object {
        @JvmField
        var tip: String? = null
    }
}
