/*
 * Replaces the spanned characters with a label made of a rounded background, a tinted icon bitmap
 * and text to its right. Sizes are fixed multiples of the pixel size of 1 sp. The width is
 * computed once in init and returned unchanged by getSize. The text and background paints are
 * built lazily. The background exists only when a background colour is given and text is
 * non-empty. The icon is held weakly and reloaded by getIcon once it has been collected.
 */
package app.model

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ReplacementSpan
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.Px
import com.bytedance.common.utility.UIUtils
import java.lang.ref.WeakReference
import kotlin.math.min

/**
 * 带iconfont图标的标签
 */
class IconLabelSpan(context: Context, private val text: String?,
                    private val textColorHex: String?, private val iconRes: Int,
                    private val iconColorHex: String?, private val backgroundColorHex: String?) : ReplacementSpan() {

    private val appContext: Context
    private val density: Float
    @ColorInt
    private val defaultColor: Int


    /**
     * 字体大小
     */
    @Px
    private val labelTextSize: Float

    /**
     * 背景框的高
     */
    @Px
    private val backgroundHeight: Float


    /**
     * 背景框圆角半径
     */
    @Px
    private val cornerRadius: Float


    /**
     * This stays null when the text is empty, which suppresses both the text and the background.
     */
    private var textPaint: Paint? = null
    private var backgroundPaint: Paint? = null

    /**
     * The drawable may be reclaimed between draws, and getIcon reloads it when that happens.
     */
    private var iconRef: WeakReference<Drawable>? = null


    /**
     * 最终的宽度
     */
    @Px
    private val width: Float

    /**
     * 图标y轴偏移量
     */
    private var iconVerticalOffset = 0f

    init {
        appContext = context.applicationContext
        defaultColor = "#FACE15".parseHexColor()
        // This is the pixel size of 1 sp, so every dimension follows the user's font scale. With
        // density 3, the text is 39 px, the background is 48 px high and the corner radius is 6
        // px.
        density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1f, appContext.resources.displayMetrics)
        labelTextSize = 13f * density
        backgroundHeight = 16f * density
        cornerRadius = 2f * density
        var totalWidth = 0f
        // Empty text gives width 0, so the label takes no space even though it has an icon.
        totalWidth = if (TextUtils.isEmpty(text)) {
            0f
        } else {
            initTextPaint()
            val bound = Rect()
            textPaint!!.getTextBounds(text!!, 0, text.length, bound)
            // The width is the text bounds plus 12 sp of padding plus the icon's intrinsic width.
            // For example, text 60 px, density 2 and icon 32 give 60 + 24 + 32 = 116.
            totalWidth + bound.width() + 4 * density * 3 + getIcon().intrinsicWidth
        }
        width = totalWidth
    }

    /**
     * Returns the weakly cached drawable, or loads it from resources and caches it again.
     */
    fun getIcon(): Drawable {
        val drawable = iconRef?.get()
        return if (drawable != null) {
            drawable
        } else {
            val d = appContext.resources.getDrawable(iconRes)
            iconRef = WeakReference(d)
            d
        }
    }

    private fun initTextPaint() {
        if (TextUtils.isEmpty(text)) return
        if (textPaint == null) {
            textPaint = TextPaint()
            textPaint?.let {
                try {
                    // If parsing the hex string throws, the catch falls back to the default
                    // colour.
                    it.color = if (textColorHex.isNullOrEmpty()) defaultColor else textColorHex.parseHexColor()
                } catch (e: Exception) {
                    it.color = defaultColor
                }
                it.textSize = labelTextSize
                it.isAntiAlias = true
            }
        }
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return width.toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        // Built at most once, on the first draw. A colour that fails to parse falls back to white.
        if (!TextUtils.isEmpty(backgroundColorHex) && backgroundPaint == null) {
            backgroundPaint = Paint()
            backgroundPaint?.let {
                try {
                    it.color = backgroundColorHex.parseHexColor()
                } catch (e: Exception) {
                    it.color = Color.WHITE
                }
                it.style = Paint.Style.FILL
                it.isAntiAlias = true
            }
        }
        initTextPaint()
        // The background needs textPaint for its font metrics, so a label without text never gets
        // a background.
        if (backgroundPaint != null && textPaint != null) {
            val fontMetrics = textPaint!!.fontMetrics
            val baseline = y + fontMetrics.ascent
            val baselineBottom = y + fontMetrics.descent
            // This is the padding above the ascent and below the descent that reaches
            // backgroundHeight. It is capped so the rectangle stays within 0 and the canvas
            // height. For example, y 20, ascent -12, descent 3 and height 16 give a box from 8 to
            // 23 and a padding of 0.5.
            val offset = min(min(baseline, canvas.height - baselineBottom), (backgroundHeight - (baselineBottom - baseline)) * 0.5f)
            // This lifts the whole rectangle by 1 sp.
            val rightCenter = 1 * density
            val rect = RectF(x, baseline - offset - rightCenter, x + width, baselineBottom + offset - rightCenter)
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint!!)
        }
        val baseLine = y.toFloat()

        if (this.textPaint != null) {
            // The text starts 3 sp past the icon. The rest of the 12 sp padding in the width stays
            // as trailing space.
            canvas.drawText(this.text ?: "", x + 3 * density
                    + getIcon().intrinsicWidth, baseLine,
                    this.textPaint!!)
        }
        val icon = getIcon()
        // Only bitmap icons are drawn. Other drawables still count toward the width.
        if (icon is BitmapDrawable) {
            //画图标
            val iconBitmap = icon.bitmap
            val icondPaint = Paint()
            var iconColor: Int
            try {
                iconColor = if (iconColorHex.isNullOrEmpty()) defaultColor else iconColorHex.parseHexColor()
            } catch (e: Exception) {
                iconColor = defaultColor
            }
            // SRC_ATOP paints iconColor only where the bitmap has pixels, keeping the icon's shape
            // and alpha.
            icondPaint.colorFilter = PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP) //重点，iconfont图标在这里染色
            icondPaint.isAntiAlias = true
            // The icon's bottom sits on the text baseline, because its top is the baseline minus
            // minimumHeight.
            canvas.drawBitmap(iconBitmap, x + UIUtils.dip2Px(appContext, 0f),
                    baseLine - icon.minimumHeight + iconVerticalOffset, icondPaint)
        }
    }
}
