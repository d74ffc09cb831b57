/*
 * Shows one rating entry as a vertical stack: a round avatar, a title, a rating icon, a tag image,
 * text and a row of picture thumbnails. The init block inflates the layout into this view, finds
 * each child and sets its size once. setVO then fills those children from a RateItemVO and can be
 * called again with new data. All images load through Lighten, and the picture row is rebuilt on
 * every setVO call.
 */
package com.bytedance.locallife.pdp.headimage.view.rate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import util.DimenUtils
import app.model.ViewUtils
import com.bytedance.dux.text.DuxTextView
import com.bytedance.lighten.core.CircleOptions
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.loader.SmartImageView
import com.bytedance.locallife.pdp.groupondetail.utils.dpToPx
import com.bytedance.locallife.pdp.groupondetail.utils.setTextSizeSp
import com.bytedance.locallife.pdp.headimage.vo.RateItemVO
import com.ss.android.ugc.lifeservices.R

class MultiPicRateView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet?
) : LinearLayout(context, attr, 0) {
    val avatarView: SmartImageView
    val titleView: DuxTextView
    val iconView: SmartImageView
    val tagView: SmartImageView
    val contentView: DuxTextView
    /**
     * Holds only the thumbnail views that setVO creates, and those are thrown away on the next
     * call.
     */
    val picContainer: LinearLayout

    init {
        // Inflation has to come first, because every findView call below searches the children it
        // adds.
        ViewUtils.inflate(R.layout.layout_rate_multi_pic, LayoutInflater.from(context), this, true)
        orientation = VERTICAL
        // Each sized child follows the same pattern: change its existing layoutParams in place,
        // then pass them back through ViewUtils.updateLayoutParams.
        avatarView = (ViewUtils.findView(R.id.avatar, this) as SmartImageView).apply {
            with(layoutParams) {
                width = DimenUtils.dimen(16).dpToPx()
                height = DimenUtils.dimen(16).dpToPx()
                ViewUtils.updateLayoutParams(this@apply, this)
            }
        }
        titleView = (ViewUtils.findView(R.id.title, this) as DuxTextView).apply {
            setTextSizeSp(this, 12f)
        }
        iconView = (ViewUtils.findView(R.id.rateIcon, this) as SmartImageView).apply {
            with(layoutParams) {
                width = DimenUtils.dimen(22).dpToPx()
                height = DimenUtils.dimen(12).dpToPx()
                ViewUtils.updateLayoutParams(this@apply, this)
            }
        }
        tagView = (ViewUtils.findView(R.id.tag, this) as SmartImageView).apply {
            with(layoutParams) {
                width = DimenUtils.dimen(58).dpToPx()
                height = DimenUtils.dimen(10).dpToPx()
                ViewUtils.updateLayoutParams(this@apply, this)
            }
        }
        contentView = (ViewUtils.findView(R.id.content, this) as DuxTextView).apply {
            setTextSizeSp(this, 12f)
        }
        picContainer = ViewUtils.findView(R.id.picContainer, this) as LinearLayout
    }


    /**
     * Text fields are set directly, and each image only starts a Lighten request, so binding never
     * waits for an image.
     */
    fun setVO(vo: RateItemVO) {
        with(avatarView) {
            Lighten.load(vo.avatarUrl)
                .circle(
                    CircleOptions.Builder()
                        .cornersRadius(DimenUtils.dimen(8).dpToPx())
                        .build()
                )
                .into(this)
                .display()
        }
        titleView.text = vo.title
        Lighten.load(vo.iconUrl).into(iconView).display()
        Lighten.load(vo.tagUrl).into(tagView).display()
        contentView.text = vo.content
        // Clearing first stops thumbnails from an earlier bind from piling up; if picUrls is null,
        // the row stays empty.
        ViewUtils.removeAllViews(picContainer)
        // One rounded image per picture; only the first one has no leading margin
        vo.picUrls?.forEachIndexed { index, s ->
            with(SmartImageView(context)) {
                // For three URLs this gives three views of 73 by 73, laid out in list order, with
                // leading margins from DimenUtils.dimen of 0, 8 and 8.
                val lp = LinearLayout.LayoutParams(
                    DimenUtils.dimen(73).dpToPx(),
                    DimenUtils.dimen(73).dpToPx()
                ).apply {
                    leftMargin = DimenUtils.dimen(if (index == 0) 0 else 8).dpToPx()
                }
                // A new SmartImageView is made for each URL and attached before its image request
                // starts.
                picContainer.addView(this, lp)
                Lighten.load(s).circle(
                    CircleOptions.Builder()
                        .cornersRadius(DimenUtils.dimen(8).dpToPx())
                        .build()
                ).into(this).display()
            }
        }
    }
}
