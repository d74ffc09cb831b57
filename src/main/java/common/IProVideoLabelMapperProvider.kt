package common

/** The bar's component that maps the video's labels onto the bar; it takes touches on them. */
interface IProVideoLabelMapperProvider {
    /** Whether the touch at x, y was on a label and taken. */
    fun onTouchEvent(x: Int, y: Int): Boolean
}
