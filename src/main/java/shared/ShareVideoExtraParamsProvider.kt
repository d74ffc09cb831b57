package shared

import android.view.View
import com.ss.android.ugc.aweme.feed.long_press_panel.action.LPPIMShareAction

/** Gives the share_video event's extra params of a share to chat made from that view. */
class ShareVideoExtraParamsProvider(val view: View, val enterFrom: String, val action: LPPIMShareAction) {
    /** The first commit names no extra param of the event: none. */
    fun getExtraParams(): Map<String, String?> = emptyMap()
}
