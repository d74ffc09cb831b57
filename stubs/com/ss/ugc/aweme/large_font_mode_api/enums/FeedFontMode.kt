/*
 * Stand-in for the large-font SDK's feed font mode: the scale the feed's text is drawn at.
 */
package com.ss.ugc.aweme.large_font_mode_api.enums

enum class FeedFontMode {
    SCALE_100
}
