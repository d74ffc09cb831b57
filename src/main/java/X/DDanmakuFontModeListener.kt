/*
 * Forwards each font-mode change to its one DDanmaku presenter, which re-reads its large-font
 * state itself.
 */
package X

import com.ss.android.ugc.aweme.feed.danmaku.ultra.DanmakuModule
import com.ss.ugc.aweme.large_font_mode_api.enums.FontMode
import com.ss.ugc.aweme.large_font_mode_api.service.IFontModeChangedListener

/** Re-reads the large-font state when the font mode changes. */
class DDanmakuFontModeListener(val presenter: DanmakuModule.DDanmakuPresenter) : IFontModeChangedListener {
    /**
     * The old and new modes and the user flag are ignored, so every change triggers the update.
     */
    override fun onChanged(oldMode: FontMode, newMode: FontMode, fromUser: Boolean) {
        presenter.updateLargeFontState()
    }
}
