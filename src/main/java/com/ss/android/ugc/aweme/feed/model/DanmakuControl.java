package com.ss.android.ugc.aweme.feed.model;

import java.io.Serializable;

/**
 * A video's danmaku control: whether danmaku are enabled on it, who may post (privilege level 1 or
 * 2; other levels may not), whether posting is denied, the text the input shows, and how many
 * danmaku it has.
 */
public class DanmakuControl implements Serializable {
    public boolean enableDanmaku;
    public int postPrivilegeLevel;
    public boolean isPostDenied;
    /** Whether the item skips danmaku. */
    public boolean skipDanmaku;
    public String placeholder;
    public long danmakuCnt;
    /** Why posting is denied on this video, shown as the toast when present. */
    public String postDeniedReason;
    /** The video's danmaku post guide config; the vertical guide runs only where it is present. */
    public Object postGuide;
}
