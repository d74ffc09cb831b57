package com.ss.android.ugc.aweme.feed.event;

/** An event that a feed item raises for its page: the event type and its argument (an item, an id ...). */
public class VideoEvent {
    public final int type;
    public final Object param;
    /** Where the event comes from (the feed's event type), for the pages that key their items by it. */
    public String from;
    /** For a play event: whether the video is playing now. */
    public boolean isPlaying;
    /** For a play event: when the video started playing (ms). */
    public long playStartTime;

    public VideoEvent(int type) {
        this(type, null);
    }

    public VideoEvent(int type, Object param) {
        this.type = type;
        this.param = param;
    }

    public int getType() {
        return type;
    }

    public Object getParam() {
        return param;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        this.isPlaying = playing;
    }

    public long getPlayStartTime() {
        return playStartTime;
    }

    public void setPlayStartTime(long playStartTime) {
        this.playStartTime = playStartTime;
    }

    @Override
    public String toString() {
        return "VideoEvent{type=" + type + ", param=" + param + '}';
    }
}
