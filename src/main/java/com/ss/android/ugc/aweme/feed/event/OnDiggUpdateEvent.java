/*
 * Carries a digg flag and an aid; the constructor's enterFrom argument is not stored.
 */
package com.ss.android.ugc.aweme.feed.event;

public class OnDiggUpdateEvent {
    public String aid;
    public boolean isDigg;

    public OnDiggUpdateEvent(boolean isDigg, String aid, String enterFrom) {
        this.isDigg = isDigg;
        this.aid = aid;
    }
}
