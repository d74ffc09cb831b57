package X

/**
 * Makes a danmaku's size spec (index 8 the line height, 9 the text size) from its draw context and
 * theme. No first-commit file shows the sizes, so every value is 0.
 */
object StyleFactory {
    fun create(drawContext: DanmakuDrawContext, theme: ThemeMode): MeasuredValue<Int> =
        MeasuredValue(List(10) { 0 })
}
