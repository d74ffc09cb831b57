/*
 * Optional button state after a click: new text, a Lynx update key, an update flag and replacement
 * text.
 */
package com.ss.android.ugc.aweme.im.service.model

data class ClickButtonInfo(
    // 点击按钮后，按钮的字体变化
    val afterClickButtonText: String? = null,
    // 通知云控二次拉取卡片涉及到卡片数据的校验值
    val lynxUpdateVerifyKey: String? = null,
    // 是否开启lynx更新按钮
    val isLynxUpdateButton: String? = null,
    // 按钮点击后的按钮替换文案
    val clickedButtonDisable: String? = null
)
