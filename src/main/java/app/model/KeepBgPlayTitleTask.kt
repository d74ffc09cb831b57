/*
 * Runnable that measures the module's panel row and shortens the title when the row lacks room. It
 * only acts once the views have real widths.
 */
package app.model

import android.util.TypedValue
import com.ss.android.ugc.aweme.feed.long_press_panel.modules.business.homepage.LPPKeepBGPlayModule
import kotlin.math.roundToInt

class KeepBgPlayTitleTask(private val module: LPPKeepBGPlayModule) : Runnable {
    override fun run() {
        val itemView = module.itemView
        val topPanelWidth = itemView.width
        val uiGroupWidth = itemView.iconImageView?.width
        val titleWidth = itemView.titleTextView?.width
        val switchButtonWidth = itemView.switchTail?.width

        // A zero panel width or a missing child view means layout isn't ready, so the title is
        // left unchanged.
        if (topPanelWidth == 0 || uiGroupWidth == null || titleWidth == null || switchButtonWidth == null) return

        // The fixed 32dp and 28dp margins are converted to pixels using the current display
        // density.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, ViewUtils.appResources().displayMetrics).roundToInt()
        val spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28f, ViewUtils.appResources().displayMetrics).roundToInt()
        // 剩余宽度不足时更换标题文本
        if ((topPanelWidth - uiGroupWidth - titleWidth - switchButtonWidth) - padding - spacing < 0) {
            itemView.titleTextView?.text = "后台播放音频"
        }
    }
}
