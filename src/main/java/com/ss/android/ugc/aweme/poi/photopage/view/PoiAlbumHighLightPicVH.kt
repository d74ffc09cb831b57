/*
 * Binds one highlighted album entry into a rounded card: a wide 16:9 image loaded through Lighten,
 * a video badge, a detail view and a click handler that hands the item back to the AlbumViewModel.
 * The PhotoInfo is looked up on every bind from viewModel.albumCache by albumKey and indexed by
 * the position passed to bindData. The constructor's position is stored, but bindData uses only
 * its own argument. All lifecycle hooks do nothing.
 */
package com.ss.android.ugc.aweme.poi.photopage.view

import android.view.View
import android.view.ViewGroup
import app.model.ViewUtils
import com.bytedance.common.utility.UIUtils
import com.bytedance.dux.image.DuxImageView
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.ScaleType
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.R
import com.ss.android.ugc.aweme.poi.photopage.model.AlbumPageInfo
import com.ss.android.ugc.aweme.poi.photopage.model.AlbumViewModel
import com.ss.android.ugc.aweme.views.RoundedRelativeLayout

class PoiAlbumHighLightPicVH(
    view: View,
    val viewModel: AlbumViewModel,
    private val position: Int,
    val albumKey: String
) : PoiAlbumBaseViewHolder(view) {

    val imageView: SmartImageView = ViewUtils.findViewById(R.id.poi_album_picture, view) as SmartImageView
    val videoIcon: DuxImageView = ViewUtils.findViewById(R.id.poi_album_video_icon, view) as DuxImageView
    val detailView: PoiAlbumHighLightDetailView =
        ViewUtils.findViewById(R.id.poi_album_high_light_detail_view, view) as PoiAlbumHighLightDetailView

    /**
     * The root's corner radius is the same for every item, so it is set once per holder here
     * rather than on each bind.
     */
    init {
        (ViewUtils.findViewById(R.id.poi_album_high_light_root, view) as RoundedRelativeLayout).setBorderRadius(
            UIUtils.dip2Px(view.context, 4f).toInt()
        )
    }

    override fun bindData(position: Int) {
        // Returns without drawing when the cache has no page for albumKey, the page has no photo
        // list, or the entry is null; a position past the end of the list makes get throw instead
        // of returning.
        val albumPageInfo = ViewUtils.getFromMap(viewModel.albumCache, albumKey) as AlbumPageInfo?
        val photoInfo = albumPageInfo?.photoData?.get(position) ?: return

        // 16:9 picture spanning the screen width minus the side margins
        val imgLayoutParam = imageView.layoutParams;
        imgLayoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT
        // With a 1080px screen at density 3, 24dp is 72px, so the height is (1080 - 72) * 9 / 16 =
        // 567px; integer division drops any fraction.
        imgLayoutParam.height =
            (UIUtils.getScreenWidth(itemView.context) - UIUtils.dip2Px(
                itemView.context,
                24f
            ).toInt()) * 9 / 16
        ViewUtils.setLayoutParams(imageView, imgLayoutParam);

        // Type 1 is the only value handled as video here; the image URL is passed to the loader
        // for every type, since the loader decodes still images only.
        val isVideo = photoInfo.type == 1
        val url = photoInfo.imageUrl

        Lighten.load(url as Any?)
            .actualImageScaleType(ScaleType.CENTER_CROP)
            .autoPlayAnimations(true)
            .with(itemView.context)
            .into(imageView)
            .display()

        // Both branches are needed because holders are reused, so a badge left by an earlier video
        // item must be hidden again.
        if (isVideo) {
            videoIcon.visibility = View.VISIBLE
        } else {
            videoIcon.visibility = View.GONE
        }
        detailView.setData(photoInfo, false)

        // The listener is replaced on every bind and captures this bind's photoInfo and position;
        // videos go to openPhotoDetail and all other types go to previewPhoto.
        ViewUtils.setOnClickListener(itemView, View.OnClickListener {
            if (photoInfo.type == 1) {
                viewModel.openPhotoDetail(albumKey, photoInfo, position)
            } else {
                viewModel.previewPhoto(albumKey, photoInfo, position)
            }
        })
    }

    override fun onAttached() {}

    override fun onDetached() {}

    override fun onRecycled() {}

    override fun onResume() {}

    override fun onPause() {}

    override fun onVisibilityChanged(visible: Boolean) {}
}
