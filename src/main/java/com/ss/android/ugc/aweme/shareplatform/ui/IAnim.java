/*
 * Contract for an animation: load a UrlModel resource with a listener, start, stop, and take float
 * progress updates.
 */
package com.ss.android.ugc.aweme.shareplatform.ui;

import X.AnimListener;

import com.ss.android.ugc.aweme.base.model.UrlModel;

public abstract interface IAnim {
    public abstract void updateProgress(float progress);

    public abstract void loadResource(UrlModel resource, AnimListener listener);

    public abstract void start();

    public abstract void stop();
}
