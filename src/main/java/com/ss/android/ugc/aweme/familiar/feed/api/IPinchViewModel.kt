package com.ss.android.ugc.aweme.familiar.feed.api

/** A feed page's pinch state: whether the page is in pinch mode (the video shrunk, the speed panel beside it). */
interface IPinchViewModel {
    fun isPinchEnabled(): Boolean

    /** Joins the model to the page that asked for it; nothing to do by default. */
    fun attach() {}
}
