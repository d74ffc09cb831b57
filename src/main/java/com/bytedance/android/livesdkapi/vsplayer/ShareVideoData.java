package com.bytedance.android.livesdkapi.vsplayer;

/** The video snapshot handed from a small player to the screen it opens (one at a time). */
public final class ShareVideoData {
    private static volatile Object snapshotInfo;

    private ShareVideoData() {
    }

    public static void setSnapshotInfo(Object info) {
        snapshotInfo = info;
    }

    public static Object getSnapshotInfo() {
        return snapshotInfo;
    }
}
