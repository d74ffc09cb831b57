package com.bytedance.livesdk.profile.view.viewholder;

import android.view.View;

public final class VSLivePreviewViewHolder extends AbsPreviewViewHolder {
    /**
     * Attach and detach callbacks do nothing for this holder.
     */
    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
