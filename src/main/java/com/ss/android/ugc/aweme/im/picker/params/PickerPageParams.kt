package com.ss.android.ugc.aweme.im.picker.params

/**
 * 选择界面页参数
 * [pages] 界面页列表信息
 * [defaultIndex] 默认选择的界面页
 * [selectedSource] 已选择的对象
 * [disableSource] 禁止选择的对象
 */
class PickerPageParams(
    val pages: List<PickerPage>,
    val defaultIndex: Int = 0,
    val selectedSource: List<InjectSourceParam<*>>? = null,
    val disableSource: List<InjectSourceParam<*>>? = null
)
