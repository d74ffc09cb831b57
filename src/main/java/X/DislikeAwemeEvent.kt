package X

/**
 * An item was disliked on the activity with this hash code (sent on the app's event bus);
 * isDisliked is false when the dislike is taken back. hostType is 1 for the main activity and 2
 * for another host; source says where the dislike came from (0: not said).
 */
class DislikeAwemeEvent @JvmOverloads constructor(
    @JvmField val activityHash: Int,
    @JvmField val isDisliked: Boolean = true,
    @JvmField val hostType: Int = 0,
    @JvmField val source: Int = 0,
) {
    constructor(isDisliked: Boolean, hostType: Int, source: Int, activityHash: Int) :
        this(activityHash, isDisliked, hostType, source)
}
