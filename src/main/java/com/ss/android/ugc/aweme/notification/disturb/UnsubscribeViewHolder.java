package com.ss.android.ugc.aweme.notification.disturb;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class UnsubscribeViewHolder extends RecyclerView.ViewHolder {
    public boolean checked;

    protected UnsubscribeViewHolder(View itemView) {
        // checked is the only state held besides the item view.
        super(itemView);
    }
}
