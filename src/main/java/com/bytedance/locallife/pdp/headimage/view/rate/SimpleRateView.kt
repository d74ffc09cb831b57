/*
 * Shows one rating entry as a single horizontal row, centered vertically: avatar, title, rating
 * icon, tag image, text and at most one picture. Construction inflates the layout and sets each
 * child's size once. setVO then fills the children from a RateItemVO and loads the images through
 * Lighten. It takes the same RateItemVO as MultiPicRateView, but it uses one fixed picView instead
 * of a row that is rebuilt on each bind.
 */
package com.bytedance.locallife.pdp.headimage.view.rate

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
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

class SimpleRateView @JvmOverloads constructor(context: Context, attr: AttributeSet?) :
    LinearLayout(context, attr, 0) {
    val avatarView: SmartImageView
    val titleView: DuxTextView
    val iconView: SmartImageView
    val tagView: SmartImageView
    val contentView: DuxTextView
    val picView: SmartImageView

    init {
        // The layout must be inflated before the findView lookups below, because they search the
        // children it adds.
        ViewUtils.inflate(R.layout.layout_rate_simple, LayoutInflater.from(context), this, true)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // As with the other sized children, the existing layoutParams are changed and then passed
        // back through ViewUtils.updateLayoutParams.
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
        // The picture slot has a fixed size of 60 by 60 that is set here once. Its view comes from
        // the layout and is not created per bind.
        picView = (ViewUtils.findView(R.id.pic, this) as SmartImageView).apply {
            with(layoutParams) {
                width = DimenUtils.dimen(60).dpToPx()
                height = DimenUtils.dimen(60).dpToPx()
                ViewUtils.updateLayoutParams(this@apply, this)
            }
        }
    }


    /**
     * Text is assigned directly and images only start loading, so the avatar, icon and tag all
     * refresh on each call.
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
        // Only the first picture is shown in the simple layout
        if (vo.picUrls?.size ?: 0 > 0) {
            // get(0) is reached only after the check above has found at least one element.
            Lighten.load(vo.picUrls?.get(0)).circle(
                CircleOptions.Builder()
                    .cornersRadius(
                        DimenUtils.dimen(8).dpToPx()
                    )
                    .build()
            )
                .into(picView)
                .display()
        }
    }
}
