package listener

import android.view.View
import common.UserTitleBarData

/**
 * Merged click listener of the real-user title bar, chosen by kind: 84 the bar's end button, 85 the
 * follow icon, 86 the avatar, 87 the name. No first-commit file shows what any of them does, so each
 * does nothing for now.
 */
class TitleBarClickListener(private val data: UserTitleBarData?, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
