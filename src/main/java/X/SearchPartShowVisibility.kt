package X

/** Whether the part-show page is in the background (stopped). */
object SearchPartShowVisibility {
    @JvmStatic
    var isInBackground: Boolean = false
}
