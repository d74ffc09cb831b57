/*
 * Holds six observable guide states. Each of the recommend and follow tabs gets a bubble, a dark
 * bubble and a dark dialog. The fields are public and final, so callers observe or post to each
 * state on its own while the holder objects never change.
 */
package com.ss.android.ugc.aweme.homepage.feedtabguide;

import X.FeedTabGuideState;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModel;

public final class FeedTabGuideVM extends QViewModel {
    public final QLiveData<FeedTabGuideState> recommendTabBubble = new QLiveData<>();
    public final QLiveData<FeedTabGuideState> followTabBubble = new QLiveData<>();
    public final QLiveData<FeedTabGuideState> recommendTabDarkBubble = new QLiveData<>();
    public final QLiveData<FeedTabGuideState> followTabDarkDialog = new QLiveData<>();
    public final QLiveData<FeedTabGuideState> recommendTabDarkDialog = new QLiveData<>();
    public final QLiveData<FeedTabGuideState> followTabDarkBubble = new QLiveData<>();
}
