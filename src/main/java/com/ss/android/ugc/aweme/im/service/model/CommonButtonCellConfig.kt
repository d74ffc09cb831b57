/*
 * Optional per-contact suppliers that compute a button's text, text color and background.
 */
package com.ss.android.ugc.aweme.im.service.model

data class CommonButtonCellConfig(
    // 获取按钮文案
    val textSupplier: ((IMContact) -> String)? = null,
    // 获取按钮文本颜色
    val colorSupplier: ((IMContact) -> Int)? = null,
    // 获取按钮背景
    val backgroudSupplier: ((IMContact) -> Int)? = null,
)
