package X

/** A danmaku's size spec: values by index (8 the line height, 9 the text size); null where none is given. */
class MeasuredValue<T>(private val values: List<T?>) {
    fun valueAt(index: Int): T? = values.getOrNull(index)
}
