/*
 * Publishes whether the feed page is in the foreground through a static LiveData: resume sets it
 * to true and pause sets it to false, each after the base class has handled the event. Because the
 * LiveData is static, every instance writes the same value and observers see the latest write; it
 * holds no value until the first resume or pause.
 */
package com.ss.android.ugc.aweme.feed.plato.business.mainarchitecture.unslidablevideo.helper;

import androidx.lifecycle.MutableLiveData;

import com.ss.android.ugc.aweme.feed.plato.core.AbsFeedComponent;
import com.ss.android.ugc.aweme.feed.plato.core.FeedLifecycleParams;
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext;

public final class FeedPageChangedAwareComponent extends AbsFeedComponent {
    public static final MutableLiveData<Boolean> pageChanged = new MutableLiveData<>();

    @Override
    public String key() {
        return "FeedPageChangedAwareComponent";
    }

    public FeedPageChangedAwareComponent(IFeedContext iFeedContext) {
        super(iFeedContext);
    }

    @Override
    public void handleResumeP(FeedLifecycleParams feedLifecycleParams) {
        super.handleResumeP(feedLifecycleParams);
        pageChanged.setValue(Boolean.TRUE);
    }

    @Override
    public void handlePauseP(FeedLifecycleParams feedLifecycleParams) {
        super.handlePauseP(feedLifecycleParams);
        pageChanged.setValue(Boolean.FALSE);
    }
}
