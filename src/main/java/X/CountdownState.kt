package X

/**
 * What a coupon filter entry shows of its time left: a running hh:mm:ss countdown, a day count, or
 * neither (ended), with the countdown text and the status label.
 */
data class CountdownState(
    @JvmField val showCountdown: Boolean,
    @JvmField val showDays: Boolean,
    @JvmField val countdownText: String,
    @JvmField val label: String,
)
