/*
 * Draws a circular avatar with a crescent cut out of it. onDraw first renders the parent
 * CircleImageView into an offscreen layer, then erases a disc shifted 19dp to the left with
 * DST_OUT. An overlapping neighbour on the left therefore shows a gap against this avatar.
 * setCrescentEnable switches between this and the plain circle.
 */
package com.ss.android.ugc.aweme.sticker.reply.comment.view

import app.model.ViewCleaner
import app.model.ViewUtils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet

import com.bytedance.common.utility.UIUtils
import com.ss.android.ugc.aweme.base.ui.CircleImageView

class CrescentImageView
constructor(
    context: Context,
    attrs: AttributeSet?
) : CircleImageView(context, attrs) {

    // Alpha-only mask, built on the first crescent draw from the measured size and reused for
    // every later draw.
    private var mask: Bitmap? = null
    private val paint = Paint()
    private val xferMode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    private var crescentEnabled = true

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ViewCleaner.clean(this)
    }

    private fun getXOffset(): Float = UIUtils.dip2Px(context, -19f)

    fun setCrescentEnable(enable: Boolean) {
        crescentEnabled = enable
        // postInvalidate schedules the redraw, so the switch can be made from any thread.
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (!crescentEnabled) {
            super.onDraw(canvas)
            return
        }
        val w = measuredWidth
        val h = measuredHeight
        if (mask == null) {
            // The circle is centred at (w/2, w/2) before the translation; in a 31dp view the
            // centre at 15.5dp moves to -3.5dp.
            val radius = w / 2f
            mask = ViewUtils.createBitmap(w, h, Bitmap.Config.ALPHA_8)
            val maskCanvas = Canvas(mask!!)
            maskCanvas.translate(getXOffset(), 0f)
            maskCanvas.drawCircle(radius, radius, radius, paint)
        }
        // The offscreen layer limits DST_OUT to this avatar's own pixels, so content the parent
        // has already drawn beneath stays intact.
        val count = canvas.saveLayer(
            0f, 0f,
            width.toFloat(),
            height.toFloat(),
            null,
            Canvas.ALL_SAVE_FLAG
        )

        super.onDraw(canvas)

        paint.xfermode = xferMode
        mask?.let {
            canvas.drawBitmap(it, 0f, 0f, paint)
        }
        // Clear the mode so the shared paint returns to normal drawing.
        paint.xfermode = null

        canvas.restoreToCount(count)
    }
}
