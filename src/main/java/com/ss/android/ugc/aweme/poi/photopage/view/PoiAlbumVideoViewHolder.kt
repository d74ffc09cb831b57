package com.ss.android.ugc.aweme.poi.photopage.view

import android.view.View
import app.model.ViewUtils
import com.ss.android.ugc.aweme.poi.photopage.fragment.PoiAlbumFragment
import com.ss.android.ugc.aweme.poi.photopage.model.AlbumPageInfo
import com.ss.android.ugc.aweme.poi.photopage.model.AlbumViewModel

/**
 * A video page of a POI album: the item of the album cached under albumKey at the bound
 * position; a tap opens it in the photo detail.
 */
class PoiAlbumVideoViewHolder(
    view: View,
    val viewModel: AlbumViewModel,
    private val pageType: Int,
    val albumKey: String,
    val fragment: PoiAlbumFragment?
) : PoiAlbumBaseViewHolder(view) {

    override fun bindData(position: Int) {
        val albumPageInfo = ViewUtils.getFromMap(viewModel.albumCache, albumKey) as AlbumPageInfo?
        val photoInfo = albumPageInfo?.photoData?.get(position) ?: return
        ViewUtils.setOnClickListener(itemView, View.OnClickListener {
            viewModel.openPhotoDetail(albumKey, photoInfo, position)
        })
    }
}
