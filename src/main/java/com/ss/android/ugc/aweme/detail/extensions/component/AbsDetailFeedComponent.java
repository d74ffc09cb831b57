package com.ss.android.ugc.aweme.detail.extensions.component;

import com.ss.android.ugc.aweme.detail.extensions.IDetailFeedContext;

/** A detail feed component that keeps the page it belongs to. */
public abstract class AbsDetailFeedComponent<T> implements IDetailFeedComponent {
    private final IDetailFeedContext<T> detailFeedContext;

    public AbsDetailFeedComponent(IDetailFeedContext<T> detailFeedContext) {
        this.detailFeedContext = detailFeedContext;
    }

    public IDetailFeedContext<T> getDetailFeedContext() {
        return detailFeedContext;
    }
}
