package com.ss.android.ugc.aweme.projectscreen_api.multi_device.search;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.DeviceItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The device search list: a row per device found and the "searching" row (item type 0, view type
 * 2). In landscape the list folds to maxFoldedCount rows until it is expanded.
 */
public final class MultiDeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int maxFoldedCount = 3;
    static final int VIEW_TYPE_DEVICE = 1;
    static final int VIEW_TYPE_LOADING = 2;

    public final List<DeviceItem> devices = new ArrayList<>();
    public final boolean isLandscape;
    public boolean expanded;

    public MultiDeviceListAdapter(boolean isLandscape) {
        this.isLandscape = isLandscape;
    }

    /** The list changed: one that fits unfolded no longer counts as expanded. */
    public void onDevicesChanged() {
        if (devices.size() <= maxFoldedCount) {
            expanded = false;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position < 0 || position >= devices.size()) {
            return 0;
        }
        return devices.get(position).type == 0 ? VIEW_TYPE_LOADING : VIEW_TYPE_DEVICE;
    }

    @Override
    public int getItemCount() {
        if (isLandscape && !expanded) {
            return Math.min(devices.size(), maxFoldedCount);
        }
        return devices.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(devices.get(position).name);
    }
}
