/*
 * Groups four string fields, entcyInfo, kInfo, ret and signInfo, each returned unchanged by its
 * final getter.
 */
package com.renlelio.tiktok;

public class SoEncBean {
    public String entcyInfo;
    public String kInfo;
    public String ret;
    public String signInfo;


    public final String getEntcyInfo() {
        return entcyInfo;
    }

    public final String getKInfo() {
        return kInfo;
    }

    public final String getRet() {
        return ret;
    }

    public final String getSignInfo() {
        return signInfo;
    }
}
