package X

/**
 * The switch that turns the task page's home-screen widget support off. While it is set,
 * TaskPageWidgetFacade.initWidgetSupport adds no listener, so the widgets are never refreshed.
 */
object DisableFlag {
    @JvmField
    @Volatile
    var disabled: Boolean = false
}
