package com.ss.android.ugc.aweme.lvideo;

import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.ss.android.ugc.aweme.feed.model.live.vs.Episode;

/** The live side of a long-video item: its room while live, or its episode once recorded. */
public class EntWebcastInfo {
    public Room room;
    public Episode episode;
    public boolean live;
    public boolean record;

    public Room getRoom() {
        return room;
    }

    public Episode getEpisode() {
        return episode;
    }

    public boolean isLive() {
        return live;
    }

    public boolean isRecord() {
        return record;
    }
}
