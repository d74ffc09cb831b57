package com.ss.android.ugc.aweme.im.picker.params

import android.graphics.RectF
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

/**
 * 界面样式参数
 * [bgDrawable] 界面背景
 * [itemDecoration] 整体 item 样式的装饰器
 * [marginRectF] 边距限制
 */
data class PickerPageStyleParams(
    val itemDecoration : RecyclerView.ItemDecoration? = null,
    val bgDrawable: Drawable? = null,
    val marginRectF: RectF? = null
)
