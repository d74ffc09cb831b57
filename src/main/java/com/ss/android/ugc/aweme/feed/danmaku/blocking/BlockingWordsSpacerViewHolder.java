/*
 * Holds a single row view for a RecyclerView. The constructor gives the view to the base holder
 * and stores the same view as containerView, returned by the LayoutContainer getter.
 */
package com.ss.android.ugc.aweme.feed.danmaku.blocking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlinx.android.extensions.LayoutContainer;

public final class BlockingWordsSpacerViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
    public final View containerView;

    @Override
    public final View getContainerView() {
        return this.containerView;
    }

    public BlockingWordsSpacerViewHolder(View view) {
        super(view);
        CheckNpeV2.throwNpe1(view, 0);
        this.containerView = view;
    }
}
