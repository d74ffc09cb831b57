package X

import android.graphics.Typeface
import android.os.Build
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Draws its text at the font weight [fontWeight] (100 to 900), where the platform has weights (API 28). */
class TextSpan(val fontWeight: Int) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) {
        apply(paint)
    }

    override fun updateMeasureState(paint: TextPaint) {
        apply(paint)
    }

    private fun apply(paint: TextPaint) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val base = paint.typeface ?: Typeface.DEFAULT
            paint.typeface = Typeface.create(base, fontWeight.coerceIn(1, 1000), base.isItalic)
        }
    }
}
