/*
 * Draws a label with a rounded background, text and a tinted icon bitmap, where the text size and
 * background height come from the constructor and are scaled by the pixel size of 1 sp. The width
 * is fixed in init and reported by getSize. The draw order is background, then drawText, then
 * drawIcon, so the icon is painted over the text. iconSize chooses between drawing the icon scaled
 * into a square and drawing it at its natural size.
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
import androidx.lifecycle.MutableLiveData
import com.bytedance.common.utility.UIUtils
import java.lang.ref.WeakReference
import kotlin.math.min

/**
 * 可定制大小带iconfont图标的标签
 */
class SizedIconLabelSpan(private val context: Context,  private val text: String?,
                         private val textColorHex: String?, private val iconRes: Int,
                         private val iconColorHex: String?, private val backgroundColorHex: String?, labelTextSizeDp: Int, backgroundHeightDp: Int) : ReplacementSpan() {

    /**
     * The application context is kept so resource loading does not depend on the lifetime of the
     * caller's context.
     */
    private val appContext: Context = context.applicationContext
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
     * This stays null when the text is empty. In that case drawText returns early and no
     * background is drawn.
     */
    private var textPaint: Paint? = null
    private var backgroundPaint: Paint? = null


    /**
     * 最终的宽度
     */
    @Px
    private val width: Float

    /**
     * 图标y轴偏移量
     */
    private var iconVerticalOffset = 0f


    /**
     * The reference is weak, so the drawable can be collected. Both init and drawIcon reload and
     * re-cache it.
     */
    private var iconRef: WeakReference<Drawable>? = null

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return width.toInt()
    }

    /**
     * Every call loads the drawable from resources. Only iconRef caches it.
     */
    private fun loadIcon(): Drawable {
        return appContext.resources.getDrawable(iconRes)
    }

    private fun initTextPaint() {
        if (TextUtils.isEmpty(text)) return
        if (textPaint == null) {
            textPaint = TextPaint()
            textPaint?.let {
                try {
                    it.color = if (textColorHex.isNullOrEmpty()) defaultColor else textColorHex.parseHexColor()
                } catch (e: Exception) {
                    it.color = defaultColor
                }
                it.textSize = labelTextSize
                it.isAntiAlias = true
            }
        }
    }

    /**
     * A freshly loaded drawable decides whether bitmap drawing applies at all. The bitmap itself
     * comes from the weakly cached instance.
     */
    private fun drawIcon(x: Float, y: Int, canvas: Canvas) {

        val drawable = loadIcon()

        if (drawable is BitmapDrawable) {
            //画图标
            var realDrawable = iconRef?.get()
            if (realDrawable == null) {
                realDrawable = loadIcon()
                iconRef = WeakReference(realDrawable)
            }

            if (realDrawable is BitmapDrawable) {
                val iconBitmap = realDrawable.bitmap
                val icondPaint = Paint()
                var iconColor: Int
                try {
                    iconColor = if (iconColorHex.isNullOrEmpty()) defaultColor else iconColorHex.parseHexColor()
                } catch (e: Exception) {
                    iconColor = defaultColor
                }

                icondPaint.colorFilter = PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP) //重点，iconfont图标在这里染色
                icondPaint.isAntiAlias = true
                // With a positive iconSize, the whole bitmap is scaled into a square of iconSize
                // dp whose bottom is 2 dp below the baseline. For example, size 12 at 3 px per dp
                // with y 100 gives a square from 70 to 106.
                if (iconSize > 0) {
                    iconSrcRect.run {
                        left = 0
                        top = 0
                        right = iconBitmap.width
                        bottom = iconBitmap.height
                    }
                    val iconInfoSize = UIUtils.dip2Px(appContext, iconSize.toFloat())


                    iconDstRect.run {
                        left = x + UIUtils.dip2Px(appContext, iconPadding)
                        top = y - iconInfoSize + UIUtils.dip2Px(appContext, 2f)
                        right = left + UIUtils.dip2Px(appContext, iconSize.toFloat())
                        bottom = top + iconInfoSize
                    }
                    canvas.drawBitmap(iconBitmap, iconSrcRect, iconDstRect, icondPaint)
                } else {
                    // Otherwise the bitmap is drawn at natural size, its top placed minimumHeight
                    // above the baseline and lowered by 1 dp.
                    canvas.drawBitmap(iconBitmap, x + UIUtils.dip2Px(appContext, iconPadding),
                            y - drawable.minimumHeight + UIUtils.dip2Px(appContext, 1f) + iconVerticalOffset, icondPaint)

                }
            }

        }

    }

    /**
     * This is the icon size in dp. Zero selects natural-size drawing in both drawText and
     * drawIcon.
     */
    private var iconSize = 0
    /**
     * This is the icon's left inset in dp, and it is doubled into the text's left offset when
     * iconSize is positive.
     */
    private var iconPadding = 4f

    /**
     * These rectangles are reused by every draw, so no rectangle is allocated per frame.
     */
    private val iconSrcRect = Rect()
    private val iconDstRect = RectF()


    private fun drawText(canvas: Canvas, x: Float, baseLine: Float) {
        val tpaint = textPaint ?: return
        // With a positive iconSize, the text starts after two paddings plus the icon, all scaled
        // by density. Padding 4, size 12 and density 2 give x + 40. Otherwise the text starts 6 sp
        // past the icon's intrinsic width and is raised 1 sp.
        if (iconSize > 0) {

            canvas.drawText(text ?: "", x + iconPadding * 2 * density + iconSize * density,
                    baseLine, tpaint)
        } else {

            canvas.drawText(text ?: "", x + 6 * density
                    + loadIcon().intrinsicWidth, baseLine - 1 * density, tpaint)

        }
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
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


        if (backgroundPaint != null && textPaint != null) {
            val fontMetrics = textPaint!!.fontMetrics
            val baseline = y + fontMetrics.ascent
            val baselineBottom = y + fontMetrics.descent
            // This is the padding that grows the ascent-to-descent box to backgroundHeight, capped
            // so the rectangle stays between 0 and the canvas height.
            val offset = min(min(baseline, canvas.height - baselineBottom), (backgroundHeight - (baselineBottom - baseline)) * 0.5f)
            val rightCenter = 1 * density
            val rect = RectF(x, baseline - offset - rightCenter, x + width, baselineBottom + offset - rightCenter)
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint!!)
        }

        drawText(canvas, x, y.toFloat())
        drawIcon(x, y, canvas)
    }


    /**
     * Kotlin runs this after all property initializers above, so textPaint and iconRef, which
     * start out null, are not reset after this block fills them.
     */
    init {
        MutableLiveData<Any>()
        defaultColor = "#FACE15".parseHexColor()
        density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1f, appContext.resources.displayMetrics)
        labelTextSize = labelTextSizeDp * density
        backgroundHeight = backgroundHeightDp * density
        cornerRadius = 2f * density
        var totalWidth = 0f
        totalWidth = if (TextUtils.isEmpty(text)) {
            0f
        } else {
            initTextPaint()
            val bound = Rect()
            textPaint!!.getTextBounds(text!!, 0, text.length, bound)
            // The width is the text bounds plus 12 sp plus the icon's intrinsic width. The icon is
            // taken from the weak cache, or loaded and cached if it has been collected.
            totalWidth + bound.width() + 4 * density * 3 + (iconRef?.get()
                    ?: run {
                        val drawable = loadIcon()
                        iconRef = WeakReference(drawable)
                        drawable
                    }).intrinsicWidth

        }
        width = totalWidth
    }

}
