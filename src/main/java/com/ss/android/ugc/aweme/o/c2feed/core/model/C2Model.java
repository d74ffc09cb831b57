package com.ss.android.ugc.aweme.o.c2feed.core.model;

import com.ss.android.ugc.aweme.o.c2feed.core.diff.C2FeedPayloads;

/**
 * An item of a C2 feed list. The feed's differ asks the new list's items whether they stand for
 * the same item as the old ones, whether their content changed and, if so, what payload the
 * rebind gets. By default two items are the same when equal, and a changed item is rebound whole.
 */
public interface C2Model {
    default boolean areItemsTheSame(C2Model oldItem, C2Model newItem) {
        return oldItem == newItem || (oldItem != null && oldItem.equals(newItem));
    }

    default boolean areContentsTheSame(C2Model oldItem, C2Model newItem) {
        return oldItem == newItem || (oldItem != null && oldItem.equals(newItem));
    }

    default C2FeedPayloads changePayload(C2Model newItem) {
        return C2FeedPayloads.full();
    }
}
