package com.ss.android.ugc.aweme.im.streak.core;

/** A chat streak's UI. */
public interface SUI {
    void setViewVisibility(int visibility);

    void bind(SContext context);
}
