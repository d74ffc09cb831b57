package com.ss.android.ugc.aweme.notification.disturb;

import androidx.recyclerview.widget.RecyclerView;

public final class UnsubscribeViewHolder extends RecyclerView.ViewHolder {
    public boolean checked;

    protected UnsubscribeViewHolder() {
        // Created without an item view. checked is the only state kept.
        super(null);
    }
}
