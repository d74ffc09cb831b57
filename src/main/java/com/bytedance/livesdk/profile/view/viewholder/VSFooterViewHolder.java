package com.bytedance.livesdk.profile.view.viewholder;

import android.view.View;

/**
 * The loading row under a program list that is not finished; it shows no item.
 */
public final class VSFooterViewHolder extends AbsVSViewHolder {
    public VSFooterViewHolder(View itemView) {
        super(itemView);
    }
}
