package com.bytedance.android.livesdkapi.depend.model.live.episode;

/**
 * A recorded episode of a program; seasonId names the season it belongs to.
 */
public class Episode {
    public String seasonId;
}
