/*
 * Cells are filled through the base holder's bind, which calls bindData; the video comes from the
 * adapter that binds this holder, not from the AlbumViewModel passed in, and its cover is loaded
 * through Lighten with a center crop.
 */
package com.ss.android.ugc.aweme.poi.photopage.view

import android.view.View
import app.model.ViewUtils
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.ScaleType
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.R
import com.ss.android.ugc.aweme.base.UrlModelConverter
import com.ss.android.ugc.aweme.common.adapter.BaseAdapter
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.poi.photopage.model.AlbumViewModel

/** A cell of the POI video grid: the cover of the video at the bound position of its adapter. */
class PoiVideoViewHolder(view: View, val viewModel: AlbumViewModel) : PoiAlbumBaseViewHolder(view) {

    val coverImage: SmartImageView = ViewUtils.findViewById(R.id.video_cover, view) as SmartImageView

    override fun bindData(position: Int) {
        // Returns without loading when the holder's adapter is not a BaseAdapter, the position is
        // past the end of its data, or the item there is not an Aweme; the cell then keeps the
        // cover it showed before.
        val aweme = (bindingAdapter as? BaseAdapter<*>)?.data?.getOrNull(position) as? Aweme ?: return
        Lighten.load(UrlModelConverter.convert(aweme.video?.cover))
            .actualImageScaleType(ScaleType.CENTER_CROP)
            .with(itemView.context)
            .into(coverImage)
            .display()
    }
}
