/*
 * Abstract view-holder base whose no-argument constructor passes null for both C2ItemViewHolder
 * constructor arguments.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed.holder;

import com.ss.android.ugc.aweme.o.c2feed.core.C2ItemViewHolder;

public abstract class BaseC2ViewHolder extends C2ItemViewHolder {
    protected BaseC2ViewHolder() {
        super(null, null);
    }
}
