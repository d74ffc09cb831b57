/*
 * Supplies the side bar's standard style: HomeSideBarService hands out the single
 * HomeSideBarStyleHelper object and reports the beta style as off. The helper's spec holds sizes
 * in dp; its apply methods convert dp to pixels with dp2px at call time and set text sizes in dip
 * units, so every size follows the screen density.
 */
package com.ss.android.ugc.aweme.sidebar

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import com.bytedance.dux.badge.DuxBadgeView
import com.bytedance.dux.text.DuxTextView
import com.bytedance.dux.tools.dp2px
import com.bytedance.lighten.loader.SmartImageView

/** The app's side bar service, registered in META-INF/services: the standard (not beta) style. */
class HomeSideBarService : IHomeSideBarService {
    override fun getStyleHelper(): IHomeSideBarStyleHelper = HomeSideBarStyleHelper

    override fun isBetaStyleEnabled(): Boolean = false
}

/** The standard style: a 49dp image, title 14dp, description 12dp, red badges up to 60dp wide, 8dp corners. */
object HomeSideBarStyleHelper : IHomeSideBarStyleHelper {
    private val spec = HomeSideBarStyleSpec(imageSize = 49f, titleSize = 14f, descSize = 12f, badgeMaxWidth = 60f, cornerRadius = 8f)

    override fun getSpec(): HomeSideBarStyleSpec = spec

    override fun applyTextStyle(view: DuxTextView?, textSize: Float) {
        view?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
    }

    override fun applyBadgeStyle(badge: DuxBadgeView) {
        badge.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
        badge.setTextColor(Color.WHITE)
        badge.setPadding(4.dp2px(), 0, 4.dp2px(), 0)
        // Each call builds its own drawable, so badges on different rows never share one
        // background.
        badge.background = GradientDrawable().apply {
            setColor(0xFFFE2C55.toInt())
            cornerRadius = 8.dp2px().toFloat()
        }
    }

    override fun applyImageStyle(image: SmartImageView, imageSize: Float) {
        // Width and height both get the same size, so the image is square; the spec's 49 becomes
        // 49 dp in pixels.
        image.layoutParams.width = imageSize.dp2px()
        image.layoutParams.height = imageSize.dp2px()
    }

    override fun applyBackground(view: View, cornerRadius: Float) {
        view.background = GradientDrawable().apply {
            setColor(0x0D000000)
            this.cornerRadius = cornerRadius.dp2px().toFloat()
        }
    }
}
