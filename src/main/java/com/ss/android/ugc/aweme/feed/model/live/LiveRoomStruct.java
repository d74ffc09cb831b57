package com.ss.android.ugc.aweme.feed.model.live;

import com.ss.android.ugc.aweme.profile.model.User;

import java.io.Serializable;

/** A live room that a feed item shows: its owner. */
public class LiveRoomStruct implements Serializable {
    public User owner;
}
