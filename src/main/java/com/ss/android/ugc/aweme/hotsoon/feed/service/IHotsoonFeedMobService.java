package com.ss.android.ugc.aweme.hotsoon.feed.service;

import java.util.HashMap;

/** The extra event parameters that the hotsoon feed adds to the events of a video. */
public interface IHotsoonFeedMobService {
    HashMap<String, String> getMobParams(String aid);

    void init();
}
