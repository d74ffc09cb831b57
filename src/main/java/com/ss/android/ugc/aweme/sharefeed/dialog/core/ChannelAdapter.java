/*
 * Turns each QUIModule in a channel list into its own RecyclerView item. onCreateViewHolder
 * initialises a QUIManager with the module at the given index and the context, binds it to the
 * SharePanelModel shared by all items, and wraps the manager's root view in a ChannelHolder.
 * onBindViewHolder does no binding.
 */
package com.ss.android.ugc.aweme.sharefeed.dialog.core;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule;
import com.ss.android.ugc.aweme.shareplatform.root.SharePanelModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

public final class ChannelAdapter extends RecyclerView.Adapter {

    public final List<QUIModule> channels;
    public final Context context;
    public final SharePanelModel sharePanelModel;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckNpeV2.throwNpe1(parent, 0);
        // Each position has its own view type, so viewType indexes the module list
        QUIManager quiManager = new QUIManager();
        // init runs before bind; bind receives the module's runtime class and the shared
        // sharePanelModel.
        quiManager.init(this.channels.get(viewType), this.context, true);
        quiManager.bind(this.channels.get(viewType).getClass(), sharePanelModel);
        return new ChannelAdapter.ChannelHolder(quiManager);
    }

    @Override
    public final int getItemCount() {
        return this.channels.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Types equal positions, e.g. 4 channels give types 0 to 3, so holders are never shared
        // between positions.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Content was fixed when the holder was created, so only the null check remains.
        CheckNpeV2.throwNpe1(holder, 0);
    }

    public ChannelAdapter(List<? extends QUIModule> channels, Context context, SharePanelModel sharePanelModel) {
        CheckNpeV2.throwNpe3(channels, context, sharePanelModel, 0, 0, 0);
        // The list is held by reference, not copied, so getItemCount follows changes the caller
        // makes to it.
        this.channels = (List<QUIModule>) channels;
        this.context = context;
        this.sharePanelModel = sharePanelModel;
    }

    public static final class ChannelHolder extends RecyclerView.ViewHolder {
        public ChannelHolder(QUIManager quiManager) {
            // Java requires super first, so a null manager throws from rootView() before throwNpe1
            // runs; the item view is the manager's root view.
            super(quiManager.rootView());
            CheckNpeV2.throwNpe1(quiManager, 0);
        }
    }
}
