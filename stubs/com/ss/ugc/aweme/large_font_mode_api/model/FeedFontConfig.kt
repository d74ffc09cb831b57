/*
 * Stand-in for the large-font SDK's server font config for the feed: entry size and margin in dp.
 */
package com.ss.ugc.aweme.large_font_mode_api.model

class FeedFontConfig(val largeSize: Float, val normalMargin: Float)
