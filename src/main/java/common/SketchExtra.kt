package common

/**
 * What the Dito container's sketch node asks of its placeholder: hide its content, skip the
 * loading state, or reset instead of showing the error page.
 */
class SketchExtra {
    @JvmField
    var hideContent: Boolean = false

    @JvmField
    var skipLoading: Boolean = false

    @JvmField
    var resetOnError: Boolean = false
}
