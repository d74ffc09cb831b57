package com.bytedance.livesdk.profile.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.livesdkapi.depend.model.live.episode.AlbumItem;

/**
 * Base RecyclerView holder that remembers its adapter and last bound AlbumItem and listens to
 * attach and detach of its own item view. bind stores the item and onViewRecycled drops it, while
 * the attach and detach hooks are empty so subclasses can override them.
 */
public abstract class AbsVSViewHolder extends RecyclerView.ViewHolder implements View.OnAttachStateChangeListener {
    /** The adapter that bound this holder; cleared when the holder is recycled. */
    protected RecyclerView.Adapter<?> adapter;

    /** The row bound last; null after recycling. */
    protected AlbumItem item;

    protected AbsVSViewHolder() {
        super(null);
    }

    protected AbsVSViewHolder(View itemView) {
        super(itemView);
        // Registering here means every subclass gets attach and detach callbacks for this view
        // from construction on, without wiring them itself.
        itemView.addOnAttachStateChangeListener(this);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public void bind(AlbumItem item) {
        this.item = item;
    }

    public void onViewRecycled() {
        item = null;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
