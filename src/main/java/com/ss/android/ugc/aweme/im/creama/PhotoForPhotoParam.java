/*
 * Mutable parameter holder whose string fields start as "" rather than null, with two final fields
 * fixed when the object is built. The getters and setters only read and assign the public fields.
 */
package com.ss.android.ugc.aweme.im.creama;

import java.util.HashMap;

public final class PhotoForPhotoParam {
    public boolean needToImRoom;
    /**
     * The empty-string defaults mean the getters return non-null strings until a setter passes
     * null.
     */
    public String enterFrom = "";
    /**
     * Final and initialised to 0L, and only a getter exists, so every instance reports 0 for
     * respMsgId.
     */
    public final Long respMsgId = 0L;
    public String conversationId = "";
    /**
     * Null until setMobParams is called, and the setter keeps the caller's map rather than a copy.
     */
    public HashMap<String, String> mobParams;
    public PineappleTaskParams pineappleParam;
    public String entrance = "";
    /**
     * Final at -1 with only a getter, so getExchangeLocation always returns -1.
     */
    public final Integer exchangeLocation = -1;

    public PhotoForPhotoParam() {
    }

    public final boolean isNeedToImRoom() {
        return this.needToImRoom;
    }

    public final void setNeedToImRoom(boolean value) {
        this.needToImRoom = value;
    }

    public final String getEnterFrom() {
        return this.enterFrom;
    }

    public final void setEnterFrom(String value) {
        this.enterFrom = value;
    }

    public final Long getRespMsgId() {
        return this.respMsgId;
    }

    public final String getConversationId() {
        return this.conversationId;
    }

    public final void setConversationId(String value) {
        this.conversationId = value;
    }

    public final HashMap<String, String> getMobParams() {
        return this.mobParams;
    }

    public final void setMobParams(HashMap<String, String> value) {
        this.mobParams = value;
    }

    public final PineappleTaskParams getPineappleParam() {
        return this.pineappleParam;
    }

    public final void setPineappleParam(PineappleTaskParams value) {
        this.pineappleParam = value;
    }

    public final String getEntrance() {
        return this.entrance;
    }

    public final void setEntrance(String value) {
        this.entrance = value;
    }

    public final Integer getExchangeLocation() {
        return this.exchangeLocation;
    }
}
