package com.ss.android.ugc.aweme.closefriends.colorring;

/** Where a colour ring is shown. */
public enum ColorRingScene {
    STORY25_NOTIFICATION_NOTICE
}
