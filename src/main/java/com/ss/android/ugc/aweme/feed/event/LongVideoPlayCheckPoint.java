package com.ss.android.ugc.aweme.feed.event;

import android.os.SystemClock;

import com.ss.android.ugc.aweme.feed.model.Aweme;

/**
 * Measures how long one item of the hot feed plays: time runs from its first frame or a resume to
 * the next pause, and adds up until release.
 */
public class LongVideoPlayCheckPoint {
    public String aid;
    public String eventType;
    public long startedAt = -1L;
    public long playedMillis;

    public void onFirstFrame(Aweme aweme, String eventType) {
        start(aweme, eventType);
    }

    public void onResumePlay(Aweme aweme, String eventType) {
        start(aweme, eventType);
    }

    private void start(Aweme aweme, String eventType) {
        if (aweme == null) {
            return;
        }
        if (aid != null && !aid.equals(aweme.getAid())) {
            playedMillis = 0L;
        }
        aid = aweme.getAid();
        this.eventType = eventType;
        startedAt = SystemClock.elapsedRealtime();
    }

    public void onPause(Aweme aweme) {
        if (startedAt >= 0L && aweme != null && aid != null && aid.equals(aweme.getAid())) {
            playedMillis += SystemClock.elapsedRealtime() - startedAt;
        }
        startedAt = -1L;
    }

    public void release() {
        aid = null;
        eventType = null;
        startedAt = -1L;
        playedMillis = 0L;
    }
}
