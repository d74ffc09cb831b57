/*
 * Mutable event payload for a jump to another live room, identified by roomId. Each constructor
 * fills a different subset of fields. Every other field keeps its Java default of null or false
 * until a caller assigns it directly, which works because all fields are public.
 */
package com.bytedance.android.livesdkapi.eventbus;

import android.os.Bundle;

public class JumpToOtherRoomEvent {

    public JumpToOtherRoomEvent(long roomId) {
        this.roomId = roomId;
    }

    public JumpToOtherRoomEvent(long roomId, Bundle enterExtra) {
        this.roomId = roomId;
        this.enterExtra = enterExtra;
    }

    public JumpToOtherRoomEvent(long roomId, String enterLiveSource, Bundle enterExtra) {
        this.roomId = roomId;
        this.enterLiveSource = enterLiveSource;
        this.enterExtra = enterExtra;
    }

    /**
     * Only this constructor and the next one set isBackPreRoom, and the other constructors leave
     * it false.
     */
    public JumpToOtherRoomEvent(long roomId, Bundle enterExtra, boolean isBackPreRoom) {
        this.roomId = roomId;
        this.enterExtra = enterExtra;
        this.isBackPreRoom = isBackPreRoom;
    }

    /**
     * This is the only constructor that sets sameRoomRefresh.
     */
    public JumpToOtherRoomEvent(long roomId, Bundle enterExtra, boolean isBackPreRoom, boolean sameRoomRefresh) {
        this.roomId = roomId;
        this.enterExtra = enterExtra;
        this.isBackPreRoom = isBackPreRoom;
        this.sameRoomRefresh = sameRoomRefresh;
    }

    public long roomId;
    public String enterLiveSource;
    public Bundle enterExtra;
    /**
     * No constructor sets forceNewActivityWhenJumpRoom, isMicRoomJump, source, jumpSource or
     * sourceBtmToken, so they are filled by direct assignment after construction.
     */
    public boolean forceNewActivityWhenJumpRoom;
    public boolean isMicRoomJump;
    public boolean isBackPreRoom;
    public String source;
    public boolean sameRoomRefresh;
    public String jumpSource;
    public String sourceBtmToken;
}
