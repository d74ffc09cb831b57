/*
 * Carries optional backgrounds, description text and color, icon, labels and guide URL; instances
 * compare by identity.
 */
package com.bytedance.ott.sourceui.api.live.option.suboption

class OptionInstallXsgGuideInfo(
    val portraitBackgroundImageUrl: String? = null,
    val landscapeBackgroundImageUrl: String? = null,
    val desc: String? = null,
    val descColor: String? = null,
    val iconUrl: String? = null,
    val labelInfoList: List<OptionLabelInfo>? = null,
    val installGuideUrl: String? = null
)
