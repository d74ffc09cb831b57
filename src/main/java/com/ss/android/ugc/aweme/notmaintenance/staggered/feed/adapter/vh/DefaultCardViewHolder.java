/*
 * An abstract view holder for static cards in the staggered feed. Subclasses provide
 * bindCardContent, which bind calls only when NearbyExperiment is enabled. The scroll, pause,
 * resume, recycle and cover hooks do nothing, and isStaticCard reports true.
 */
package com.ss.android.ugc.aweme.notmaintenance.staggered.feed.adapter.vh;

import X.NearbyExperiment;

import android.view.View;

import com.ss.android.ugc.aweme.feed.adapter.AbsCellViewHolder;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.utils.NullableExtensionsKt;

public abstract class DefaultCardViewHolder extends AbsCellViewHolder {
    public DefaultCardViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindCardContent();


    /**
     * The base bind runs only when a cover view exists. A null aweme leaves the previously bound
     * mData in place.
     */
    @Override public void bind(Aweme mData, int position) {
        if (mCoverView != null)
            super.bind(mData, position);
        this.mData = (mData != null) ? mData : this.mData;
        if (NearbyExperiment.isEnabled()) {
            bindCardContent();
        }
    }

    @Override public final void onCellScroll(float f) {
    }

    @Override public final void onCellPause() {
    }

    @Override public final String getCellKey() {
        // Needs a bound aweme; a null aid gives an empty key.
        return NullableExtensionsKt.atLeastEmptyString(getAweme().aid);
    }

    @Override public final void updateCover() {

    }

    @Override public final void onCellResume() {
    }

    @Override public final boolean isStaticCard() {
        return true;
    }

    @Override public final void onCellRecycled() {
    }
}
