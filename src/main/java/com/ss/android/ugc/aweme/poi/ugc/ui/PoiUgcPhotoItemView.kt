package com.ss.android.ugc.aweme.poi.ugc.ui

import X.PoiUgcConfig
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.ScaleType
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.base.UrlModelConverter
import com.ss.android.ugc.aweme.base.model.UrlModel

/**
 * One cell of a rating's photo grid ([RatePhotosView]): the photo, cropped to the cell, with the
 * grid's outer corners rounded by the four radii (px) that the grid hands it — [pohuHorPadding] top
 * left, [nohuHorPadding] top right, [pohuVerPadding] bottom right, [nohuVerPadding] bottom left — and,
 * on the last cell of a cut-off grid, the count of all the rating's photos ([setCount]).
 */
class PoiUgcPhotoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    var pohuHorPadding: Float = 0f
        set(value) { field = value; invalidate() }
    var nohuHorPadding: Float = 0f
        set(value) { field = value; invalidate() }
    var pohuVerPadding: Float = 0f
        set(value) { field = value; invalidate() }
    var nohuVerPadding: Float = 0f
        set(value) { field = value; invalidate() }

    /** The photo; a preview opens from it. */
    val imageView: SmartImageView = SmartImageView(context).apply { scaleType = android.widget.ImageView.ScaleType.CENTER_CROP }

    /** The count of all photos, shown over the last cell of a cut-off grid. */
    val countView: TextView = TextView(context).apply {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        visibility = GONE
    }

    private val clip = Path()
    private val rect = RectF()

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(countView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
    }

    /** Loads [photo] (its first url) into the cell; the skin [config] leaves the cell as it is. */
    fun bindPhoto(config: PoiUgcConfig?, photo: UrlModel?) {
        countView.visibility = GONE
        val request = Lighten.load(UrlModelConverter.convert(photo))
        request.with(context)
        request.actualImageScaleType(ScaleType.CENTER_CROP)
        request.into(imageView)
        request.display()
    }

    /** Shows [total], the count of all the rating's photos, over this cell. */
    fun setCount(total: Int) {
        countView.text = total.toString()
        countView.visibility = VISIBLE
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (pohuHorPadding == 0f && nohuHorPadding == 0f && pohuVerPadding == 0f && nohuVerPadding == 0f) {
            super.dispatchDraw(canvas)
            return
        }
        clip.reset()
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clip.addRoundRect(
            rect,
            floatArrayOf(
                pohuHorPadding, pohuHorPadding, nohuHorPadding, nohuHorPadding,
                pohuVerPadding, pohuVerPadding, nohuVerPadding, nohuVerPadding,
            ),
            Path.Direction.CW,
        )
        val save = canvas.save()
        canvas.clipPath(clip)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }
}
