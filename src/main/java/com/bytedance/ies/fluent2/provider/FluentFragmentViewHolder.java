/*
 * RecyclerView view holder whose item view is a FrameLayout, with a public constant defaultState
 * of 0.
 */
package com.bytedance.ies.fluent2.provider;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FluentFragmentViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultState = 0;

    public FluentFragmentViewHolder(FrameLayout frameLayout) {
        super(frameLayout);
    }
}
