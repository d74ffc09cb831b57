package X

/**
 * Whether task page widget refreshes go through the explore module's shared update request
 * (AppWidgetHelper, with a refresh reason, for every task page widget size). Off, only the
 * standard widget is updated, straight through its registered updater.
 */
object GlobalFlag {
    @JvmField
    @Volatile
    var enabled: Boolean = true
}
