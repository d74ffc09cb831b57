/*
 * Holds the display state of one selectable cast option row, such as its icon, title, optional
 * switch and state, click handler, subtitle and label info.
 */
package com.bytedance.ott.sourceui.api.bean

import android.graphics.drawable.Drawable
import com.bytedance.ott.sourceui.api.common.interfaces.OnCastClickListener
import com.bytedance.ott.sourceui.api.live.option.suboption.OptionLabelInfo

data class CastSelectionItemData(
	var icon: Drawable? = null,
	var title: String? = null,
	var switch: Boolean? = false,
	var switchStatus: Boolean? = false,
	var clickListener: OnCastClickListener? = null,
	var subTitle: String? = null,
	var subTitleIcon: Drawable? = null,
	val optionLabelInfo: OptionLabelInfo? = null
)
