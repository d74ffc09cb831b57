/*
 * Preview holder that stores the VSProgramViewModel handed in by its creator. Its attach and
 * detach overrides have empty bodies, so attaching or detaching the item view does nothing here.
 */
package com.bytedance.livesdk.profile.view.viewholder;

import android.view.View;

import com.bytedance.livesdk.profile.viewmodel.VSProgramViewModel;

public final class VSLivePreviewViewHolder extends AbsPreviewViewHolder {
    public final VSProgramViewModel viewModel;

    public VSLivePreviewViewHolder(View itemView, VSProgramViewModel viewModel) {
        super(itemView);
        this.viewModel = viewModel;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
