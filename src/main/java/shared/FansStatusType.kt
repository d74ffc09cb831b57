package shared

/** What a fans-status row in the notice list is about. */
enum class FansStatusType {
    /** The notification (push) status: its action asks to turn notifications on. */
    NOTIFICATION,
}
