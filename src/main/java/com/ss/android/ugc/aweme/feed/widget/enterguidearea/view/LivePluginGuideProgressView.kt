/*
 * Draws a horizontal pill-shaped progress bar: a rounded outline plus a fill that grows from the
 * left edge in proportion to progress. Both shapes are built only in resizeShapes, which
 * onSizeChanged calls, so onDraw relies on a layout pass having happened first. Callers that
 * change strokeColor, strokeWidth or fillColor must call resizeShapes again, because those values
 * are read only when the Paints are created there.
 */
package com.ss.android.ugc.aweme.feed.widget.enterguidearea.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.model.RoundRectShape

/**
 * 直播下载的 进度条
 */
public class LivePluginGuideProgressView(
    context: Context,
    attributeSet: AttributeSet?
) : View(context, attributeSet, 0) {
    /**
     * Fraction of the width to fill, expected in 0..1.
     */
    var progress: Float = 0F
    var progressColor: Int = Color.GREEN
    var strokeWidth: Float = 10F
    var strokeColor: Int = Color.BLACK
    var fillColor: Int = 1308622847
    lateinit var strokeShape: RoundRectShape
    lateinit var fillShape: RoundRectShape
    init {
        Paint().also {
            it.isAntiAlias = true
            it.color = progressColor
            it.style = Paint.Style.FILL
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        strokeShape.run {
            canvas.drawRoundRect(rect, radius, radius, paint)
        }
        // Example: with a width of 200 and progress 0.45, the fill rectangle spans 0..90 px.
        val progressWidth = width * progress
        canvas.save()
        val clipPath = Path().apply {
            addRoundRect(
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                fillShape.radius, fillShape.radius, Path.Direction.CW
            )
        }
        // Clipping to a pill-shaped path rounds off the fill's left end. Its right edge stays
        // straight until it reaches the rounded end of the bar.
        canvas.clipPath(clipPath)
        canvas.drawRect(0f, 0f, progressWidth, height.toFloat(), fillShape.paint)
        canvas.restore()
    }

    public final fun resizeShapes(newWidth: Float, newHeight: Float) {
        fillShape =
            RoundRectShape(
                Paint().apply {
                    isAntiAlias = true
                    color = fillColor
                    style = Paint.Style.FILL
                },
                RectF(
                    0f, 0f, newWidth,
                    newHeight
                ), newHeight / 2.0f
            )
        strokeShape =
            RoundRectShape(
                Paint().apply {
                    isAntiAlias = true
                    color = strokeColor
                    style = Paint.Style.STROKE
                    strokeWidth = this@LivePluginGuideProgressView.strokeWidth
                },
                RectF(0f, 0f, newWidth, newHeight),
                newHeight / 2.0f
            )
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        resizeShapes(width.toFloat(), height.toFloat())
    }
}
