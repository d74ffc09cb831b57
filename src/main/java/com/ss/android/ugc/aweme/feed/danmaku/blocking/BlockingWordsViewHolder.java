/*
 * Holds one RecyclerView row view with no binding logic of its own. The constructor passes the
 * view to the base holder and keeps it as containerView, which the LayoutContainer getter returns.
 */
package com.ss.android.ugc.aweme.feed.danmaku.blocking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlinx.android.extensions.LayoutContainer;

public final class BlockingWordsViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
    public final View containerView;

    @Override
    public final View getContainerView() {
        return this.containerView;
    }

    public BlockingWordsViewHolder(View view) {
        super(view);
        CheckNpeV2.throwNpe1(view, 0);
        this.containerView = view;
    }
}
