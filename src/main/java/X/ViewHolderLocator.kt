package X

import android.view.View

/** Finds the page holders of a horizon view. */
interface ViewHolderLocator {
    fun getCurrentViewHolder(): FeedViewHolder?
    fun getViewHolder(view: View): FeedViewHolder?
}
