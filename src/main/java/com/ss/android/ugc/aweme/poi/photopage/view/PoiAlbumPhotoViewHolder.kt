/*
 * Binds one grid photo cell from the AlbumPageInfo cached in viewModel.albumCache under albumKey:
 * a cover image, a title that falls back to the subtitle, and a 4dp rounded container.
 * viewModel.photoStatus picks the mode. In LOOK mode the checkbox and mask stay hidden and a tap
 * opens the photo detail. In ERROR_REPORT mode taps on the cell or on the checkbox go to
 * selectPhoto, and the checkbox and mask follow photoInfo.isSelected() and the size of
 * viewModel.selectedPhotos. Each bind also writes albumKey and position into the shared PhotoInfo.
 */
package com.ss.android.ugc.aweme.poi.photopage.view

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.model.PhotoStatus
import app.model.TextUtils2
import app.model.ViewUtils
import com.bytedance.common.utility.UIUtils
import com.bytedance.dux.text.DuxTextView
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.ScaleType
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.R
import com.ss.android.ugc.aweme.poi.photopage.model.AlbumPageInfo
import com.ss.android.ugc.aweme.poi.photopage.model.AlbumViewModel
import com.ss.android.ugc.aweme.views.RoundedRelativeLayout

class PoiAlbumPhotoViewHolder(
    view: View,
    val viewModel: AlbumViewModel,
    private val position: Int,
    val albumKey: String
) : PoiAlbumBaseViewHolder(view) {

    val container: RoundedRelativeLayout = ViewUtils.findViewById(R.id.layout_root, view) as RoundedRelativeLayout

    val coverImage: SmartImageView = ViewUtils.findViewById(R.id.image_cover, view) as SmartImageView

    val titleText: DuxTextView = ViewUtils.findViewById(R.id.text_view_title, view) as DuxTextView

    val actionContainer: LinearLayout = ViewUtils.findViewById(R.id.action_container, view) as LinearLayout

    val statusIcon: AppCompatImageView = ViewUtils.findViewById(R.id.image_view_action, view) as AppCompatImageView

    val maskView: View = ViewUtils.findViewById(R.id.photo_mask_view, view)

    override fun bindData(position: Int) {
        // Returns early when there is no page, no list or a null entry; a position beyond the list
        // makes get throw.
        val albumPageInfo = ViewUtils.getFromMap(viewModel.albumCache, albumKey) as AlbumPageInfo?
        val photoInfo = albumPageInfo?.photoData?.get(position) ?: return

        Lighten.load(photoInfo.imageUrl as Any?)
            .actualImageScaleType(ScaleType.CENTER_CROP)
            .autoPlayAnimations(true)
            .with(itemView.context)
            .into(coverImage)
            .display()

        // A title that is null or empty is replaced by the subtitle.
        titleText.text = if (TextUtils2.isEmpty(photoInfo.title)) photoInfo.subtitle else photoInfo.title

        // The radius is set again on every bind even though its value never changes.
        container.setBorderRadius(UIUtils.dip2Px(itemView.context, 4f).toInt())

        // This changes the cached PhotoInfo itself, so anything that reads it later sees the album
        // key and index from its most recent bind.
        photoInfo.albumKey = albumKey
        photoInfo.position = position
        // The status is read only while binding, so a change of mode shows only after rows are
        // rebound. Any other value, null included, touches neither view, and a reused cell keeps
        // the visibility left by its previous bind.
        when(viewModel.photoStatus.value) {
            PhotoStatus.LOOK -> {
                actionContainer.visibility = View.INVISIBLE
                maskView.visibility = View.INVISIBLE
            }
            PhotoStatus.ERROR_REPORT -> {
                actionContainer.visibility = View.VISIBLE
                statusIcon.setBackgroundResource(
                    if (photoInfo.isSelected()) R.drawable.ic_ui_checkbox_checked_line_red_16 else R.drawable.ic_ui_checkbox_unchecked_line_16
                )
                // At most five photos can be picked; the rest are masked once the limit is reached
                if (viewModel.selectedPhotos.size >= 5 && !photoInfo.isSelected()) {
                    // For example, with five photos picked, every unpicked cell is masked while
                    // the five picked cells stay clear and can still be unchecked; with four
                    // picked, no cell is masked.
                    maskView.visibility = View.VISIBLE
                } else {
                    maskView.visibility = View.INVISIBLE
                }
            }
            else -> {

            }
        }

        ViewUtils.setOnClickListener(container, View.OnClickListener {
            // The mode is checked again at click time, so a tap follows the current status even if
            // the cell has not been rebound since the status changed.
            if (viewModel.photoStatus.value == PhotoStatus.ERROR_REPORT) {
                viewModel.currentAlbumKey = albumKey
                viewModel.selectPhoto(position)
            } else {
                viewModel.openPhotoDetail(albumKey, photoInfo, position)
            }
        })

        ViewUtils.setOnClickListener(actionContainer, View.OnClickListener {
            // The checkbox area always goes to selectPhoto, whatever the mode, picking from this
            // cell's album.
            viewModel.currentAlbumKey = albumKey
            viewModel.selectPhoto(position)
        })
    }

    override fun onAttached() {}

    override fun onDetached() {}

    override fun onRecycled() {}

    override fun onResume() {}

    override fun onPause() {}

    override fun onVisibilityChanged(visible: Boolean) {}
}
