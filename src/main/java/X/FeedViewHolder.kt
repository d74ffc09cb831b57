package X

/** A page holder of the horizon pager. */
interface FeedViewHolder : common.FeedViewHolder
