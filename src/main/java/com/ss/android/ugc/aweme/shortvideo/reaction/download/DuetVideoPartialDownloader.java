/*
 * Experiment switch for partial download of the duet source video. enable() reads the boolean for
 * the duet_video_partial_downloader key from ABManager, and the Group constants list the two arms,
 * with false marked as the default.
 */
package com.ss.android.ugc.aweme.shortvideo.reaction.download;

import com.bytedance.ies.abmock.ABManager;
import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;

import kotlin.jvm.JvmStatic;

@ABKey("duet_video_partial_downloader")
public final class DuetVideoPartialDownloader {
    static {
        new DuetVideoPartialDownloader();
    }

    @JvmStatic
    public static final boolean enable() {
        return ABManager.getInstance().getBooleanValue(true, "duet_video_partial_downloader", 31744, false);
    }

    @Group(isDefault = true, value = "线上")
    public static final boolean DEFAULT = false;

    @Group("被合拍视频部分下载使用ve下载")
    public static final boolean VALUE = true;
}
