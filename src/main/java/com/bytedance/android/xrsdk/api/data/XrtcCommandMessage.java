/*
 * Command message whose getters each return a fixed default and which holds no fields: null for
 * the three JsonElement parts, zero for the ids, the timestamp and the payload type, and false for
 * isInstantMsg.
 */
package com.bytedance.android.xrsdk.api.data;

import com.google.gson.JsonElement;

public final class XrtcCommandMessage {

    public final JsonElement getCallInfo() {
        return null;
    }

    public final long getCreateAt() {
        return 0L;
    }

    public final long getFromUserId() {
        return 0L;
    }

    public final JsonElement getIndividual() {
        return null;
    }

    public final int getPayloadType() {
        return 0;
    }

    public final long getRoomId() {
        return 0L;
    }

    public final long getSequenceId() {
        return 0L;
    }

    public final long getToUserId() {
        return 0L;
    }

    public final JsonElement getTraceInfo() {
        return null;
    }

    public final boolean isInstantMsg() {
        return false;
    }
}
