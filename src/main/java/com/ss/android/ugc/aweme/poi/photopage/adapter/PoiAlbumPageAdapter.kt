/*
 * Supplies album pages to a RecyclerView and picks a video, highlighted-photo or plain-photo
 * holder for each item, each with its own layout. The base adapter drives the flow: it asks for a
 * view type, creates a holder for it, then binds. Binding delegates to the holder's bind(position)
 * and records a weak reference to the holder under that position, so live holders can be reached
 * without keeping recycled ones alive. A footer is enabled, with black loading and error text.
 */
package com.ss.android.ugc.aweme.poi.photopage.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.PhotoInfo
import app.model.ViewUtils
import com.ss.android.ugc.aweme.common.adapter.BaseAdapter
import com.ss.android.ugc.aweme.music.utils.isNotNull
import com.ss.android.ugc.aweme.poi.photopage.fragment.PoiAlbumFragment
import com.ss.android.ugc.aweme.poi.photopage.model.AlbumViewModel
import com.ss.android.ugc.aweme.poi.photopage.view.PoiAlbumBaseViewHolder
import com.ss.android.ugc.aweme.poi.photopage.view.PoiAlbumHighLightPicVH
import com.ss.android.ugc.aweme.poi.photopage.view.PoiAlbumPhotoViewHolder
import com.ss.android.ugc.aweme.poi.photopage.view.PoiAlbumVideoViewHolder
import java.lang.ref.WeakReference

class PoiAlbumPageAdapter(
    val recyclerView: RecyclerView?,
    val viewModel: AlbumViewModel,
    val pageType: Int,
    val sectionType: String,
    val fragment: PoiAlbumFragment?
) : BaseAdapter<PhotoInfo>() {

    /**
     * Keyed by adapter position; a later bind at the same position replaces the entry. Entries are
     * never removed here, so a reference may be cleared or may point to a holder that was since
     * reused.
     */
    val holderRefs = mutableMapOf<Int, WeakReference<RecyclerView.ViewHolder>>()

    /**
     * Starts at -1, which is outside any valid position.
     */
    var selectedPosition = -1

    var highlightPosition = -1

    companion object {
        const val VIEW_TYPE_PIC = 10086
        const val VIEW_TYPE_HIGHLIGHT = 12121
        const val VIEW_TYPE_VIDEO = 12306
    }


    init {
        setShowFooter(true)
        setLoaddingTextColor(Color.BLACK)
        setLoadingErrorColor(Color.BLACK)
        setLoadEmptyTextResId(R.string.poi_load_empty)
    }

    override fun getBasicItemViewType(position: Int): Int {
        // The cast assumes data holds only PhotoInfo items.
        val item = data[position] as PhotoInfo
        // Example: an item with highlight info and media type 1 becomes a video page in most
        // sections, but a highlight page when sectionType is "highlight". An item with media type
        // 0 and highlight info is a highlight page in every section.
        val isHighlightItem = item.getMediaType() == 0 || sectionType == "highlight"
        return when {
            item.getHighlightInfo().isNotNull() && isHighlightItem -> VIEW_TYPE_HIGHLIGHT
            item.getMediaType() == 1 -> VIEW_TYPE_VIDEO
            else -> VIEW_TYPE_PIC
        }
    }

    override fun onBindBasicViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other class, such as the footer, are not bound or recorded here.
        if (viewHolder is PoiAlbumBaseViewHolder) {
            viewHolder.bind(position)
            holderRefs[position] = WeakReference(viewHolder)
        }
    }

    override fun onCreateBasicViewHolder(
        viewGroup: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any unlisted view type falls through to the plain photo layout; only the video holder
        // receives the fragment.
        return when (viewType) {
            VIEW_TYPE_VIDEO -> {
                val root = ViewUtils.inflate(R.layout.poi_album_video_item, LayoutInflater.from(viewGroup?.context), viewGroup, false)
                PoiAlbumVideoViewHolder(root, viewModel, pageType, sectionType, fragment)
            }
            VIEW_TYPE_HIGHLIGHT -> {
                val root = ViewUtils.inflate(R.layout.poi_album_photo_highlight_item, LayoutInflater.from(viewGroup?.context), viewGroup, false)
                PoiAlbumHighLightPicVH(root, viewModel, pageType, sectionType)
            }
            else -> {
                val root = ViewUtils.inflate(R.layout.poi_album_page_recycler_item, LayoutInflater.from(viewGroup?.context), viewGroup, false)
                PoiAlbumPhotoViewHolder(root, viewModel, pageType, sectionType)
            }
        }
    }
}
