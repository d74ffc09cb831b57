package com.ss.android.ugc.aweme.familiar.feed.api

/** A feed page's pinch state: whether the page is in pinch mode (the video shrunk, the speed panel beside it). */
interface IPinchViewModel {
    fun isPinchEnabled(): Boolean
}
