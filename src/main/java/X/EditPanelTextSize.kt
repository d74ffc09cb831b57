package X

/** The text size (dp) of the edit panel's entry titles. */
object EditPanelTextSize {
    @JvmStatic
    fun getTextSize(): Float = 15f
}
