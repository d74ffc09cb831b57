/*
 * Wraps one RecyclerView row view and adds no binding logic; the constructor hands the view to the
 * base holder and keeps it as containerView, which getContainerView exposes through
 * LayoutContainer.
 */
package com.ss.android.ugc.aweme.feed.danmaku.blocking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlinx.android.extensions.LayoutContainer;

public final class BlockingWordsEmptyViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
    public final View containerView;

    @Override
    public final View getContainerView() {
        return this.containerView;
    }

    public BlockingWordsEmptyViewHolder(View view) {
        super(view);
        CheckNpeV2.throwNpe1(view, 0);
        this.containerView = view;
    }
}
