package com.ss.android.ugc.aweme.lvideo;

/** One long-video theater item: its base info (cover, title), its live side and whether it must be paid for. */
public class EntItemStruct {
    public EntItemBaseInfo baseInfo;
    public EntWebcastInfo webcastInfo;
    public Boolean needPay;

    public EntItemBaseInfo getBaseInfo() {
        return baseInfo;
    }

    /** The same as getBaseInfo(). */
    public EntItemBaseInfo toEntItemBaseInfo() {
        return baseInfo;
    }

    public EntWebcastInfo getWebcastInfo() {
        return webcastInfo;
    }

    public Boolean getNeedPay() {
        return needPay;
    }
}
