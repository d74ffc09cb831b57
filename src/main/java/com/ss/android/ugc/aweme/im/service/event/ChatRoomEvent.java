/*
 * Mutable holder for a chat room event name and a string-to-string extra map; both start null, and
 * the map has a setter but no getter here.
 */
package com.ss.android.ugc.aweme.im.service.event;

import java.util.HashMap;

public final class ChatRoomEvent {
    public String event;

    public HashMap<String, String> extMap;

    public final String getEvent() {
        return this.event;
    }

    public final void setEvent(String paramString) {
        this.event = paramString;
    }

    public final void setExtMap(HashMap<String, String> paramHashMap) {
        this.extMap = paramHashMap;
    }
}
