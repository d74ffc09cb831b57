package com.bytedance.android.livesdkapi.depend.model.live.episode;

/**
 * The episode data a live room carries when it streams a program: the id of its season.
 */
public class EpisodeExtraInfo {
    public long seasonId;
}
