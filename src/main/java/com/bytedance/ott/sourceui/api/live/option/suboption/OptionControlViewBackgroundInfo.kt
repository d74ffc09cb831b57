/*
 * Bundles an optional nested background, TV image URL and cast-failure text.
 */
package com.bytedance.ott.sourceui.api.live.option.suboption

class OptionControlViewBackgroundInfo(
    val backgroundInfo: OptionViewBackgroundInfo? = null,
    val tvImageUrl: String? = null,
    val castFailedDesc: String? = null
)
