package X

/** A text size for setTextSize: the pair holds the unit (TypedValue.COMPLEX_UNIT_*) first and the size second. */
object TextSizeHelper {
    @JvmStatic
    fun scaledTextSize(size: Float, unit: Int): Pair<Int, Float> = Pair(unit, size)
}
