package X

/** How one user relates to another: fromUserId follows toUserId with the given follow status. */
data class FollowRelation(val fromUserId: String, val toUserId: String, val followStatus: Int)
