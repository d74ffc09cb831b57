package X

/** When a network response's request started and when its response finished, in milliseconds. */
class ResponseTiming(@JvmField var startMillis: Long = 0L, @JvmField var endMillis: Long = 0L)
