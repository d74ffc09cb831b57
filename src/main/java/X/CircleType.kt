package X

/** How a bubble's image is cut, as its "bubble_img_type" gives it (the served numbers are not known here). */
enum class CircleType(val value: Int) {
    TYPE_RECT(0),
    TYPE_CIRCLE(1),
}
