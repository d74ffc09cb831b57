package X

/** Whether the input tells the user of a missing network for an entry; it does for every entry. */
object NetworkErrorPolicy {
    @JvmStatic fun ifOpen(enterFrom: String?): Boolean = true
}
