/*
 * Service contract for feed interactions: it returns the FeedInteraction, sends an interaction
 * given as a raw map, and tests whether an Aweme is a stranger story.
 */
package com.ss.android.ugc.aweme.interaction.api.service;

import X.FeedInteraction;

import com.ss.android.ugc.aweme.feed.model.Aweme;

import java.util.Map;

public interface IFeedInteractionService {

    FeedInteraction getFeedInteraction();

    void sendInteraction(Map map);

    boolean isStrangerStoryAweme(Aweme aweme);
}
