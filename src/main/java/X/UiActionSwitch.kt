package X

/** Whether a starting dialog is told to UIActionUtil. Off unless the app turns it on. */
object UiActionSwitch {
    @Volatile
    @JvmField
    var enabled: Boolean = false
}
