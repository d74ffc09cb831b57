package com.ss.android.ugc.aweme.detail.extensions.ui

import com.ss.android.ugc.aweme.feed.widget.LoadMoreFrameLayout

/** A view of the detail feed page that its components may ask the page for, by its kind. */
sealed class DetailView<T> {
    /** The load-more footer of the page's list. */
    object LoadMoreLayout : DetailView<LoadMoreFrameLayout>()
}
