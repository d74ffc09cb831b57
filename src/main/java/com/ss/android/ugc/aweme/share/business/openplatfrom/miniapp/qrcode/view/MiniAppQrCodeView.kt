/*
 * Builds share-card views that show a title, a description, a hint with a highlighted span, and QR
 * bitmaps taken from a ShareQrcodeConfig. The provider's overrides pass view creation to the
 * nested Wrapper object. createDynamicView fills a card from bitmaps already stored in
 * dymModel.imageMap, and switches to a fixed-size alternate layout when the extras channel is
 * "chat_merge". createStaticView builds a card that shows a loading status and defers its image
 * work. onQrDataLoaded later hides that same status view inside dymModel.displayView. Every
 * builder measures and lays out its card by hand, so the view has a size without being attached to
 * a window.
 */
package com.ss.android.ugc.aweme.share.business.openplatfrom.miniapp.qrcode.view

import X.QrCodeViewProvider
import X.QrImageLoadTask
import X.QrLoadingDefaults
import X.ViewPostHelper
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.commerce.base.res.getColor
import com.bytedance.commerce.base.res.getString
import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.dmt.ui.utils.ScreenUtils
import com.bytedance.ies.dmt.ui.widget.DmtStatusView
import com.ss.android.ugc.aweme.share.config.ShareQrcodeConfig
import com.ss.android.ugc.lifeservices.R
import com.ss.aweme.paas.CallScope
import com.ss.aweme.paas.getCurrentAppTarget
import java.util.LinkedHashMap

/**
 * The object keeps no state of its own, so all per-share data arrives through the
 * ShareQrcodeConfig argument.
 */
object MiniAppQrCodeView : QrCodeViewProvider {

    object Wrapper {
        /**
         * Builds the chat_merge variant of the card on a white background at a fixed 280 by 704
         * dp, whatever the screen size.
         */
        private fun createAutoRelatedChatShare(qrCodeConfig: ShareQrcodeConfig): ViewGroup {
            val context = qrCodeConfig.context
            val qrCodeDynamicModel = qrCodeConfig.dymModel
            val qrShowInfo = qrCodeConfig.qrShowInfo
            // The layout is inflated with no parent, so it gets no parent layout params, and its
            // size comes only from the measure call below.
            val view = LayoutInflater.from(context).inflate(R.layout.mch, null)
            val viewGroup = view as ViewGroup
            viewGroup.setBackgroundColor(R.color.white.getColor())
            // Each bitmap is looked up in imageMap by the id of the view that shows it, and the
            // safe call skips an image view the layout lacks.
            viewGroup.findViewById<ImageView>(R.id.hcv)?.setImageBitmap(qrCodeDynamicModel.imageMap[R.id.hcv])
            viewGroup.findViewById<ImageView>(R.id.d18)?.setImageBitmap(qrCodeDynamicModel.imageMap[R.id.d18])
            // Unlike the image views, these text views are not null-checked, so the layout must
            // contain both ids.
            viewGroup.findViewById<TextView>(R.id.kfo).text = qrShowInfo.title
            viewGroup.findViewById<TextView>(R.id.kfl).text = qrShowInfo.description
            var headText: SpannableString
            var realText = R.string.a62.getString()
            headText = SpannableString(realText)
            // The span runs from index 2 to 6, exclusive at the end, so in "ABCDEFGH" the letters
            // "CDEF" become coloured and bold. The string must therefore have at least six
            // characters, or setSpan throws.
            headText.setSpan(ForegroundColorSpan(R.color.aaj.getColor()), 2, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            headText.setSpan(StyleSpan(Typeface.BOLD), 2, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            viewGroup.findViewById<TextView>(R.id.kho).text = headText
            // Both dimensions are exact: at density 3 the card measures 840 by 2112 px.
            viewGroup.measure(
                View.MeasureSpec.makeMeasureSpec(
                    UIUtils.dip2Px(context, 280f).toInt(),
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                    UIUtils.dip2Px(context, 704f).toInt(),
                    View.MeasureSpec.EXACTLY
                )
            )
            viewGroup.layout(
                0,
                0,
                viewGroup.measuredWidth,
                viewGroup.measuredHeight
            )
            return viewGroup
        }

        internal fun createDynamicView(qrCodeConfig: ShareQrcodeConfig): ViewGroup {
            // extras must be a LinkedHashMap or this cast throws. A missing or different channel
            // value fails the == check and falls through to the default layout.
            if ((qrCodeConfig.extras as LinkedHashMap<*, *>).get("channel") == "chat_merge") {
                return createAutoRelatedChatShare(qrCodeConfig)
            }
            val context = qrCodeConfig.context
            val qrCodeDynamicModel = qrCodeConfig.dymModel
            val qrShowInfo = qrCodeConfig.qrShowInfo
            val view = LayoutInflater.from(context)
                .inflate(R.layout.mci, null)
            val viewGroup = view as ViewGroup
            viewGroup.setBackgroundColor(Color.parseColor("#EDEFF2"))
            viewGroup.findViewById<ImageView>(R.id.hcv)
                ?.setImageBitmap(qrCodeDynamicModel.imageMap[R.id.hcv])
            // The frame view reference is kept so it can be resized to the screen-derived size
            // below.
            val qrCodeFrameView =
                viewGroup.findViewById<ImageView>(R.id.d18)?.apply {
                    setImageBitmap(qrCodeDynamicModel.imageMap[R.id.d18])
                }
            viewGroup.findViewById<TextView>(R.id.kfo).text = qrShowInfo.title
            viewGroup.findViewById<TextView>(R.id.kfl).text = qrShowInfo.description
            var hint: String
            var countValue = CallScope<String>()
            getCurrentAppTarget()
            getCurrentAppTarget()
            getCurrentAppTarget()
            // Falls back to the default hint when no app target matched
            if (!countValue.hasMatched) {
                countValue.callResult.value = R.string.a5u.getString()
            }
            // After the fallback, callResult.value must hold a String, because it is cast without
            // a null check.
            val defHint = countValue.callResult.value as String
            hint = defHint
            val spannableHint = SpannableString(hint)
            // Indices 3 to 5 cover only the fourth and fifth characters, so the hint needs at
            // least five characters.
            spannableHint.setSpan(ForegroundColorSpan(R.color.aaj.getColor()), 3, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableHint.setSpan(StyleSpan(Typeface.BOLD), 3, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            viewGroup.findViewById<TextView>(R.id.kfa).text = spannableHint
            val width = UIUtils.getScreenWidth(context)
            val height = UIUtils.getScreenHeight(context)
            // targetWidth is the screen width minus 55 dp on each side, and targetHeight scales it
            // by the screen's aspect ratio. For example, 1080 by 2340 px at density 3 gives 1080 -
            // 330 = 750 and 750 / 1080 * 2340 ≈ 1625.
            val targetWidth = width - UIUtils.dip2Px(context, 55f).times(2)
            val targetHeight = targetWidth.div(width).times(height)
            // The params are changed before measure so that measure uses the new size. If the view
            // has no layoutParams, the this?. calls skip it.
            qrCodeFrameView?.apply {
                layoutParams.apply {
                    this?.width = targetWidth.toInt()
                }
                layoutParams.apply {
                    this?.height = targetHeight.toInt()
                }
            }
            // The width is exactly the screen width, while the height may be at most the screen
            // height, so the card can be shorter than the screen.
            viewGroup.measure(
                View.MeasureSpec.makeMeasureSpec(
                    ScreenUtils.getScreenWidth(context),
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                    ScreenUtils.getScreenHeight(context),
                    View.MeasureSpec.AT_MOST
                )
            )
            viewGroup.layout(
                0,
                0,
                viewGroup.measuredWidth,
                viewGroup.measuredHeight
            )
            return viewGroup
        }

        fun createStaticView(qrCodeConfig: ShareQrcodeConfig): ViewGroup? {
            val context = qrCodeConfig.context
            // Passing a new FrameLayout as root attaches the inflated layout to it, so the
            // returned group is that wrapper and the ids below are looked up beneath it.
            val viewGroup = LayoutInflater.from(context).inflate(
                2131562231,
                FrameLayout(context)
            ) as? ViewGroup
            if (viewGroup == null) {
                return null
            }
            val qrShowInfo = qrCodeConfig.qrShowInfo
            val viewGroup2 = viewGroup
            viewGroup2.findViewById<TextView>(R.id.kfo).text = qrShowInfo.title
            viewGroup2.findViewById<TextView>(R.id.kfl).text = qrShowInfo.description
            // The builder is installed before showLoading, and the status stays visible until
            // onQrDataLoaded hides it.
            val qrCodeFrameView = viewGroup2.findViewById<DmtStatusView>(R.id.li1)
            if (qrCodeFrameView != null) {
                qrCodeFrameView.setBuilder(DmtStatusView.Builder.createDefaultBuilder(qrCodeFrameView.context))
                qrCodeFrameView.visibility = View.VISIBLE
                qrCodeFrameView.showLoading()
            }
            viewGroup2.findViewById<View>(R.id.hh_)
                .setOnClickListener(QrLoadingDefaults.DEFAULT)
            val qrBoImageView = viewGroup2.findViewById<ImageView>(R.id.d18)
            // The QR image work is handed to ViewPostHelper.postWhenReady, together with a
            // QrImageLoadTask built on the same container and image view.
            ViewPostHelper.postWhenReady(
                qrBoImageView,
                QrImageLoadTask(
                    viewGroup2,
                    qrBoImageView
                )
            )
            return viewGroup
        }

    }

    override fun qrCodeType(): Int = 24

    /**
     * Records the complete flag, then hides the status view whether complete is true or false. If
     * displayView is null, nothing is hidden.
     */
    override fun onQrDataLoaded(complete: Boolean, qrCodeConfig: ShareQrcodeConfig) {
        qrCodeConfig.qrShowInfo.qrDataLoadFinish = complete
        qrCodeConfig.dymModel.displayView?.apply {
            val qrCodeFrameView = findViewById<DmtStatusView>(R.id.li1)
            if (qrCodeFrameView != null) {
                qrCodeFrameView.setBuilder(DmtStatusView.Builder.createDefaultBuilder(qrCodeFrameView.context))
                qrCodeFrameView.visibility = View.GONE
            }
        }
    }

    override fun onQrCodeStateChanged(state: Int, qrCodeConfig: ShareQrcodeConfig) {
    }

    /**
     * Both creation overrides only delegate, so Wrapper holds all of the layout logic.
     */
    override fun createDynamicView(qrCodeConfig: ShareQrcodeConfig): ViewGroup =
        Wrapper.createDynamicView(qrCodeConfig)

    override fun createStaticView(qrCodeConfig: ShareQrcodeConfig): ViewGroup? =
        Wrapper.createStaticView(qrCodeConfig)

}
