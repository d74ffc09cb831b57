/*
 * Adds guide hooks to the danmaku base presenter: a style that defaults to 0, a required guide
 * state, and no-op show and dismiss hooks.
 */
package com.ss.android.ugc.aweme.feed.danmaku.presenter;

import X.GuideState;

public abstract class DanGuidePresenter extends DanBasePresenter {
    public int getGuideStyle() {
        return 0;
    }

    public abstract GuideState getGuideState();

    public void onGuideDismiss() {
    }

    public void showGuideIfNeeded() {
    }
}
