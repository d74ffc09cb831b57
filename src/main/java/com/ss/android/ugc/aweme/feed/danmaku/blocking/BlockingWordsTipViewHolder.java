/*
 * Wraps a RecyclerView row view and builds a Query over it once in the constructor. Because query
 * is final, every later bind of this holder reuses that same Query, which always targets the view
 * returned by getContainerView.
 */
package com.ss.android.ugc.aweme.feed.danmaku.blocking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.aweme.kiwi.util.Query;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlinx.android.extensions.LayoutContainer;

public final class BlockingWordsTipViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
    public final View containerView;
    public final Query query;

    @Override
    public final View getContainerView() {
        return this.containerView;
    }

    public BlockingWordsTipViewHolder(View view) {
        super(view);
        CheckNpeV2.throwNpe1(view, 0);
        this.containerView = view;
        this.query = new Query(view);
    }
}
