package X

/** The order priorities of the long-press panel's modules. */
object LongPressPanelPriority {
    const val PRIORITY_HEADER_TIPS = 0
}
