package X

import common.ThumbnailResult
import com.ss.android.ugc.aweme.o.seekbar.core.components.precise.ProSeekBarPreviewSelectionPresenter

/** Shows a frame's loaded thumbnail in its holder, if the holder still shows that frame. */
class ThumbnailCallback(val holder: ProSeekBarPreviewSelectionPresenter.PreviewViewHolder, val position: Int) : (ThumbnailResult) -> Unit {
    override fun invoke(result: ThumbnailResult) {
        if (holder.bindState != 0 || holder.bindingAdapterPosition != position) return
        holder.thumbnailImage.setImageBitmap(result.bitmap)
        holder.bindState = 1
    }
}
