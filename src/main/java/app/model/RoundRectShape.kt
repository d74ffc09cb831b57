package app.model

import android.graphics.Paint
import android.graphics.RectF

/** A rounded rectangle to draw: its paint, its bounds and its corner radius (px). */
class RoundRectShape(val paint: Paint, val rect: RectF, var radius: Float)
