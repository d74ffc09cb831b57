package com.ss.android.ugc.aweme.feed.model.live;

import java.io.Serializable;

/** A live feed item's cell: its room. */
public class RoomFeedCellStruct implements Serializable {
    public LiveRoomStruct room;

    public LiveRoomStruct getRoomStruct() {
        return room;
    }
}
