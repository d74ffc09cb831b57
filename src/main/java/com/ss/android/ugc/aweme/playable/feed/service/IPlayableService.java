package com.ss.android.ugc.aweme.playable.feed.service;

import android.content.Context;

import com.ss.android.ugc.aweme.feed.model.Aweme;

import shared.PlayableParams;

/** The feed's playable ad: prepared by url, opened, paused, resumed and cleared; shares are reported. */
public interface IPlayableService {
    void prepare(String url);

    void open(String url, Context context, PlayableParams params);

    void clear();

    void resume();

    void pause();

    void sendPlayableShareEvent(Aweme aweme, String str, String str2);
}
