/*
 * Rounded clipping starts only when setBorderRadius is called: it installs a provider that reads
 * borderRadius, enables clipping for a positive radius and invalidates the outline. Until then the
 * default outline applies and nothing is clipped.
 */
package com.ss.android.ugc.aweme.views

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.RelativeLayout

/** A RelativeLayout whose content is clipped to rounded corners of the border radius, in px. */
open class RoundedRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Private setter, so the radius changes only through setBorderRadius, which keeps clipping and
     * outline in step.
     */
    var borderRadius: Int = 0
        private set

    fun setBorderRadius(radius: Int) {
        borderRadius = radius
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, borderRadius.toFloat())
            }
        }
        // A zero or negative radius leaves clipping off.
        clipToOutline = radius > 0
        invalidateOutline()
    }
}
