package shared

/**
 * The "guide_bind_mobile_alert" setting of the feed's bind-mobile reminder: mode 2 reminds every
 * time, mode 1 once per interval (in hours), any other mode never.
 */
class BindMobileAlertConfig(private val remindMode: Int, private val intervalHours: Long) {
    fun remindMode(): Int = remindMode

    fun intervalHours(): Long = intervalHours
}
