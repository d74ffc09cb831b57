package dito

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View

/**
 * Rounds a view's corners and draws its border: the view clips its canvas to the rounded shape
 * before drawing ([clipCanvas]) and draws the border after ([drawBorder]).
 */
class RoundHelper {

    private var view: View? = null
    private val radii = FloatArray(8)
    private val path = Path()
    private val rect = RectF()
    private var width = 0
    private var height = 0
    private var borderWidth = 0f
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    val isRounded: Boolean
        get() = radii.any { it > 0f }

    fun attach(view: View) {
        this.view = view
        // A view group draws itself (and so is clipped) only when it is not marked to skip drawing.
        view.setWillNotDraw(false)
    }

    fun reset() {
        radii.fill(0f)
        borderWidth = 0f
        update()
    }

    fun setRadius(radius: Int) {
        setCorners(radius, radius, radius, radius)
    }

    fun setCorners(topLeft: Int, topRight: Int, bottomLeft: Int, bottomRight: Int) {
        radii[0] = topLeft.toFloat(); radii[1] = topLeft.toFloat()
        radii[2] = topRight.toFloat(); radii[3] = topRight.toFloat()
        radii[4] = bottomRight.toFloat(); radii[5] = bottomRight.toFloat()
        radii[6] = bottomLeft.toFloat(); radii[7] = bottomLeft.toFloat()
        update()
    }

    fun setBorder(color: Int, width: Float) {
        borderPaint.color = color
        borderPaint.strokeWidth = width
        borderWidth = width
        update()
    }

    fun onSizeChanged(w: Int, h: Int) {
        width = w
        height = h
        update()
    }

    /** The corner radii in px, two (x, y) per corner from the top left, clockwise. */
    fun radii(): FloatArray = radii.copyOf()

    fun clipCanvas(canvas: Canvas) {
        if (isRounded && width > 0 && height > 0) {
            canvas.clipPath(path)
        }
    }

    fun drawBorder(canvas: Canvas) {
        if (borderWidth > 0f && width > 0 && height > 0) {
            canvas.drawPath(path, borderPaint)
        }
    }

    private fun update() {
        path.reset()
        val inset = borderWidth / 2
        rect.set(inset, inset, width - inset, height - inset)
        path.addRoundRect(rect, radii, Path.Direction.CW)
        view?.invalidate()
    }
}
