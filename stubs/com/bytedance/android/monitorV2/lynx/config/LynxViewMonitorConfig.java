/* Stand-in for the maker's hybrid monitor SDK (monitorV2) Lynx view monitor config (outside code): what a card's monitor reports under. */
package com.bytedance.android.monitorV2.lynx.config;

public class LynxViewMonitorConfig {
    /** The business id the card is reported under. */
    public final String bid;
    /** The virtual app id (set by LIZ). */
    public String virtualAid;
    /** The container (session) id. */
    public String LJIIIZ;

    public LynxViewMonitorConfig(String bid) {
        this.bid = bid;
    }

    public void LIZ(String virtualAid) {
        this.virtualAid = virtualAid;
    }
}
