package com.ss.android.ugc.aweme.notification.disturb;

import androidx.recyclerview.widget.RecyclerView;

public final class UnsubscribeReverseViewHolder extends RecyclerView.ViewHolder {
    public boolean checked;

    protected UnsubscribeReverseViewHolder() {
        // The item view is null. checked is the only state held.
        super(null);
    }
}
