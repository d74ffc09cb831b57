package X

/** A nearby bubble's style, as the bubble's "style" field gives it (the served numbers are not known here). */
enum class BubbleStyle(val value: Int) {
    STYLE_TEXT(0),
    STYLE_IMG_TEXT(1),
    STYLE_ICON_TEXT(2),
}
