package X

/**
 * How the seek bar draws one of its bars: a component's applyBarStyle may change the colour and the
 * widths (in pixels) before the bar is drawn. 0 leaves the bar's own colour.
 */
class BarStyle(
    var color: Int = 0,
    var width: Float = SeekBarDimens.defaultWidth,
    var activeWidth: Float = SeekBarDimens.defaultWidth,
    var halfWidth: Float = SeekBarDimens.defaultWidth / 2,
)
