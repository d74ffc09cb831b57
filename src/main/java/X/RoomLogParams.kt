package X

import com.bytedance.android.livesdkapi.depend.model.live.Room

/** The log params of a live room's events: its id and its anchor's id (none for no room). */
object RoomLogParams {
    @JvmStatic
    fun buildLogParams(room: Room?): HashMap<String, String> {
        val params = HashMap<String, String>()
        if (room != null) {
            params["room_id"] = room.getIdStr() ?: room.getId().toString()
            room.getOwnerUserIdString()?.let { params["anchor_id"] = it }
        }
        return params
    }
}
