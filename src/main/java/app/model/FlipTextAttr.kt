/*
 * Holds an optional colour, pixel size and typeface, which FlipTextView applies only when all
 * three are non-null.
 */
package app.model

import android.graphics.Typeface

data class FlipTextAttr(
        val textColor: Int?,
        val textSizePx: Float?,
        val typeFace: Typeface?)
