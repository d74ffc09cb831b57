package com.ss.ugc.aweme.large_font_mode_impl.dialog

import android.app.Activity
import android.app.AlertDialog
import common.FontModeTracker
import com.ss.android.ugc.aweme.R
import com.ss.ugc.aweme.large_font_mode_api.enums.FontMode
import com.ss.ugc.aweme.large_font_mode_impl.service.LargeFontModeService

/**
 * The home page's offer of the large font mode: switching sets the 1.25x mode, keeping leaves the
 * font as it is; either choice is logged with the mode it leaves the app in and closes the dialog.
 */
class SwitchFontModeDialog(activity: Activity) : AlertDialog(activity) {
    init {
        setTitle(R.string.switch_font_mode_title)
        setMessage(activity.getString(R.string.switch_font_mode_message))
        setButton(BUTTON_POSITIVE, activity.getString(R.string.switch_font_mode_confirm)) { _, _ ->
            LargeFontModeService.getInstance()?.setFontMode(FontMode.LargeFont125)
            track("switch")
        }
        setButton(BUTTON_NEGATIVE, activity.getString(R.string.switch_font_mode_cancel)) { _, _ -> track("keep") }
    }

    private fun track(action: String) {
        val mode = LargeFontModeService.getInstance()?.getFontMode() ?: FontMode.FollowSystem
        FontModeTracker.trackShow(mode.modeLevel, "large_font_mode_layer_click", "homepage_hot", mapOf("action" to action))
    }
}
