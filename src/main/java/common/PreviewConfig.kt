package common

/**
 * How the thumbnail preview is laid out: its size bounds (width to height, in pixels) and its
 * bottom margin while the media plays with its frames ready (expanded) or otherwise.
 */
class PreviewConfig(
    val sizeMin: Pair<Int, Int>,
    val sizeMax: Pair<Int, Int>,
    val defaultBottomMargin: Int,
    val expandedBottomMargin: Int
)
