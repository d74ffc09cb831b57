/*
 * Draws a row of round dot views inside a horizontal LinearLayout, one per page. The dot whose
 * index matches the pager's current item gets selectedDotColor and the others get dotsColor. The
 * overrides addDot, updateDot and removeLastDot change the dots list and the container's children
 * together, so a dot's list index always equals its child position. Styled attributes are read
 * through the attribute array built by getCustom. In edit mode five sample dots are shown, with
 * the first one selected.
 */
package com.bytedance.dux.indicator

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import app.model.ComponentRegistry
import app.model.CarouselDelegate
import app.model.CarouselStyle
import com.bytedance.dux.api.DuxComponent

class DuxCarouselIndicator constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DuxBaseIndicator(context, attrs, 0, false) {

    init {
        ComponentRegistry.register(indicatorComponent, null)
    }

    /**
     * The setter repaints the dots only when the color actually changes, so assigning the same
     * value again does no work.
     */
    var selectedDotColor: Int = dotsColor
        set(value) {
            if (field != value) {
                field = value
                refreshDotsColors()
            }
        }

    /**
     * Values below 1 fall back to 2.667: 0.5 becomes 2.667, while 1.5 is kept. Assigning the
     * current value changes nothing.
     */
    var dotsWidthFactor: Float = 2.667f
        set(value) {
            if (field != value) {
                field = if (value < 1f) {
                    2.667f
                } else {
                    value
                }
            }
        }
    val argbEvaluator: ArgbEvaluator
    lateinit var dotsContainer: LinearLayout

    init {
        argbEvaluator = ArgbEvaluator()
        // The container is created and attached before any dot exists, because addDot and
        // removeLastDot both work on it.
        dotsContainer = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
        }.also {
            addView(it, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        attrs?.let {
            // Indices into the typed array follow the order of the array from getCustom, so 8 is
            // dux_dot_selectedColor. The setters run here too, so a styled color triggers a
            // repaint.
            val ta = context.obtainStyledAttributes(it, getCustom().attributes)
            selectedDotColor = ta.getColor(
                8,
                dotsColor
            )
            dotsWidthFactor = ta.getFloat(
                7,
                dotsWidthFactor
            )
            ta.recycle()
        }

        if (isInEditMode) {
            // New sample dots are numbered after any dots already present, so with none present
            // they get indices 0 to 4.
            val size = dots.size
            repeat(5) {
                addDot(it + size)
            }
            refreshDots()
        }
    }

    override fun createDelegate(): CarouselDelegate {
        return CarouselDelegate(this)
    }

    override fun removeLastDot() {
        // The last child and the last list entry are removed together, so at least one dot must
        // exist before this is called.
        dotsContainer.removeViewAt(dotsContainer.childCount - 1)
        dots.removeAt(dots.size - 1)
    }

    override fun getCustom(): CarouselStyle {
        val textSize: Float = 6f
        return CarouselStyle(
            // With a limited font scale the size is given in dp and capped at 1.15x
            if (limitLargeFontScale) {
                // With a font scale of 1.3 the size is 6 × 1.15 = 6.9 dp, while a scale of 0.9
                // gives 5.4 dp.
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    textSize * Resources.getSystem().configuration.fontScale.coerceAtMost(1.15f),
                    Resources.getSystem().displayMetrics
                )
            } else {
                // Without the limit the 6 is given in sp, so it follows the full system font
                // scale.
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, Resources.getSystem().displayMetrics)
            },
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                3f,
                Resources.getSystem().displayMetrics
            ),
            intArrayOf(
                R.attr.dux_dot_strokeWidth,
                R.attr.dux_dot_strokeColor,
                R.attr.dux_dot_strokeCornerRadius,
                R.attr.dux_dot_size,
                R.attr.dux_dot_spacing,
                R.attr.dux_dot_color,
                R.attr.dux_dot_distance,
                R.attr.dux_dot_remainingCount,
                R.attr.dux_dot_selectedColor,
            )
        )
    }

    override fun updateDot(index: Int) {
        val dot = dots[index]
        // Only an existing GradientDrawable is recolored. Any other background type makes the safe
        // cast yield null, and null is then assigned as the background.
        dot.background = (dot.background as? GradientDrawable)?.apply {
                // This needs an attached pager, because the non-null assertion throws when it is
                // missing.
                if (index == pager!!.currentItem) {
                    setColor(selectedDotColor)
                } else {
                    setColor(dotsColor)
                }
                cornerRadius = dotsCornerRadius
                setStroke(dotsStrokeWidth.toInt(), dotsStrokeColor)
            }
        dot.invalidate()
    }


    override fun addDot(index: Int) {
        val dot = ImageView(context).apply {
            // Each dot is a square of dotsSize with dotsSpacing on both sides, so neighbouring
            // dots end up two spacings apart.
            layoutParams = FrameLayout.LayoutParams(dotsSize.toInt(), dotsSize.toInt()).apply {
                setMargins(dotsSpacing.toInt(), 0, dotsSpacing.toInt(), 0)
            }
            background = GradientDrawable().apply {
                this.cornerRadius = dotsCornerRadius
                if (isInEditMode) {
                    setColor(if (index == 0) selectedDotColor else dotsColor)
                } else {
                    setColor(if (pager?.currentItem == index) selectedDotColor else dotsColor)
                }
                setStroke(dotsStrokeWidth.toInt(), dotsStrokeColor)
            }
            // Tapping an unselected dot posts the page change, so the pager's current item is set
            // on a later pass of the main loop rather than inside the click handler.
            setOnClickListener {
                if (index != pager?.currentItem) {
                    post {
                        pager?.currentItem = index
                    }
                }
            }
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        dots.add(dot)
        dotsContainer.addView(dot)
    }

    companion object {
        @JvmField
        val indicatorComponent = DuxComponent.CAROUSEL_INDICATOR
    }
}
