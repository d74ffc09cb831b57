/*
 * Stand-in for the notice server, which the app cannot reach: it keeps the notices that delete
 * requests took out, by id and type, and answers whether a delete took a notice out (false when
 * it was out already).
 */
package server

import java.util.concurrent.ConcurrentHashMap

object NoticeServer {
    private val deleted = ConcurrentHashMap<String, Int>()

    @JvmStatic
    fun delete(nid: String?, type: Int): Boolean = nid != null && deleted.putIfAbsent(nid, type) == null

    @JvmStatic
    fun isDeleted(nid: String): Boolean = deleted.containsKey(nid)
}
