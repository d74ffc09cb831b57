package com.ss.android.ugc.aweme.homepage.api.data;

/** What a nearby bubble's last show is logged with: show and check times (ms), its source and how long it stayed. */
public class BubbleTrackInfo {
    private long showTime;
    private long checkTime;
    private String source;
    private Long stayTime;

    /** Clears what an earlier show left. */
    public void reset() {
        showTime = 0L;
        checkTime = 0L;
        source = null;
        stayTime = null;
    }

    public long getShowTime() {
        return showTime;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    public long getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(long checkTime) {
        this.checkTime = checkTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Long getStayTime() {
        return stayTime;
    }

    public void setStayTime(Long stayTime) {
        this.stayTime = stayTime;
    }
}
