package com.ss.ugc.aweme.large_font_mode_api.service

import com.ss.ugc.aweme.large_font_mode_api.enums.FontMode

/** Stand-in for the large-font SDK's listener, told the old and new font mode. */
interface IFontModeChangedListener {
    fun onChanged(oldMode: FontMode, newMode: FontMode, fromUser: Boolean)
}
