package X

/** A user's live state: the user's id and the live room's id (0 when the user is not live). */
data class UserLiveStatus(
    @JvmField val uid: Long,
    @JvmField val roomId: Long,
)
