package common

import androidx.lifecycle.ViewModelStoreOwner

/** A page holder of the horizon pager: the owner of its view models. */
interface FeedViewHolder {
    val viewModelOwner: ViewModelStoreOwner
}
