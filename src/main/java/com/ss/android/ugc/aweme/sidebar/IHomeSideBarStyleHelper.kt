package com.ss.android.ugc.aweme.sidebar

import android.view.View
import com.bytedance.dux.badge.DuxBadgeView
import com.bytedance.dux.text.DuxTextView
import com.bytedance.lighten.loader.SmartImageView

/** Styles the side bar's rows after its spec. Sizes are in dp. */
interface IHomeSideBarStyleHelper {
    fun getSpec(): HomeSideBarStyleSpec

    fun applyTextStyle(view: DuxTextView?, textSize: Float)

    fun applyBadgeStyle(badge: DuxBadgeView)

    fun applyImageStyle(image: SmartImageView, imageSize: Float)

    fun applyBackground(view: View, cornerRadius: Float)
}
