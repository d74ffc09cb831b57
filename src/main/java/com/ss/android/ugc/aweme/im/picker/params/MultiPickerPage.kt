package com.ss.android.ugc.aweme.im.picker.params

/**
 * 多级界面页，包含多个子界面页
 */
class MultiPickerPage(
    pageName: String,
    pageTitle: String = pageName,
    val subPages: List<SinglePickerPage>?,
    extras: Map<String, Any>? = null
) : PickerPage(pageName, pageTitle, extras)
