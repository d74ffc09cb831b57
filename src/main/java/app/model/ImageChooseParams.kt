package app.model

/**
 * A caller's options for an image pick: how many images, whether several are allowed, whether
 * the result carries Base64, the size limit, whether the in-app chooser refreshes, and whether
 * the picked files are copied into temp files.
 */
class ImageChooseParams(
    val maxSelectNum: Int = 1,
    val allowMultiFlag: Boolean? = null,
    val returnBase64: Boolean = false,
    val maxSize: MaxSize? = null,
    val optRefresh: Boolean = false,
    val needsTempCopy: Boolean = false
) {
    /** A size limit in kilobytes. */
    class MaxSize(val sizeKb: Int)
}
