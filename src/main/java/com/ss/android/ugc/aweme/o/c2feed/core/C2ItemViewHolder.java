package com.ss.android.ugc.aweme.o.c2feed.core;

import android.util.Range;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.o.c2feed.core.model.C2Model;
import com.ss.android.ugc.aweme.o.focusplay.common.CardContextState;

import common.CardDisplayInfo;

/**
 * A card of a C2 feed: it is bound to the item it shows, recycled, and told how much of it shows
 * as the list scrolls. The display callbacks do nothing unless a card overrides them.
 */
public abstract class C2ItemViewHolder {
    private final View itemView;
    private final LifecycleOwner lifecycleOwner;
    private C2Model mCurrentData;

    public C2ItemViewHolder(View itemView, LifecycleOwner lifecycleOwner) {
        this.itemView = itemView;
        this.lifecycleOwner = lifecycleOwner;
    }

    public View getItemView() {
        return itemView;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** The item the card shows; null before the first bind. */
    public C2Model getMCurrentData() {
        return mCurrentData;
    }

    /** Keeps the item and binds the card to it. */
    public void bindData(C2Model data) {
        mCurrentData = data;
        bind();
    }

    public abstract void bind();

    public void onRecycle() {
    }

    public void onCardVisiblePercent(CardContextState state, float percent) {
    }

    public void onCardInvisiblePercent(CardContextState state, float percent) {
    }

    public void onCardGone(CardContextState state) {
    }

    public void onCardDisplayRange(CardContextState state, Range<Float> range) {
    }

    public void onCardDisplay(CardContextState state, CardDisplayInfo info) {
    }
}
