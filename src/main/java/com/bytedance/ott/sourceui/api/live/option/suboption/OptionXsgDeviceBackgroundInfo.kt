package com.bytedance.ott.sourceui.api.live.option.suboption

// Only the default top image resource is kept; the other arguments are accepted but not stored
class OptionXsgDeviceBackgroundInfo(
    topImageUrl: String? = null,
    backgroundUrl: String? = null,
    bottomImageUrl: String? = null,
    var defaultImageTopRes: Int? = null,
    defaultBackgroundRes: Int? = null,
    defaultBottomRes: Int? = null
) {
    /**
     * Calling this leaves defaultImageTopRes, the only stored field, unchanged.
     */
    fun setImageTopUrl(topUrl: String?) {
        // No-op: the top image URL is not stored
    }
}
