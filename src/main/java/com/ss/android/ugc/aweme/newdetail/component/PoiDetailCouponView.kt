/*
 * Shows a coupon card for a point of interest, lets the user claim the coupon, and opens a share
 * panel for it. onCreate reads poi_bundle, poi_detail and card_style from the view model params.
 * Only when the detail carries activityInfo does it build a CouponCardView sized from the card
 * style and bind a CouponPresenter to a PoiCouponModel and to this view. onBindData then fills the
 * card's PoiExpCouponLayout and toasts when a requested activity id cannot be matched. The
 * callbacks onReceiveCoupon, onLoadError and shareCoupon react to claim results and share taps,
 * and onDestroy unbinds the presenter.
 */
package com.ss.android.ugc.aweme.newdetail.component

import X.ContextProvider
import X.CopyLinkChannel
import X.CouponActionCallback
import X.CouponCardView
import X.CouponDitoViewModel
import X.CouponEvent
import X.CouponNode
import X.CouponPresenter
import X.CouponViewCallback
import X.CardStyle2
import X.CardStyleMargins
import X.PoiShareCallback
import X.PoiSharePackage
import X.ShareCommand
import X.ShareRequest
import X.StringUtils2
import X.ViewLifecycleListener
import X.ViewUtils2
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import com.bytedance.ies.dmt.ui.toast.DmtToast
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.plugin.v2.ext.getOrNull
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.api.exceptions.server.ApiServerException
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.music.service.IMusicService
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiCouponModel
import com.ss.android.ugc.aweme.poi.model.PoiDetail
import com.ss.android.ugc.aweme.poi.model.PoiExtension
import com.ss.android.ugc.aweme.poi.share.shareParams.CouponCommandParams
import com.ss.android.ugc.aweme.poi.ui.coupon.CouponReceiveSuccessTipDialog
import com.ss.android.ugc.aweme.poi.ui.coupon.CouponShareDialog
import com.ss.android.ugc.aweme.poi.ui.coupon.PoiExpCouponLayout
import com.ss.android.ugc.aweme.share.ShareDependService
import com.ss.android.ugc.aweme.share.shareUrlOf
import com.ss.android.ugc.aweme.share.tryAsActivity
import com.ss.android.ugc.aweme.sharer.ext.WechatChannel
import com.ss.android.ugc.aweme.sharer.ui.SharePackage
import com.ss.android.ugc.aweme.sharer.ui.SharePanelConfig
import com.ss.android.ugc.aweme.utils.atLeastEmptyString
import com.ss.android.ugc.lifeservices.R
import kotlin.math.roundToInt

class PoiDetailCouponView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : BaseDitoView<CouponDitoViewModel>(context, attrs, defStyleAttr), CouponViewCallback, ViewLifecycleListener {

    /**
     * Created only in onCreate when the detail has activityInfo; it stays null otherwise, so
     * onBindData and onReceiveCoupon skip their view updates.
     */
    @JvmField
    var couponCardView: CouponCardView? = null
    /**
     * Set under the same condition as couponCardView, which is why onDestroy calls it null-safely.
     */
    @JvmField
    var couponPresenter: CouponPresenter? = null
    /**
     * Filled from the "poi_detail" param in onCreate; a missing or differently typed value leaves
     * it null.
     */
    @JvmField
    var poiDetail: PoiDetail? = null
    /**
     * Filled from "poi_bundle"; its activityId is the id the caller asked for, and its poiId names
     * the place.
     */
    @JvmField
    var poiBundle: PoiBundle? = null
    @JvmField
    var cardStyle: CardStyle2? = null

    constructor(context: Context) : this(context, null, 0)

    /**
     * Unbinds the view before the model; both calls are skipped when no card was created.
     */
    override fun onDestroy() {
        super.onDestroy()
        couponPresenter?.unBindView()
        couponPresenter?.unBindModel()
    }

    /**
     * Two paths: with activityInfo, the activity id is checked and the coupon is bound into the
     * card; without it, a failure toast is shown only if a specific activity id was requested.
     */
    override fun onBindData() {
        super.onBindData()
        val poiDetail = this.poiDetail
        if (poiDetail?.poiExtension?.activityInfo != null) {
            couponCardView?.also { view ->
                val poiStruct = poiDetail.poiStruct
                val poiExtension = poiDetail.poiExtension
                val poiBundle = this.poiBundle
                val callback = CouponActionCallback(this)
                // Only shows toasts and never stops binding, so a mismatched coupon is still
                // displayed after the toast.
                bindActivityId(view, poiBundle, poiExtension)

                // This return leaves onBindData itself, because also is inline; without a coupon
                // struct the content view's visibility is left as it was.
                val couponStruct = poiExtension?.activityInfo?.couponStruct ?: return

                view.contentView.visibility = View.VISIBLE
                // update coupon status in coupon view
                (view.contentView as PoiExpCouponLayout).bind(
                    couponStruct,
                    callback,
                    poiStruct?.voucherReleaseAreas?.map { it.toString() },
                    poiBundle
                )
            }
        } else if (!TextUtils.isEmpty(poiBundle?.activityId)) {
            // Reached when the detail lacks activityInfo but the bundle still names an activity,
            // so the requested coupon could not be loaded.
            DmtToast.makeNeutralToast(context, R.string.ttlj_vouchers_failed_to_load).show()
        }
    }

    /**
     * Does nothing unless the bundle has a non-empty activityId. It toasts when the extension is
     * missing, when activityInfo is missing, or when the coupon's activity id differs. For
     * example, bundle "42" with coupon id 42 compares "42" to "42" and is silent, while coupon id
     * 43 toasts. An activityInfo with no coupon raises no toast.
     */
    private fun bindActivityId(
        view: CouponCardView,
        poiBundle: PoiBundle?,
        poiExtension: PoiExtension?
    ) {
        if (!TextUtils.isEmpty(poiBundle?.activityId)) {
            if (poiExtension == null) {
                DmtToast.makeNeutralToast(view.context, R.string.ttlj_vouchers_failed_to_load).show()
                return
            }
            val activityInfo = poiExtension.activityInfo
            if (activityInfo == null) {
                DmtToast.makeNeutralToast(view.context, R.string.ttlj_vouchers_failed_to_load).show()
                return
            }
            // the coupon belongs to another activity than the requested one
            if (activityInfo.couponStruct != null &&
                !TextUtils.equals(activityInfo.couponStruct.activityId.toString(), poiBundle?.activityId)
            ) {
                DmtToast.makeNeutralToast(view.context, R.string.ttlj_vouchers_failed_to_load).show()
            }
        }
    }

    /**
     * Opens the coupon share panel. It returns silently when there is no hosting activity, detail,
     * poi struct, poiActivityInfo or poiBundle.
     */
    override fun shareCoupon() {
        val context = ContextProvider.findActivity(this) ?: return
        val poiDetail = poiDetail ?: return
        val poiStruct = poiDetail.poiStruct ?: return
        val poiActivityInfo = poiDetail.poiActivityInfo ?: return
        // This coupon comes from poiActivityInfo, not from poiExtension.activityInfo, which
        // onBindData displays.
        val couponStruct = poiActivityInfo.couponStruct

        val showId = this.poiBundle?.poiId ?: ""
        val activityId = poiActivityInfo.couponStruct.activityId.toString()
        val couponId = poiActivityInfo.couponStruct.couponId.toString()
        // Checked after the ids are read, so a missing bundle still aborts before any panel is
        // built.
        val poiBundle = this.poiBundle ?: return

        val builder = SharePackage.Builder()
        builder.itemType("coupon")
        // An absent share URL becomes an empty string rather than aborting the share.
        builder.url(poiStruct.shareInfo?.shareUrl.shareUrlOf() ?: "")
        builder.title(poiStruct.poiName.atLeastEmptyString())
        builder.desc(couponStruct.title.atLeastEmptyString())
        builder.identifier(poiStruct.poiId.atLeastEmptyString())
        // The package carries the poi struct, coupon id and bundle alongside the builder's generic
        // fields.
        val poiSharePackage = PoiSharePackage(builder, poiStruct, couponId, poiBundle)
        poiSharePackage.extras.let {
            it.putString("app_name", context.getString(R.string.app_name))
            it.putString("thumb_url", FrescoHelper.getImageUrl(couponStruct.logoImageUrl))
            it.putSerializable("video_cover", couponStruct.logoImageUrl)
            // The format string receives the poi name first and the coupon title second, in that
            // order.
            it.putString(
                "share_text",
                String.format(
                    context.getString(R.string.ttlj_new_share_ticket_components),
                    poiStruct.poiName,
                    couponStruct.title
                )
            )
            it.putString("poi_id", poiStruct.poiId)
            it.putString("enter_from", "poi_page")
            it.putString("poi_name", poiStruct.poiName)
            it.putString("activity_id", couponStruct.activityId.toString())
            it.putString("coupon_id", couponStruct.couponId.toString())
            it.putString("coupon_desc", couponStruct.title)
            it.putString("panel_name", "share_3row_panel")
            it.putString("schema_type", "39")
        }

        poiSharePackage.extras.putString("activity_id", activityId)

        // The channel from ShareDependService is added only when one is returned; the WeChat and
        // copy-link commands below are always added.
        val request = ShareRequest()
        val channel = ShareDependService.get().getShareChannel(poiSharePackage)
        if (channel != null) {
            request.addChannel(channel)
        }

        request.addCommand(ShareCommand(22, poiSharePackage, WechatChannel(), null, CouponCommandParams))
        request.addCommand(ShareCommand(22, poiSharePackage, CopyLinkChannel(), null, CouponCommandParams))
        // pack SharePackage
        request.setPackage(poiSharePackage)
        // Uses the same panel type as the two commands above, so the panel and its commands agree.
        request.sharePanelType = 22
        request.setCallback(PoiShareCallback(poiStruct))
        val config = SharePanelConfig(request)

        // The panel is themed with couponShareThemeDialog and shown on the hosting activity found
        // above.
        ViewUtils2.showDialog(
            ShareDependService.get().showSharePanel(context.tryAsActivity(), config, R.style.couponShareThemeDialog)
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Each param is read with a safe cast, so an absent or wrong-typed entry yields null
        // instead of throwing.
        poiBundle = ditoViewModel.params["poi_bundle"] as? PoiBundle
        poiDetail = ditoViewModel.params["poi_detail"] as? PoiDetail
        cardStyle = ditoViewModel.params["card_style"] as? CardStyle2

        // Everything below runs only for coupon-bearing details; otherwise this view adds no child
        // and has no presenter.
        if (poiDetail?.poiExtension?.activityInfo != null) {
            couponCardView = CouponCardView(context)
            // The four entries are applied as left, top, right and bottom margins, each converted
            // from dp to px and rounded. For example, 12 dp at density 2.75 gives 33 px.
            val margins = CardStyleMargins.getMargins(cardStyle)
            val trim = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        margins[0].toFloat(),
                        ViewUtils2.getResources().displayMetrics
                    ).roundToInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        margins[1].toFloat(),
                        ViewUtils2.getResources().displayMetrics
                    ).roundToInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        margins[2].toFloat(),
                        ViewUtils2.getResources().displayMetrics
                    ).roundToInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        margins[3].toFloat(),
                        ViewUtils2.getResources().displayMetrics
                    ).roundToInt()
                )
            }
            addView(couponCardView, trim)

            // The padding values are passed as they come from the style, while the radius below is
            // converted from dp.
            couponCardView?.setCardPadding(CardStyleMargins.getPadding(cardStyle))
            couponCardView?.setRadius(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    CardStyleMargins.getRadius(cardStyle).toFloat(),
                    ViewUtils2.getResources().displayMetrics
                ).roundToInt()
            )
            // The presenter gets its model before this view, so callbacks can only arrive once
            // both are bound.
            couponPresenter = CouponPresenter().apply {
                bindModel(PoiCouponModel())
                bindView(this@PoiDetailCouponView)
            }
        }
    }

    /**
     * With no hosting activity, nothing is shown. A server error shows its own message, and any
     * other error shows the generic failure text.
     */
    override fun onLoadError(exception: Exception?) {
        val context = ContextProvider.findActivity(this) ?: return
        if (exception is ApiServerException) {
            DmtToast.makeNeutralToast(context, exception.errorMsg).show()
        } else {
            DmtToast.makeNeutralToast(context, context.getString(R.string.ttlj_vouchers_failed_to_receive)).show()
        }
    }

    /**
     * Needs both a coupon in the event and a hosting activity. When either is missing it returns
     * before showing anything or setting the guide flag.
     */
    override fun onReceiveCoupon(couponEvent: CouponEvent?) {
        val model = getModel()
        val couponNode = model?.ditoData as CouponNode?
        val joinFullGroup = couponNode?.extra?.text
        val couponStruct = couponEvent?.couponStruct ?: return
        val context = ContextProvider.findActivity(this) ?: return
        // A meta type of 1 enables the share option in the dialogs and selects the share dialog in
        // the third branch.
        val showDialog = couponNode?.meta?.type == 1
        val existDiffButText = StringUtils2.hasText(joinFullGroup)
        val musicService = ServiceManager.get().getOrNull(IMusicService::class)
        // Null when the music service is unavailable, and then treated as not yet shown.
        val hasShowedGuideDialog = musicService?.hasShowCouponGuideDialog()

        // Branches are tried in order: extra text gives the tip dialog with text, a guide not yet
        // shown gives the tip dialog without it, meta type 1 gives the share dialog, and anything
        // else gives a toast.
        if (existDiffButText) {
            ViewUtils2.showDialog(
                CouponReceiveSuccessTipDialog(context, couponStruct, true, joinFullGroup, showDialog, poiBundle, this)
            )
        } else if (hasShowedGuideDialog != true) {
            ViewUtils2.showDialog(
                CouponReceiveSuccessTipDialog(context, couponStruct, false, joinFullGroup, showDialog, poiBundle, this)
            )
        } else if (showDialog) {
            ViewUtils2.showDialog(
                CouponShareDialog(context, couponNode?.meta?.shareUrl, couponStruct.couponId.toString(), poiBundle, this)
            )
        } else {
            DmtToast.makeNeutralToast(context, context.getString(R.string.ttlj_vouchers_have_been_received)).show()
        }

        // Set after every branch, so a later claim without extra text skips the tip dialog and
        // goes to the share dialog or toast.
        ServiceManager.get().getOrNull(IMusicService::class)?.setHasShowCouponGuideDialog(true)

        // Refreshes the card so it shows the claimed coupon.
        couponCardView?.let { (it.contentView as PoiExpCouponLayout).showCoupon(couponStruct) }
    }
}
