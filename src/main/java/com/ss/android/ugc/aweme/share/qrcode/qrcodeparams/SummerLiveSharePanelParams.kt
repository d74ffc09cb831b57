/*
 * Supplies the live-room variant of the shared QR code panel: text, layouts, poster images, the QR
 * payload and analytics for a LiveSharePackage. getQrShowInfo builds the title, description and
 * landscape flag, and the panel config hands that back as qrShowInfo to the view builders.
 * getImageMap chooses which poster URLs to load and which view id each one targets. The loaded
 * bitmaps come back through config.dymModel.imageMap, which getSaveView reads with the same keys.
 * The remaining overrides post tracking events and react to each image load's outcome with a toast
 * or the dialog animation.
 */
package com.ss.android.ugc.aweme.share.qrcode.qrcodeparams

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bytedance.android.ug.getContext
import com.bytedance.common.utility.UIUtils
import com.bytedance.dux.toast.DuxToast
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.common.util.NetworkUtils
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.commerce.service.CommerceServiceUtil
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.metrics.QrCodeSaveEvent
import com.ss.android.ugc.aweme.pad_api.business.ug.IPadBusinessUGService
import com.ss.android.ugc.aweme.qrcode.platform.QrCodeEventListener
import com.ss.android.ugc.aweme.qrcode.platform.ShareQrCodeParams
import com.ss.android.ugc.aweme.share.CommonShareCallBack
import com.ss.android.ugc.aweme.share.business.live.pkg.LiveSharePackage
import com.ss.android.ugc.aweme.share.config.QrCodeMessage
import com.ss.android.ugc.aweme.share.config.QrCodeMessageV2
import com.ss.android.ugc.aweme.share.config.QrShowInfo
import com.ss.android.ugc.aweme.share.config.QR_CODE_LIST_KEY
import com.ss.android.ugc.aweme.share.config.ShareQrcodeConfig
import com.ss.android.ugc.aweme.share.config.getPicModel
import com.ss.android.ugc.aweme.share.tryAsActivity
import com.ss.android.ugc.aweme.sharePlatformApi.ChannelKey
import com.ss.android.ugc.aweme.sharer.ui.SharePackage
import com.ss.android.ugc.aweme.utils.AppConfigurationUtils

import java.io.UnsupportedEncodingException
import org.json.JSONException

/**
 * As an object it is one shared instance and keeps no state between calls, so every value comes
 * from the passed config and package.
 */
object SummerLiveSharePanelParams : ShareQrCodeParams() {
    override fun getQrShowInfo(activity: Activity, bp: SharePackage): QrShowInfo {
        // The cast throws if any other SharePackage type arrives, so callers must pass a
        // LiveSharePackage here and in getQrMessage and getImageMap.
        bp as LiveSharePackage
        val text = bp.extras.getString("author_name") ?: ""
        // The title is the author name after an '@': an author "Ann" gives "@Ann", and a missing
        // name gives just "@".
        val title = StringBuilderCache.release(StringBuilderCache.get().append('@').append(text))
        val desc = bp.shareParams.liveQrCodeConfig?.desc ?: ""
        // The background flag is true only when the activity is in landscape and the pad service's
        // checkLandscape also returns true; in portrait the service is never asked.
        var landScape = false
        if (AppConfigurationUtils.isLandscape(activity.tryAsActivity())) {
            landScape = ServiceManager.get().getService(IPadBusinessUGService::class.java).checkLandscape { }
        }
        val bundle = Bundle()
        // The member count is passed on as a string, and a missing value becomes an empty string
        // rather than null.
        bundle.putString("room_member_count", bp.extras.getString("room_member_count") ?: "")
        return QrShowInfo(description = desc, title = title, isNeedBackground = landScape, extraBundle = bundle)
    }

    override fun getShowView(config: ShareQrcodeConfig, bp: SharePackage): ViewGroup? {
        val activity = config.context
        val showInfo = config.qrShowInfo
        // Inflating with no parent leaves the view detached, so the caller must attach it; the
        // title lookup tolerates a missing view but the description lookup does not.
        val l = LayoutInflater.from(activity).inflate(2131564355, null) as ViewGroup
        val titleView = l.findViewById<TextView?>(2131381475)
        titleView?.text = showInfo.title
        val descView = l.findViewById<TextView>(2131382391)
        descView.text = showInfo.description
        CrashlyticsWrapper.log("SummerLiveSharePanelParams", "SummerLiveSharePanelParams getShowView")
        return l
    }

    override fun getSaveView(config: ShareQrcodeConfig, bp: SharePackage): ViewGroup? {
        val activity = config.context
        val dymModel = config.dymModel
        val showInfo = config.qrShowInfo
        // Uses the same layout as the show view, but also fills in the QR code and poster bitmaps
        // and sizes itself so it can be rendered as an image.
        val op = LayoutInflater.from(activity).inflate(2131564355, null) as ViewGroup
        val codeView = op.findViewById<ImageView?>(2131370934)
        // The QR bitmap is stored under the same id as its ImageView, which matches the
        // QR_CODE_LIST_KEY entry in getImageMap.
        codeView?.setImageBitmap(dymModel.imageMap.get(2131370934) as Bitmap?)
        val globalView = op.findViewById<ImageView?>(2131370895)
        // Key -1 holds the save-poster bitmap requested by getImageMap; if it is absent, the
        // global image view keeps its layout default.
        val globalBitmap = dymModel.imageMap.get(-1) as Bitmap?
        globalBitmap?.let {
            globalView?.setImageBitmap(it)
        }
        val titleView = op.findViewById<TextView?>(2131381475)
        titleView?.text = showInfo.title
        val descView = op.findViewById<TextView>(2131382391)
        descView.text = showInfo.description
        // Measuring at exactly 375 by 666 dp, then laying out, gives the detached view real
        // bounds; at density 2 that is 750 by 1332 pixels.
        op.measure(View.MeasureSpec.makeMeasureSpec(UIUtils.dip2Px(activity, 375f).toInt(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(UIUtils.dip2Px(activity, 666f).toInt(), View.MeasureSpec.EXACTLY))
        op.layout(0, 0, op.getMeasuredWidth(), op.getMeasuredHeight())
        CrashlyticsWrapper.log("SummerLiveSharePanelParams", "SummerLiveSharePanelParams get save view")
        return op
    }

    @Throws(UnsupportedEncodingException::class, JSONException::class)
    override fun getShowView(config: ShareQrcodeConfig, bp: SharePackage, previewPage: String): ViewGroup? {
        val activity = config.context
        // Only "preview_card" uses the separate layout; because it is inflated into a new
        // FrameLayout, the FrameLayout itself is what comes back.
        if (previewPage == "preview_card") {
            val op = LayoutInflater.from(activity).inflate(2131564524, FrameLayout(activity))
            if (op is ViewGroup) {
                return op
            }
            return null
        }
        // Every other page name falls back to the two-argument view built from qrShowInfo.
        return getShowView(config, bp)
    }

    override fun getQrMessage(bp: SharePackage): QrCodeMessage {
        bp as LiveSharePackage
        val extraBundle = bp.extras
        val map = HashMap<String, Any>()
        VsSharePanelParams.putExtraParam(extraBundle, "anchor_sec_uid", map)
        VsSharePanelParams.putExtraParam(extraBundle, "episode_stage", map)
        // room_id is always set from shareParams rather than the extras, and share_platform is
        // fixed, so both are present even when the optional extras are missing.
        map["room_id"] = bp.shareParams.roomId.toString()
        VsSharePanelParams.putExtraParam(extraBundle, "from_request_id", map)
        VsSharePanelParams.putExtraParam(extraBundle, "camera_id", map)
        VsSharePanelParams.putExtraParam(extraBundle, "match_id", map)
        VsSharePanelParams.putExtraParam(extraBundle, "camera_type", map)
        VsSharePanelParams.putExtraParam(extraBundle, "live_common_share_params", map)
        map["share_platform"] = "share_qrcode"
        val shareService = CommerceServiceUtil.getSerVice().shareService
        val ecShareQrTrackParams = bp.extras.getString("ecom_share_track_params", "")
        val itemType = bp.itemType
        shareService.reportItemType(itemType)
        // The room id serves both as the payload's object id and as an entry in extraParams.
        return QrCodeMessageV2(objectId = bp.shareParams.roomId.toString(), extraParams = map)
    }

    override fun getImageMap(bp: SharePackage, params: Bundle?): MutableMap<Any, Int> {
        // The page defaults to 0 when params is null or has no page_pos.
        var pagePos = 0
        if (params != null) {
            pagePos = params.getInt("page_pos", 0)
        }
        CrashlyticsWrapper.log("SummerLiveSharePanelParams", StringBuilderCache.release(StringBuilderCache.get().append("getImageMap pos ").append(pagePos)))
        bp as LiveSharePackage
        val qrCodeConfig = bp.shareParams.liveQrCodeConfig
        // Clamp the page to the shorter of the two poster lists
        val min = Math.min(qrCodeConfig.prePoster.size, qrCodeConfig.savePoster.size)
        if (min == 0) {
            return mutableMapOf<Any, Int>(QR_CODE_LIST_KEY to 2131370934)
        }
        // Example: with 3 preview posters, 2 save posters and page 5, min is 2, so page 1 is used
        // for both lists.
        if (pagePos >= min) {
            pagePos = min - 1
        }
        emptyList<Any>().toList()
        // Each key is what to load and each value is where the result goes; the save poster is
        // listed twice, once for its image view and once under -1 for getSaveView.
        return mutableMapOf<Any, Int>(
            getPicModel(bp.shareParams.liveQrCodeConfig.savePoster[pagePos].urls) to 2131370895,
            getPicModel(bp.shareParams.liveQrCodeConfig.prePoster[pagePos].urls) to 2131370833,
            getPicModel(bp.shareParams.liveQrCodeConfig.savePoster[pagePos].urls) to -1,
            QR_CODE_LIST_KEY to 2131370934
        )
    }

    override fun mobChannelFinish(channel: String, bp: SharePackage) {
        // The "image_icon" channel is reported as platform "save_local" with enter method
        // "preview"; any other channel keeps its own name with "save".
        val platform = if (channel == "image_icon") "save_local" else channel
        CrashlyticsWrapper.log(Log.INFO, "BaseQRCodeShareDialog", StringBuilderCache.release(StringBuilderCache.get().append("CommonQrShareDialog save Qr to img, platform: ").append(platform)))
        if (bp is LiveSharePackage) {
            val event = QrCodeSaveEvent()
            event.previousPage(bp.extras.getString("previous_page") ?: "")
            event.platform(platform)
            event.qrCodeType("shaped")
            event.enterMethod(if (channel == "image_icon") "preview" else "save")
            event.appendParam("room_id", bp.shareParams?.roomId.toString())
            event.post()
        }
    }

    override fun mobChannelClick(channel: String, bp: SharePackage) {
        val platform = if (channel == "image_icon") "save_local" else channel
        if (bp is LiveSharePackage) {
            val msg = EventMapBuilder.newBuilder()
            msg.appendParam("enter_method", if (channel == "image_icon") "preview" else "save")
            msg.appendParam("room_id", bp.shareParams?.roomId.toString())
            msg.appendParam("platform", platform)
            msg.appendParam("previous_page", bp.extras.getString("previous_page"))
            // The package's logExtraParams are added after the fixed keys.
            msg.appendParam(bp.shareParams.logExtraParams)
            MobClickHelper.onEventV3("qr_code_click", msg.builder())
        }
    }

    override fun onClickMob(bp: SharePackage, bqCallBack: CommonShareCallBack?) {
        if (bp is LiveSharePackage) {
            val map = EventMapBuilder.newBuilder()
            map.appendParam("room_id", bp.shareParams?.roomId.toString())
            // The platform is always the QR code channel value, whatever channel was used.
            map.appendParam("platform", ChannelKey.qrCode.value)
            map.appendParam("share_method", bp.extras.getString("qr_enter_method", ""))
            map.appendParam("author_id", bp.shareParams?.userIdStr ?: "")
            map.appendParam(bp.shareParams.logExtraParams)
            MobClickHelper.onEventV3("share_live", map.builder())
        }
    }

    override fun onLoadFail(config: ShareQrcodeConfig, index: Int, isFinish: Boolean, bp: SharePackage) {
        // The toast appears only for the final load attempt and only while the dialog is still
        // shown; network availability chooses which of the two messages is shown.
        if (isFinish && !config.qrShowInfo.isDismiss()) {
            if (NetworkUtils.isNetworkAvailable(config.context)) {
                // Cancelling the last shown toast first keeps the two messages from stacking on
                // screen.
                DuxToast.lastShownToast.get()?.cancel()
                DuxToast.showToast(getContext(), "\u5206\u4eab\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5", null)
            } else {
                DuxToast.lastShownToast.get()?.cancel()
                DuxToast.showToast(getContext(), "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5", null)
            }
        }
    }

    override fun onLoadSuccess(config: ShareQrcodeConfig, index: Int, isFinish: Boolean, bp: SharePackage) {
        CrashlyticsWrapper.log("SummerLiveSharePanelParams", StringBuilderCache.release(StringBuilderCache.get().append("onLoadSuccess ket ").append(index).append("  isFinish ").append(isFinish)))
        // Intermediate successes are only logged; the dialog animation runs once loading has
        // finished, and only if a dialog exists.
        if (!isFinish) return
        config.dymModel.dialog.takeIf { it != null }?.anim()
    }

    override fun startShare(config: ShareQrcodeConfig, bp: SharePackage, listener: QrCodeEventListener?) {
    }
}
