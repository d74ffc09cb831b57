package X

/**
 * The result of waking a lazily loaded Dito node: whether it worked, and why not.
 */
data class WakeUpResult(val success: Boolean, val msg: String)
