/*
 * Feeds Aweme items into a video grid whose first cell can be drawn large when the view model's
 * list config asks for it. Both view types use the same layout and holder class; the type only
 * sets the cover height, computed at creation from the screen width with a 4:3 height-to-width
 * ratio. Binding calls the holder's bind(position) and keeps a weak reference per position.
 */
package com.ss.android.ugc.aweme.poi.photopage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.ViewUtils
import com.bytedance.common.utility.UIUtils
import com.ss.android.ugc.aweme.common.adapter.BaseAdapter
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.poi.photopage.model.AlbumViewModel
import com.ss.android.ugc.aweme.poi.photopage.view.PoiAlbumBaseViewHolder
import com.ss.android.ugc.aweme.poi.photopage.view.PoiVideoViewHolder
import java.lang.ref.WeakReference

class PoiVideoListAdapter(val viewModel: AlbumViewModel) : BaseAdapter<Aweme>() {

    val holderRefs = mutableMapOf<Int, WeakReference<RecyclerView.ViewHolder>>()

    init {
        setShowFooter(true)
        // Loading and error text use the same translucent white.
        setLoaddingTextColor(ViewUtils.parseColor("#33FFFFFF"))
        setLoadingErrorColor(ViewUtils.parseColor("#33FFFFFF"))
        setLoadEmptyTextResId(R.string.poi_load_empty)
    }

    override fun getBasicItemViewType(position: Int): Int {
        // Type 0 is returned only for position 0 when largeFirstItem is set; every other cell is
        // type 1.
        return if(position == 0 && viewModel.listConfig.largeFirstItem)
            0
        else
            1
    }

    override fun onBindBasicViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is PoiAlbumBaseViewHolder) {
            viewHolder.bind(position)
            holderRefs[position] = WeakReference(viewHolder)
        }
    }

    override fun onCreateBasicViewHolder(viewGroup: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val root = ViewUtils.inflate(R.layout.poi_album_recycle_item_video, LayoutInflater.from(viewGroup?.context), viewGroup, false)
        val coverImage = ViewUtils.findView(R.id.video_cover, root)
        val coverLayoutParam = coverImage.layoutParams
        val screenWidth = UIUtils.getScreenWidth(root.context)
        if (viewType == 0) {
            // Full width: a 1080 px screen gives a cover height of 1080*4/3 = 1440.
            coverLayoutParam.height = (screenWidth * 4f / 3f).toInt()
        } else {
            // Two columns with a 9dp gap: at 3x density the gap is 27 px, so (1080-27)/2 = 526 by
            // integer division, and 526*4/3 gives a height of 701.
            val marginPx = UIUtils.dip2Px(root.context, 9f).toInt()
            coverLayoutParam.height = (((screenWidth - marginPx) / 2) * 4f / 3f).toInt()
        }
        // Writes the changed height back before the holder wraps the view.
        ViewUtils.setLayoutParams(coverImage, coverLayoutParam)
        return PoiVideoViewHolder(root, viewModel)
    }

}
