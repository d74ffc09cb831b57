/*
 * Declares a service with one method, switchFeedDirectly, that takes no arguments and returns
 * nothing.
 */
package com.ss.android.ugc.aweme.ability;

public interface IC2FeedSwitchDirectlyService {
   void switchFeedDirectly();
}
