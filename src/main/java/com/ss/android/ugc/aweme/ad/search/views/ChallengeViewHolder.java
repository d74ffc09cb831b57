/*
 * Holds one challenge row: its position, its Challenge and the callback it was built with, all
 * reachable from the holder.
 */
package com.ss.android.ugc.aweme.ad.search.views;

import X.ChallengeCallback;
import X.ViewUtils;

import Y.ACListenerS9S0200000_10;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.aweme.discover.model.Challenge;

public final class ChallengeViewHolder extends RecyclerView.ViewHolder {
    public int position;
    public final ChallengeCallback callback;
    public Challenge challenge;

    public ChallengeViewHolder(View view, ChallengeCallback challengeCallback) {
        super(view);
        this.callback = challengeCallback;
        // The listener gets this holder itself, so fields assigned after construction are
        // reachable through it.
        ViewUtils.setClickListener(view, new ACListenerS9S0200000_10(this, view, 3));
    }
}
