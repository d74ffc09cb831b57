/*
 * Lists album items in a RecyclerView for the program view. A footer row is appended while loading
 * is unfinished, and the first row becomes a live preview when hasLiveHeader is set and the first
 * item resolves to VS_LIVE or FIRST_SHOW. Binding a row close to viewModel.loadedCount asks the
 * view model to load more. isSeasonBoundary compares the season id of neighbouring rows to mark
 * where one season ends.
 */
package com.bytedance.livesdk.profile.view

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.AdapterItemSource
import app.model.AlbumItemType
import app.model.AlbumTypeResolver
import app.model.ViewUtils
import com.bytedance.android.livesdkapi.depend.model.live.episode.AlbumItem
import com.bytedance.common.utility.collection.CollectionUtils
import com.bytedance.livesdk.profile.view.viewholder.AbsVSViewHolder
import com.bytedance.livesdk.profile.view.viewholder.VSFooterViewHolder
import com.bytedance.livesdk.profile.view.viewholder.VSLivePreviewViewHolder
import com.bytedance.livesdk.profile.view.viewholder.VSProgramItemViewHolder
import com.bytedance.livesdk.profile.viewmodel.VSProgramViewModel

class VSProgramAdapter(val viewModel: VSProgramViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdapterItemSource {

    /**
     * View types used here are 0 for the live preview, 1 for a normal row and 2 for the footer;
     * onCreateViewHolder branches on these same values.
     */
    val normalItemType = 1

    val footerItemType = 2

    /**
     * While this is false, getItemCount adds one footer row after the items, but only if there is
     * at least one item.
     */
    var isFinished = true

    val albumItems: List<AlbumItem> by lazy {
        ArrayList<AlbumItem>()
    }

    val lazyPreviewItems: Lazy<MutableList<AlbumItem>> = lazy { mutableListOf<AlbumItem>() }

    var hasLiveHeader = false

    override fun getItemCount(): Int {
        // Example: 5 items and not finished gives 6, with the footer at position 5. With 0 items
        // the count is 0, so no lone footer is shown.
        return if (albumItems.size > 0 && !isFinished) albumItems.size + 1 else albumItems.size
    }

    fun getAlbumItem(position: Int): AlbumItem? {
        // Returns null for negative positions and for the footer position, which lies past the
        // list.
        return if (albumItems.size > position && position >= 0) albumItems[position] else null
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        // Every holder is assumed to be an AbsVSViewHolder. Clearing its adapter on recycle drops
        // the reference that onBindViewHolder set.
        val holder = viewHolder as AbsVSViewHolder
        super.onViewRecycled(holder)
        holder.onViewRecycled()
        holder.setAdapter(null)
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 can become the live preview, and only if the first item's resolved type
        // qualifies.
        if (hasLiveHeader && position == 0 && albumItems.isNotEmpty()) {
            val albumItem: AlbumItem = albumItems[0]
            val albumItemType = AlbumTypeResolver.resolveType(albumItem)
            if (albumItemType == AlbumItemType.VS_LIVE || albumItemType == AlbumItemType.FIRST_SHOW) {
                return 0
            }
        }
        return if (position == itemCount - 1 && !isFinished) {
            footerItemType
        } else normalItemType
    }

    /**
     * The second parameter receives the view type from getItemViewType: 0 gives the live preview
     * holder, 2 gives the footer and anything else gives a normal item.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
        if (position == 0) {
            return VSLivePreviewViewHolder(ViewUtils.inflate(R.layout.ttlive_view_holder_vs_program_live, LayoutInflater.from(viewGroup.context), viewGroup, false), viewModel)
        } else if (position == footerItemType) {
            return VSFooterViewHolder(ViewUtils.inflate(R.layout.ttlive_view_holder_vs_program_footer, LayoutInflater.from(viewGroup.context), viewGroup, false))
        }
        return VSProgramItemViewHolder(ViewUtils.inflate(R.layout.ttlive_view_holder_vs_program_item_normal, LayoutInflater.from(viewGroup.context), viewGroup, false), viewModel)
    }

    fun isSeasonBoundary(position: Int): Boolean {
        if (CollectionUtils.isEmpty(albumItems) || position !in 0 until itemCount) {
            return false
        }
        // The last item has no following item to compare with.
        if (position >= albumItems.size - 1) {
            return false
        }
        if (getItemViewType(position) == footerItemType) {
            return false
        }
        // Example: rows 0 and 1 are in season "a" and row 2 is in "b", so position 1 is a
        // boundary. TextUtils.equals treats two null ids as equal.
        return !TextUtils.equals(getSeasonId(position + 1), getSeasonId(position))
    }

    fun getSeasonId(position: Int): String? {
        val albumItem = getAlbumItem(position) ?: return null
        // Type 1 reads the episode's seasonId, and type 2 reads the room's episodeExtra seasonId
        // as a string. Other types have no season.
        return when (albumItem.type) {
            1 -> getAlbumItem(position)?.episode?.seasonId
            2 -> getAlbumItem(position)?.room?.episodeExtra?.seasonId?.toString()
            else -> null
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AbsVSViewHolder
        // The footer position is outside albumItems, so it is never bound with data.
        if (position < albumItems.size && position >= 0) {
            viewHolder.setAdapter(this)
            // For a hidden item the adapter is still attached, but both binding and the preload
            // check are skipped.
            if (albumItems[position].isHide) return
            viewHolder.bind(albumItems[position])
            // Example: with loadedCount 20, binding position 17 gives 3, which is within
            // PRELOAD_COUNT, so loadMore runs. Every bind from there to the end triggers it again.
            if (viewModel.loadedCount - position <= PRELOAD_COUNT) {
                viewModel.loadMore()
            }
        }
    }

    companion object {
        private const val PRELOAD_COUNT = 3
    }
}
