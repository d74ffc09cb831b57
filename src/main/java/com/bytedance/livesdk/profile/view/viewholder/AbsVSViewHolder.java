package com.bytedance.livesdk.profile.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Subclasses also receive attach and detach callbacks for views.
 */
public abstract class AbsVSViewHolder extends RecyclerView.ViewHolder implements View.OnAttachStateChangeListener {
    protected AbsVSViewHolder() {
        super(null);
    }
}
