/*
 * Stand-in for the messaging (chat) server, which the app cannot reach: it keeps each share sent to
 * a user's chat (the shared item's type, id and extras), by the user's id, and answers whether it
 * took the share. A share to nobody (no user id) is not taken.
 */
package server

import android.os.Bundle
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object ChatServer {
    /** One share as the chat holds it. */
    class SharedItem(val itemType: String?, val id: String?, val extras: Bundle)

    private val chats = ConcurrentHashMap<String, MutableList<SharedItem>>()

    /** Sends the item to [toUid]'s chat; true when the chat took it. */
    @JvmStatic
    fun share(toUid: String?, itemType: String?, id: String?, extras: Bundle?): Boolean {
        if (toUid.isNullOrEmpty()) {
            return false
        }
        val item = SharedItem(itemType, id, if (extras != null) Bundle(extras) else Bundle())
        chats.getOrPut(toUid) { CopyOnWriteArrayList() } += item
        return true
    }

    /** The shares sent to [uid]'s chat, oldest first. */
    @JvmStatic
    fun sharesWith(uid: String): List<SharedItem> = chats[uid].orEmpty()
}
