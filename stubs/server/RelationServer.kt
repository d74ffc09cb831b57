/*
 * Stand-in for the relation (follow) server, which the app cannot reach: it keeps who follows whom,
 * as the follow and unfollow requests sent to it say, and answers each request with the relation
 * it now holds. Nothing is kept past the process.
 */
package server

import java.util.concurrent.ConcurrentHashMap

object RelationServer {
    /** Not followed, followed, and following each other (the app's FollowStatus values). */
    const val NOT_FOLLOWED = 0
    const val FOLLOWED = 1
    const val MUTUAL = 2

    /** Each user's followees, by user id. */
    private val following = ConcurrentHashMap<String, MutableSet<String>>()

    /**
     * [from] follows (action 1) or unfollows (action 0) [to]; the answer is the relation that
     * holds after it. A request without a user to follow, or with another action, is refused.
     */
    @JvmStatic
    fun follow(from: String, to: String, action: Int): Int {
        require(to.isNotEmpty()) { "no user to follow" }
        require(to != from) { "a user cannot follow themselves" }
        val followees = following.getOrPut(from) { ConcurrentHashMap.newKeySet() }
        when (action) {
            1 -> followees += to
            0 -> followees -= to
            else -> throw IllegalArgumentException("unknown follow action $action")
        }
        return relation(from, to)
    }

    /** How [from] relates to [to]: not followed, followed, or following each other. */
    @JvmStatic
    fun relation(from: String, to: String): Int = when {
        following[from]?.contains(to) != true -> NOT_FOLLOWED
        following[to]?.contains(from) == true -> MUTUAL
        else -> FOLLOWED
    }
}
