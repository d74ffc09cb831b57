package X

/** An item was disliked on the activity with this hash code (sent on the app's event bus). */
class DislikeAwemeEvent(@JvmField val activityHash: Int)
