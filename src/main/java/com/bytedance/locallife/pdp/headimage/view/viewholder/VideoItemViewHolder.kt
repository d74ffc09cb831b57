/*
 * Binds a video item in the head-image list. The cover height is fixed once, at construction, from
 * ItemHeightHelper.height(). Each bind loads the video cover and a play-icon image from a fixed
 * URL. Unlike PicItemViewHolder, this height never depends on the bound item.
 */
package com.bytedance.locallife.pdp.headimage.view.viewholder

import android.view.View
import util.ItemHeightHelper
import app.model.ViewUtils
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.loader.SmartImageView
import com.bytedance.locallife.pdp.headimage.vo.HeadImageContextData
import com.bytedance.locallife.pdp.headimage.vo.ItemInfo
import com.ss.android.ugc.lifeservices.R

class VideoItemViewHolder(itemView: View) : BaseItemViewHolder(itemView) {

    val coverView: SmartImageView = ViewUtils.findView(R.id.coverView, itemView) as SmartImageView
    val playIconView: SmartImageView = ViewUtils.findView(R.id.icon, itemView) as SmartImageView

    /**
     * Because the height is set in init and not in bindData, every item bound to this holder
     * shares the same cover height.
     */
    init {
        with(coverView) {
            with(layoutParams) {
                height = ItemHeightHelper.height()
                ViewUtils.updateLayoutParams(coverView, this)
            }
        }
    }

    override fun bindData(itemInfo: ItemInfo, contextData: HeadImageContextData) {
        // If videoInfo is null, the safe call passes a null cover to Lighten.
        Lighten.load(itemInfo.detail.videoInfo?.cover).intoImageView(coverView).display()
        // The same icon URL is loaded on every bind, whatever the item holds.
        val url =
            "https://static.example/obj/eden-cn/zljybvzly_lcpahu_lmps_shjvs/ljhwZthlaukjlkulzlp/img/video_play_anchor.png"
        Lighten.load(url).intoImageView(playIconView).display()
    }
}
