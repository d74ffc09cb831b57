package com.ss.android.ugc.aweme.im.picker.params

/**
 * 单级选择界面页
 * [canPreloadData] 是否可预加载数据
 */
class SinglePickerPage(
    pageName: String,
    pageTitle: String = pageName,
    val dataSourceList: List<DataSourceParam<*>>?,
    val styleParams: PickerPageStyleParams? = null,
    val canPreloadData: Boolean = true,
    extras: Map<String, Any>? = null
) : PickerPage(pageName, pageTitle, extras)
