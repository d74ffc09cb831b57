package shared

/** The reminder setting used when the server sends none: once a day. */
object BindMobileAlertConfigDefault {
    @JvmField
    val VALUE = BindMobileAlertConfig(1, 24L)
}
