/*
 * Text button whose compound icons are sized by a size attribute and whose icon-and-text group is
 * placed from the measured text width. Construction reads the size variant and up to four
 * drawables from styled attributes, which fixes spacing and icon size once. Every layout pass then
 * measures the text and rewrites the side padding and the drawable padding from those values.
 */
package com.bytedance.android.uicomponent.button

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.bytedance.android.uicomponent.UIUtils

class UIButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    val bounds: Rect = Rect()
    private val spacing: Float
    private val iconWidth: Int
    private val iconHeight: Int
    public override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // Measures the whole text as one run; only the width of the result is used.
        this.getPaint().getTextBounds(
            this.getText().toString(),
            0,
            this.getText().length,
            this.bounds
        )
        val i: Int = this.bounds.width()
        val sum: Float = this.iconWidth + this.spacing + i
        // This is half the free width. With width 300, icon 40, spacing 8 and text 100, sum is 148
        // and diff is 150 - 74 = 76, truncated toward zero.
        val diff: Int = ((1.0 * this.getWidth()) / 2.0 - (1.0 * sum) / 2.0).toInt()
        // This becomes negative once diff exceeds spacing; the example gives -76 + 8 = -68.
        this.setCompoundDrawablePadding((diff.unaryMinus() + this.spacing).toInt())
        // Compound drawables come in left, top, right, bottom order, so positions 0 and 2 are the
        // side icons.
        val isLeftDrawableExist = this.getCompoundDrawables()[0] != null
        val isRightDrawableExist = this.getCompoundDrawables()[2] != null
        // Only sides that carry an icon get diff as padding and the others get 0; top and bottom
        // padding stay as they are.
        if (isLeftDrawableExist) {
            if (isRightDrawableExist) {
                this.setPadding(diff, this.getPaddingTop(), diff, this.getPaddingBottom())
            } else {
                this.setPadding(diff, this.getPaddingTop(), 0, this.getPaddingBottom())
                return
            }
        } else if (isRightDrawableExist) {
            this.setPadding(0, this.getPaddingTop(), diff, this.getPaddingBottom())
        } else {
            this.setPadding(0, this.getPaddingTop(), 0, this.getPaddingBottom())
            return
        }
    }

    init {
        // Positions in this array are read by index: 0 is the size variant, 3 the left, 5 the top,
        // 4 the right and 2 the bottom drawable.
        val typedArray =
            context.obtainStyledAttributes(attrs, intArrayOf(2130971386, 2130971396, 2130971399, 2130971401, 2130971402, 2130971403, 2130971614, 2130971618))
        // Defaults to variant 1 when unset. Variant 0 gets 2dp spacing and all others 4dp, and
        // unknown values fall back to variant 2's icon size.
        val buttonSize = typedArray.getInt(0, 1)
        when (buttonSize) {
            0 -> {
                this.spacing = UIUtils.dip2Px(context, 2f)
                this.iconWidth = this.getResources().getDimensionPixelSize(2131166639)
                this.iconHeight = this.getResources().getDimensionPixelSize(2131166639)
            }
            1 -> {
                this.spacing = UIUtils.dip2Px(context, 4f)
                this.iconWidth = this.getResources().getDimensionPixelSize(2131166638)
                this.iconHeight = this.getResources().getDimensionPixelSize(2131166638)
            }
            2 -> {
                this.spacing = UIUtils.dip2Px(context, 4f)
                this.iconWidth = this.getResources().getDimensionPixelSize(2131166637)
                this.iconHeight = this.getResources().getDimensionPixelSize(2131166637)
            }
            3 -> {
                this.spacing = UIUtils.dip2Px(context, 4f)
                this.iconWidth = this.getResources().getDimensionPixelSize(2131166636)
                this.iconHeight = this.getResources().getDimensionPixelSize(2131166636)
            }
            else -> {
                this.spacing = UIUtils.dip2Px(context, 4f)
                this.iconWidth = this.getResources().getDimensionPixelSize(2131166637)
                this.iconHeight = this.getResources().getDimensionPixelSize(2131166637)
            }
        }
        val leftDrawable = typedArray.getDrawable(3)
        if (leftDrawable != null) {
            // setCompoundDrawables draws each drawable within its own bounds, so every icon is
            // given the variant's square size first.
            leftDrawable.setBounds(0, 0, iconWidth, iconHeight)
        }

        val topDrawable = typedArray.getDrawable(5)
        if (topDrawable != null) {
            topDrawable.setBounds(0, 0, iconWidth, iconHeight)
        }

        val rightDrawable = typedArray.getDrawable(4)
        if (rightDrawable != null) {
            rightDrawable.setBounds(0, 0, iconWidth, iconHeight)
        }

        val bottomDrawable = typedArray.getDrawable(2)
        if (bottomDrawable != null) {
            bottomDrawable.setBounds(0, 0, iconWidth, iconHeight)
        }
        this.setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
        // Sets the initial gap before the first layout; onLayout replaces it.
        this.setCompoundDrawablePadding(this.spacing.toInt())
        typedArray.recycle()
    }
}
