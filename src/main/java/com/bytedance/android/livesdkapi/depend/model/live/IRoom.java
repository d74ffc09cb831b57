package com.bytedance.android.livesdkapi.depend.model.live;

import com.bytedance.android.livesdkapi.depend.model.live.episode.EpisodeExtraInfo;

/**
 * A live room as the live module's APIs take it (the room model behind an invite, a skin, a cast).
 */
public interface IRoom {
    /** The program episode this room streams, or null for an ordinary live. */
    EpisodeExtraInfo getEpisodeExtra();
}
