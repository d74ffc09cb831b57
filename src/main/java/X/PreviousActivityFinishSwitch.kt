package X

/** Whether the part-show page's finish flag goes to the page under it (else to the main page). No settings server is here, so it is off. */
object PreviousActivityFinishSwitch {
    @JvmStatic
    val value: Boolean = false
}
