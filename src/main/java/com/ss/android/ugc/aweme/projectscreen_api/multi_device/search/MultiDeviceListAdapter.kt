package com.ss.android.ugc.aweme.projectscreen_api.multi_device.search

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.dux.drawable.DoubleColorBallAnimationView
import common.DeviceItem

/**
 * The cast device search panel's list: found devices, and a loading row (a [DeviceItem] of type 0,
 * view type [TYPE_LOADING]) while the search goes on. In landscape the list is folded to
 * [maxFoldedCount] rows plus one until it is [expanded].
 */
class MultiDeviceListAdapter(@JvmField val isLandscape: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val devices: MutableList<DeviceItem> = ArrayList()

    @JvmField
    var expanded: Boolean = false

    /** Called once the device list has changed, before the refresh; the adapter keeps nothing derived from it. */
    fun onDevicesChanged() {
    }

    override fun getItemCount(): Int =
        if (isLandscape && !expanded) minOf(devices.size, maxFoldedCount + 1) else devices.size

    /** [TYPE_LOADING] for the loading row, [TYPE_DEVICE] for a device; a position off the list is a device. */
    override fun getItemViewType(position: Int): Int =
        if (position in devices.indices && devices[position].type == 0) TYPE_LOADING else TYPE_DEVICE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = if (viewType == TYPE_LOADING) DoubleColorBallAnimationView(parent.context) else TextView(parent.context)
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as? TextView)?.text = devices[position].name
    }

    companion object {
        const val TYPE_DEVICE = 1
        const val TYPE_LOADING = 2

        @JvmField
        val maxFoldedCount: Int = 3
    }
}
