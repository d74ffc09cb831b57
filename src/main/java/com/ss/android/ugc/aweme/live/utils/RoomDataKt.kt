@file:JvmName("RoomDataKt")

package com.ss.android.ugc.aweme.live.utils

import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.utils.GsonUtil

/**
 * The live room of a live item: its author's room data read as a Room. Null when the author is
 * not live (no room data) or the data is not a room's JSON.
 */
fun roomData(aweme: Aweme): Room? {
    val json = aweme.author?.roomData
    if (json.isNullOrBlank()) return null
    return try {
        GsonUtil.getGson().fromJson(json, Room::class.java)
    } catch (e: Exception) {
        null
    }
}

/** The same as [roomData] of this item. */
@JvmName("roomDataOf")
fun Aweme.roomData(): Room? = roomData(this)
