package X

/** Whether the search page's scroll is intercepted on the part-show page's later resumes. No settings server is here, so it is off. */
object ScrollInterceptSwitch {
    @JvmStatic
    val value: Boolean = false
}
