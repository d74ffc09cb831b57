package com.bytedance.livesdk.profile.view.viewholder;

import android.view.View;

import com.bytedance.livesdk.profile.viewmodel.VSProgramViewModel;

/**
 * One normal row of a program list: an episode or a live of the program.
 */
public final class VSProgramItemViewHolder extends AbsVSViewHolder {
    public final VSProgramViewModel viewModel;

    public VSProgramItemViewHolder(View itemView, VSProgramViewModel viewModel) {
        super(itemView);
        this.viewModel = viewModel;
    }
}
