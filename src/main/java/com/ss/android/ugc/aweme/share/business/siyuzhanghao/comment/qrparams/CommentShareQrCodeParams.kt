/*
 * Supplies a comment's share card that is shown as a QR-code poster: the values encoded into the
 * code, the title and description, and the analytics events for the share popup. getShowView
 * builds the scaled preview with a loading spinner, and startShare opens a ChannelQrCodeDialog
 * that it stores in dymModel. onLoadSuccess and onLoadFail then hide that spinner and either
 * animate the dialog or show a toast. getSaveView renders the same layout at a fixed 375dp width
 * for saving. Both views call loadShareBackground, which caches its bitmap in the shared
 * ShareQrcodeConfig, so preview and saved image show the same background.
 */
package com.ss.android.ugc.aweme.share.business.siyuzhanghao.comment.qrparams

import X.ShareBgImageCache
import X.ShareBgImageHolder
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.android.ug.context
import com.bytedance.android.ug.dip2px
import com.bytedance.dux.toast.DuxToast
import com.bytedance.ies.dmt.ui.widget.DmtStatusView
import com.ss.android.common.util.NetworkUtils
import com.ss.android.ugc.aweme.R
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.comment.CommentServiceImpl
import com.ss.android.ugc.aweme.comment.getAweme
import com.ss.android.ugc.aweme.comment.getComment
import com.ss.android.ugc.aweme.comment.statistics.context.CommentCommonContext
import com.ss.android.ugc.aweme.commercialize.utils.dp
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.metrics.QrCodeSaveEvent
import com.ss.android.ugc.aweme.qrcode.platform.QrCodeEventListener
import com.ss.android.ugc.aweme.qrcode.platform.ShareQrCodeParams
import com.ss.android.ugc.aweme.share.CommonShareCallBack
import com.ss.android.ugc.aweme.share.RadiusConstraintLayout
import com.ss.android.ugc.aweme.share.config.QrCodeMessage
import com.ss.android.ugc.aweme.share.config.QrCodeMessageV2
import com.ss.android.ugc.aweme.share.config.QrShowInfo
import com.ss.android.ugc.aweme.share.config.QR_CODE_LIST_KEY
import com.ss.android.ugc.aweme.share.config.ShareQrcodeConfig
import com.ss.android.ugc.aweme.share.config.getPicModel
import com.ss.android.ugc.aweme.share.qrcode.qrcodeparams.ChannelQrCodeDialog
import com.ss.android.ugc.aweme.sharer.ui.SharePackage
import com.ss.android.ugc.aweme.utils.atLeastEmptyString
import java.text.DateFormat
import java.util.Date
import java.util.HashMap

object CommentShareQrCodeParams: ShareQrCodeParams() {

    /**
     * The view ids used as values here are the keys that getSaveView later reads from
     * shareConfig.dymModel.imageMap for the avatar and QR bitmaps.
     */
    override fun getImageMap(sharePackage: SharePackage): MutableMap<Any, Any> {
        val imageMap: MutableMap<Any, Any> = mutableMapOf()
        getComment(sharePackage).user?.avatarThumb?.urlList?.getPicModel()?.let { imageMap[it] = R.id.head }
        imageMap[QR_CODE_LIST_KEY] = R.id.qr
        return imageMap
    }

    override fun getQrMessage(sharePackage: SharePackage): QrCodeMessage {
        val map = HashMap<String, String>()
        // A missing comment id becomes an empty string instead of a null map value.
        map["comment_id"] = getComment(sharePackage).cid ?: ""
        map["aweme_type"] = getAweme(sharePackage)?.getAwemeType().toString()
        map["enter_from"] = sharePackage.extras.getString("enter_from", "")

        return QrCodeMessageV2(
            47,
            getAweme(sharePackage)?.aid,
            0,
            map
        )
    }

    /**
     * Logged with the click_button and enter_from extras; both default to an empty string when
     * absent.
     */
    override fun mobQrCodeDialogShow(sharePackage: SharePackage) {
        val platform = sharePackage.extras.getString("click_button", "")
        val enterFrom = sharePackage.extras.getString("enter_from", "")
        MobClickHelper.onEventV3(
            "share_popup_show",
            EventMapBuilder.newBuilder()
                .appendParam("token_form", "pic")
                .appendParam("object_id", getComment(sharePackage).cid)
                .appendParam("content_type", "comment")
                .appendParam("group_id", getAweme(sharePackage)?.aid)
                .appendParam("platform", platform)
                .appendParam("enter_from", enterFrom)
                .appendParam("share_scene", "comment")
                .builder()
        )
    }

    /**
     * mobChannelClick sets is_click_share to true, so this cancel event is logged only when the
     * popup closes without a channel having been chosen.
     */
    override fun mobQrCodeDialogUnShow(sharePackage: SharePackage) {
        if (sharePackage.extras.getBoolean("is_click_share"))
            return
        val platform = sharePackage.extras.getString("click_button", "")
        val enterFrom = sharePackage.extras.getString("enter_from", "")
        MobClickHelper.onEventV3(
            "share_popup_click",
            EventMapBuilder.newBuilder()
                .appendParam("token_form", "pic")
                .appendParam("object_id", getComment(sharePackage).cid)
                .appendParam("content_type", "comment")
                .appendParam("group_id", getAweme(sharePackage)?.aid)
                .appendParam("platform", platform)
                .appendParam("enter_from", enterFrom)
                .appendParam("share_scene", "comment")
                .appendParam("target", "cancel")
                .builder()
        )
    }

    override fun getQrShowInfo(activity: Activity, sharePackage: SharePackage): QrShowInfo {
        val info = QrShowInfo()
        // atLeastEmptyString keeps title and description non-null. getShowView and getSaveView
        // test the title for emptiness to decide whether to show their fallback text.
        info.title = getComment(sharePackage).text.atLeastEmptyString()
        info.description = getAweme(sharePackage)?.desc.atLeastEmptyString()
        return info
    }

    /**
     * Looks up the background in shareConfig.bitmapCache first and only picks a new one on a miss.
     * Whichever of getShowView or getSaveView runs first fixes the choice, and the other reuses
     * it.
     */
    @JvmStatic
    fun loadShareBackground(shareBg: ImageView, shareConfig: ShareQrcodeConfig) {
        val bitmapCache = shareConfig.bitmapCache
        val bitmap1 = bitmapCache["comment_qr_code_share_bg"]
        // The check passes for both null and a Bitmap, and the safe cast then drops the null case,
        // so only a real cached bitmap returns early.
        if (bitmap1 is Bitmap?) {
            val bitmap = bitmap1 as? Bitmap
            if (bitmap != null) {
                shareBg.setImageBitmap(bitmap)
                return
            }
        }
        // random() over 1..2 yields 1 or 2 with equal chance. A 1 picks the warm image, a 2 the
        // cold one.
        val bgPath = if ((1..2).random() == 1) "comment_qr_code_share_bg_warm.webp"
        else "comment_qr_code_share_bg_cold.webp"

        val cache: ShareBgImageCache = ShareBgImageHolder.cache
        // If the file is not in ShareBgImageCache, or loading returns null, the ImageView is left
        // as the layout defined it and nothing is cached, so the next call rolls the choice again.
        if (cache.exists(bgPath)) {
            val bitmap = cache.load(bgPath)
            if (bitmap != null) {
                shareConfig.bitmapCache.put("comment_qr_code_share_bg", bitmap)
                shareBg.setImageBitmap(bitmap)
                return
            }
        }
    }

    override fun mobChannelClick(item: String, sharePackage: SharePackage) {
        val enterFrom = sharePackage.extras.getString("enter_from", "")
        // This flag is what later suppresses the cancel event in mobQrCodeDialogUnShow.
        sharePackage.extras.putBoolean("is_click_share", true)
        MobClickHelper.onEventV3(
            "share_popup_click",
            EventMapBuilder.newBuilder()
                .appendParam("token_form", "pic")
                .appendParam("object_id", getComment(sharePackage).cid)
                .appendParam("content_type", "comment")
                .appendParam("group_id", getAweme(sharePackage)?.aid)
                .appendParam("platform", item)
                .appendParam("enter_from", enterFrom)
                .appendParam("share_scene", "comment")
                .appendParam("target", "share")
                .builder()
        )
    }

    /**
     * Posts a save event tagged as a shaped QR code. A missing previous_page is sent as an empty
     * string.
     */
    override fun mobChannelFinish(item: String, sharePackage: SharePackage) {
        val enterFrom = sharePackage.extras.getString("enter_from", "")
        QrCodeSaveEvent().apply {
            previousPage(sharePackage.extras.getString("previous_page") ?: "")
            platform(item)
            qrCodeType("shaped")
            enterFrom(enterFrom)
            enterMethod("tap_comment")
            appendParam("comment_id", getComment(sharePackage).cid)
            appendParam("content_type", "comment")
        }.post()
    }

    override fun onClickMob(sharePackage: SharePackage, commonShareCallBack: CommonShareCallBack?) {
        val platform = sharePackage.extras.getString("click_button", "")
        val enterFrom = sharePackage.extras.getString("enter_from", "")
        // Any share_log_extra map in the extras is appended as extra parameters. If it is absent
        // or not a HashMap, the cast yields null.
        val clickLogExtra = sharePackage.extras.getSerializable("share_log_extra") as? HashMap<*, *>

        // Sent with a CommentCommonContext built from enterFrom, in addition to the plain
        // click_qr_code event below.
        MobClickHelper.onEventV3WithContext(
            "share_comment",
            EventMapBuilder.newBuilder()
                .appendParam("platform", platform)
                .appendParam("comment_id", getComment(sharePackage).cid)
                .appendParam("author_id", getComment(sharePackage).user?.uid)
                .appendParam("group_id", getAweme(sharePackage)?.aid)
                .appendParam("enter_from", enterFrom)
                .appendParam("enter_method", "tap_comment")
                .appendParam(clickLogExtra)
                .builder(),
            listOf(CommentCommonContext(enterFrom))
        )

        MobClickHelper.onEventV3(
            "click_qr_code",
            EventMapBuilder.newBuilder()
                .appendParam("comment_id", getComment(sharePackage).cid)
                .appendParam("content_type", "comment")
                .appendParam("group_id", getAweme(sharePackage)?.aid)
                .appendParam("platform", platform)
                .appendParam("enter_from", enterFrom)
                .builder()
        )
    }

    @SuppressLint("ResourceType")
    override fun getSaveView(shareConfig: ShareQrcodeConfig, sharePackage: SharePackage): ViewGroup? {
        // With a root and no attachToRoot argument, inflate attaches the layout to the new
        // FrameLayout and returns that FrameLayout, so the check below passes and the returned
        // view is the wrapper.
        val context = shareConfig.context
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.comment_qr_share_content, FrameLayout(context))
        if (inflate !is ViewGroup)
            return null

        inflate.findViewById<TextView>(R.id.tv_share_content)?.apply {
            val xmlView = this
            val text =
                if (shareConfig.qrShowInfo.title.isNullOrEmpty()) "该评论内容暂不支持展示，打开抖音扫一扫，前往评论区查看"
                else shareConfig.qrShowInfo.title!!

            // The size is chosen by character count. A 12-character text gets up to 4 lines at
            // 17sp, while a 5-character one gets a single line at 30sp.
            if (text.length > 9) {
                maxLines = 4
                textSize = 17f
            } else {
                maxLines = 1
                textSize = 30f
            }
            // The size is set before lineHeight is read, so formatCommentText receives the line
            // height that matches the chosen text size.
            this.text =
                CommentServiceImpl.getInstance()
                    .formatCommentText(text, context, xmlView.lineHeight)
        }

        loadShareBackground(inflate.findViewById(R.id.iv_bg_share), shareConfig)

        inflate.findViewById<TextView>(R.id.tv_user_info)?.apply {
            text = getComment(sharePackage).user?.nickname ?: ""
        }

        inflate.findViewById<TextView>(R.id.tv_pub_time)?.apply {
            text = DateFormat.getDateInstance(DateFormat.SHORT)
                .format(Date(getComment(sharePackage).createTime * 1000))
        }

        inflate.findViewById<TextView>(R.id.tv_video_info)?.apply {
            text = "@${getAweme(sharePackage)?.author?.nickname}"
        }

        inflate.findViewById<TextView>(R.id.text_share_aweme_desc)?.apply {
            text = shareConfig.qrShowInfo.description
        }

        inflate.findViewById<View>(R.id.topview)?.apply { visibility = View.GONE }

        inflate.findViewById<ImageView>(R.id.qr)?.apply {
            // The casts accept null, in which case the ImageView is cleared rather than failing.
            setImageBitmap(shareConfig.dymModel.imageMap[R.id.qr] as Bitmap?)
        }

        inflate.findViewById<ImageView>(R.id.head)?.apply {
            setImageBitmap(shareConfig.dymModel.imageMap[R.id.head] as Bitmap?)
        }

        // Width is forced to exactly 375dp. Height uses UNSPECIFIED, so the 534dp is not a limit
        // and the view takes its content height. Laying out at the measured size gives the
        // detached view real bounds, so it can be drawn without a window.
        inflate.measure(
            View.MeasureSpec.makeMeasureSpec(dip2px(375), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(dip2px(534), View.MeasureSpec.UNSPECIFIED)
        )
        inflate.layout(0, 0, inflate.measuredWidth, inflate.measuredHeight)
        return inflate
    }

    @SuppressLint("ResourceType")
    override fun getShowView(shareConfig: ShareQrcodeConfig, sharePackage: SharePackage): ViewGroup? {
        val context = shareConfig.context
        // Passing false returns the layout's own root, not the FrameLayout. The FrameLayout only
        // supplies layout parameters.
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.comment_qr_share_content, FrameLayout(context), false)
        if (inflate !is ViewGroup)
            return null

        inflate.findViewById<TextView>(R.id.tv_share_content)?.apply {
            val xmlView = this
            val text =
                if (shareConfig.qrShowInfo.title.isNullOrEmpty()) "该评论内容暂不支持展示，打开抖音扫一扫，前往评论区查看"
                else shareConfig.qrShowInfo.title!!

            if (text.length > 9) {
                maxLines = 4
                textSize = 18f
                // Line spacing is added before lineHeight is read below, so the formatter sees the
                // taller lines. The 18sp size here differs from the 17sp in the save view.
                setLineSpacing(22f, lineSpacingMultiplier)
            } else {
                maxLines = 1
                textSize = 30f
            }
            this.text =
                CommentServiceImpl.getInstance()
                    .formatCommentText(text, context, xmlView.lineHeight)
        }

        inflate.findViewById<TextView>(R.id.tv_user_info)?.apply {
            text = getComment(sharePackage).user?.nickname ?: ""
            textSize = 16F
        }

        inflate.findViewById<TextView>(R.id.tv_pub_time)?.apply {
            text = DateFormat.getDateInstance(DateFormat.SHORT)
                .format(Date(getComment(sharePackage).createTime * 1000))
            textSize = 16F
        }

        inflate.findViewById<TextView>(R.id.time_split)?.apply {
            textSize = 16F
        }

        inflate.findViewById<TextView>(R.id.tv_ip)?.apply {
            textSize = 16F
        }

        inflate.findViewById<TextView>(R.id.tv_like)?.apply {
            textSize = 16F
        }

        inflate.findViewById<TextView>(R.id.text_share_aweme_desc)?.apply {
            text = getAweme(sharePackage)?.desc
            textSize = 16F
        }

        loadShareBackground(inflate.findViewById(R.id.iv_bg_share), shareConfig)

        inflate.findViewById<TextView>(R.id.tv_video_info)?.apply {
            text = "@${getAweme(sharePackage)?.author?.nickname}"
            textSize = 16F
        }

        inflate.findViewById<View>(R.id.divider)?.apply { visibility = View.GONE } //底部横线隐藏

        inflate.findViewById<RadiusConstraintLayout>(R.id.layout_video_info)?.apply {
            setRadius(12.dp)
        }

        inflate.findViewById<TextView>(R.id.tv_other_share).text = "不分享"

        // The spinner stays visible until onLoadSuccess or onLoadFail finds it through
        // dymModel.displayView and hides it.
        inflate.findViewById<DmtStatusView>(R.id.statusView)?.apply {
            setBuilder(DmtStatusView.Builder.createDefaultBuilder(this.context))
            visibility = View.VISIBLE
            showLoading()
        }

        // The preview is shrunk to three quarters in both axes. The scale only affects drawing,
        // not the measured size.
        inflate.scaleX = 0.75F
        inflate.scaleY = 0.75F

        return inflate
    }

    override fun startShare(
        shareQrCodeConfig: ShareQrcodeConfig,
        sharePackage: SharePackage,
        eventListener: QrCodeEventListener?,
    ) {
        val iQrViewInter =
            ChannelQrCodeDialog(shareQrCodeConfig.context, shareQrCodeConfig, eventListener)
        // Storing the dialog lets onLoadSuccess reach it later to start its animation.
        shareQrCodeConfig.dymModel.dialog = iQrViewInter
        iQrViewInter.show()
    }

    /**
     * On success, qrDataLoadFinish is set, the spinner is reset and hidden, and the dialog's anim
     * runs. If success is false, nothing changes and the spinner keeps showing.
     */
    override fun onLoadSuccess(shareQrCodeConfig: ShareQrcodeConfig, worker: Int, success: Boolean, sharePackage: SharePackage) {
        if (!success) {
            return
        }
        shareQrCodeConfig.qrShowInfo.qrDataLoadFinish = true
        shareQrCodeConfig.dymModel?.displayView?.findViewById<DmtStatusView>(R.id.statusView)
            ?.apply {
                reset()
                visibility = View.GONE
            }
        shareQrCodeConfig.dymModel.dialog?.anim()
    }

    /**
     * The whole body runs only when success is true. The toast is skipped if qrShowInfo reports
     * the dialog dismissed, but the spinner is hidden and qrDataLoadFinish cleared either way.
     */
    override fun onLoadFail(shareQrCodeConfig: ShareQrcodeConfig, worker: Int, success: Boolean, sharePackage: SharePackage) {
        if (success) {
            if (!shareQrCodeConfig.qrShowInfo.isDismiss) {
                // The message depends on whether any network is available. Any toast still showing
                // is cancelled first so the new one replaces it.
                if (!NetworkUtils.isNetworkAvailable(shareQrCodeConfig.context)) {
                    DuxToast.lastShownToast.get()?.cancel()
                    DuxToast.showToast(context, "网络异常，请稍后再试", null)
                } else {
                    DuxToast.lastShownToast.get()?.cancel()
                    DuxToast.showToast(context, "分享异常，请稍后再试", null)
                }
            }
            shareQrCodeConfig.qrShowInfo.qrDataLoadFinish = false
            shareQrCodeConfig.dymModel?.displayView?.findViewById<DmtStatusView>(R.id.statusView)
                ?.apply {
                    reset()
                    visibility = View.GONE
                }
        }
    }
}
