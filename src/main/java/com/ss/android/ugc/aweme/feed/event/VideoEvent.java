package com.ss.android.ugc.aweme.feed.event;

/** An event that a feed item raises for its page: the event type and its argument (an item, an id ...). */
public class VideoEvent {
    public final int type;
    public final Object param;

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

    @Override
    public String toString() {
        return "VideoEvent{type=" + type + ", param=" + param + '}';
    }
}
