/*
 * Binds a picture item in the head-image list. On each bind it works out the cover height from the
 * item and context data with calculateHeight. It then loads the item's picInfo URL into that cover
 * view.
 */
package com.bytedance.locallife.pdp.headimage.view.viewholder

import android.view.View
import app.model.ViewUtils
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.loader.SmartImageView
import com.bytedance.locallife.pdp.headimage.utils.calculateHeight
import com.bytedance.locallife.pdp.headimage.vo.HeadImageContextData
import com.bytedance.locallife.pdp.headimage.vo.ItemInfo
import com.ss.android.ugc.lifeservices.R

class PicItemViewHolder(itemView: View) : BaseItemViewHolder(itemView) {
    val picView: SmartImageView = ViewUtils.findView(R.id.coverView, itemView) as SmartImageView

    override fun bindData(itemInfo: ItemInfo, contextData: HeadImageContextData) {
        // The height is applied on every bind, before the image loads, so each item gets its own
        // height instead of keeping the previous one.
        val newHeight = calculateHeight(itemInfo, contextData)
        with(picView) {
            with(layoutParams) {
                height = newHeight
                ViewUtils.updateLayoutParams(picView, this)
            }
        }

        // If picInfo is null, the safe call passes a null URL to Lighten.
        Lighten.load(itemInfo.detail.picInfo?.url).intoImageView(picView).display()
    }

}
