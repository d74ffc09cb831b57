package X


/** The app window's height in px. */
object WindowHeightHelper {
    @JvmStatic
    fun getWindowHeight(): Int = android.content.res.Resources.getSystem().displayMetrics.heightPixels
}
