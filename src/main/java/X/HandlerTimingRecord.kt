package X

/** When a handler started on a Dito action and how long it took (ms). */
class HandlerTimingRecord {
    @JvmField var handlerStart: Long = 0L
    @JvmField var handlerCost: Long = 0L
}
