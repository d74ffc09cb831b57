package com.ss.android.ugc.aweme.feed.param;

import java.io.Serializable;

/**
 * The POI part of a feed page's params: the POI browsing session the page belongs to and the
 * bottom Lynx card it shows (its type and the params the card page handed back).
 */
public class PoiFeedParam implements Serializable {
    private String trackSession;
    private int lynxCardType;
    private String lynxCardParams;

    public String getTrackSession() {
        return trackSession;
    }

    public void setTrackSession(String trackSession) {
        this.trackSession = trackSession;
    }

    public int getLynxCardType() {
        return lynxCardType;
    }

    public void setLynxCardType(int lynxCardType) {
        this.lynxCardType = lynxCardType;
    }

    public String getLynxCardParams() {
        return lynxCardParams;
    }

    public void setLynxCardParams(String lynxCardParams) {
        this.lynxCardParams = lynxCardParams;
    }
}
