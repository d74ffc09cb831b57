/*
 * Abstract preview holder that only passes its item view to AbsVSViewHolder.
 */
package com.bytedance.livesdk.profile.view.viewholder;

import android.view.View;

public abstract class AbsPreviewViewHolder extends AbsVSViewHolder {
    protected AbsPreviewViewHolder(View itemView) {
        super(itemView);
    }
}
