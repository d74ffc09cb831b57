/*
 * This adapter can hand out view holders from a pool built ahead of time, keyed by view type,
 * instead of creating them on demand. AbTestFlags.prefetchMode controls the pool. Mode 1 fills it
 * at once on the calling thread, and mode 2 schedules a background bolts task tied to
 * cancellationSource. Any other mode fills nothing, and mode 0 also skips the pool when creating
 * holders.
 */
package com.ss.android.ugc.aweme.poi.ugc.adapter

import shared.AbTestFlags
import shared.PrefetchTask2

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bolts.CancellationTokenSource
import bolts.Task

import com.bytedance.ies.ugc.aweme.dito.core.adapter.AbsDynamicViewHolder
import com.bytedance.ies.ugc.aweme.dito.core.adapter.DitoAdapter
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

import java.util.Collections

class UgcRateListAdapter(model: DitoViewModel) : DitoAdapter(model, false) {

    /**
     * The map itself is synchronized, but the lists stored in it are plain mutable lists.
     */
    @JvmField
    val viewHolderPool: MutableMap<Int, MutableList<AbsDynamicViewHolder>> =
        Collections.synchronizedMap(mutableMapOf())
    @JvmField
    val cancellationSource = CancellationTokenSource()

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return createDynamicViewHolder(i, group)
    }

    /**
     * Each pooled holder is handed out at most once. An empty or missing list, or any exception,
     * falls back to normal creation.
     */
    override fun createDynamicViewHolder(i: Int, group: ViewGroup): AbsDynamicViewHolder {
        if (AbTestFlags.prefetchMode != 0) {
            return kotlin.runCatching {
                viewHolderPool[i]?.removeFirstOrNull()
            }.getOrNull() ?: super.createDynamicViewHolder(i, group)
        }
        return super.createDynamicViewHolder(i, group)
    }

    fun prefetch(nodeId:Int, count: Int, recyclerView: RecyclerView) {
        when(AbTestFlags.prefetchMode) {
            1 -> prefillViewHolders(nodeId, count, recyclerView)
            2 -> Task.callInBackground(PrefetchTask2(this, recyclerView, nodeId, count), cancellationSource.token)
        }
    }

    fun prefillViewHolders(
        nodeId: Int,
        count: Int,
        tempParent: ViewGroup
    ) {
        // The pool entry is stored only after all holders are built, so a failure midway leaves no
        // entry.
        kotlin.runCatching {
            // 预创建 viewHolder
            if (viewHolderPool.containsKey(nodeId)) return@runCatching
            val viewHolders = mutableListOf<AbsDynamicViewHolder>()
            repeat(count) {
                // Calling super bypasses the pool, so filling never consumes it. Holders are
                // created against tempParent but are not attached to it.
                viewHolders.add(super.createDynamicViewHolder(nodeId, tempParent))
            }
            viewHolderPool[nodeId] = viewHolders
        }
    }

    /** The prefetched holders, by view type (the name the rate list fragment releases them by). */
    val prefetchViewCache: MutableMap<Int, MutableList<AbsDynamicViewHolder>>
        get() = viewHolderPool

    /** The background prefetch, which the rate list fragment cancels. */
    val prefetchJob: PrefetchJob = PrefetchJob(cancellationSource)

    /**
     * Cancelling marks the token given to the mode-2 background task.
     */
    class PrefetchJob(private val source: CancellationTokenSource) {
        fun cancel() = source.cancel()
    }
}
