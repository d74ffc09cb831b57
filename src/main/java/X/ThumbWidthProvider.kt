package X

/** The width the thumb travels along: the bar view's width less its horizontal padding, 0 without a bar. */
class ThumbWidthProvider(val context: ProSeekBarContext) : () -> Int {
    override fun invoke(): Int {
        val bar = context.seekBar ?: return 0
        return bar.width - bar.paddingLeft - bar.paddingRight
    }
}
