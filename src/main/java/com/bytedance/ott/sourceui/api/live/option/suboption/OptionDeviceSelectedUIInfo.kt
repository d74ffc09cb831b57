package com.bytedance.ott.sourceui.api.live.option.suboption

/**
 * 设备列表选中项UI 配置
 */
class OptionDeviceSelectedUIInfo(
    val backgroundColor: String? = null, //背景颜色
    val backgroundGradientColor: String? = null, //背景渐变色
    val backgroundImageUrl: String? = null, //背景图片链接
    val selectedColor: String? = null, //选中颜色
    var defaultBackgroundRes: Int? = null // 默认背景图片
)
