/*
 * Stand-in for the share server, which the app cannot reach: it keeps the self-see requests sent to
 * it (sent when a restricted item is forwarded), by the item's id.
 */
package server

import java.util.Collections

object ShareServer {
    private val selfSee = Collections.synchronizedSet(LinkedHashSet<String>())

    /** Takes the item's self-see request; true when it is new. */
    @JvmStatic
    fun requestSelfSee(aid: String): Boolean = aid.isNotEmpty() && selfSee.add(aid)

    @JvmStatic
    fun isSelfSee(aid: String): Boolean = selfSee.contains(aid)
}
