/*
 * Renders an appointment sticker on a long video, and lets the user add or clear the appointment.
 * bindSticker must run first. It stores the sticker data, inflates the layout into this view and
 * takes the initial appointment state from appointmentStatus. It then fills in the title, time and
 * countdown text and applies the style that matches that state. For portrait videos it also wires
 * the button to handleClick. From there, control goes through a login check into
 * toggleAppointment. That method calls the add or clear API on the io scheduler and updates
 * appointmentState and the style on the main thread. trackAppointmentEvent reports the click and
 * the result, reading the shared state at the moment it is called.
 */
package com.ss.android.ugc.aweme.sticker.longvideo

import X.AppointedState
import X.AppointmentApiProvider
import X.AppointmentState
import X.InteractStickerView
import X.InteractStickerViewHelper
import X.LayoutReadyCallback
import X.LoginCallback2
import X.NotAppointedState
import X.StickerBindCallback
import X.ViewPostHelper
import X.ViewUtils2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.ContainerPosition
import com.ss.android.ugc.aweme.base.InteractSceneType
import com.ss.android.ugc.aweme.base.InteractStickerContainer
import com.ss.android.ugc.aweme.base.utils.ScreenUtils
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.sticker.InteractStickerParams
import com.ss.android.ugc.aweme.sticker.data.InteractStickerStruct
import com.ss.android.ugc.aweme.sticker.data.NormalTrackTimeStamp
import com.ss.android.ugc.aweme.sticker.live.formatLiveDuration
import com.ss.android.ugc.aweme.sticker.live.formatLiveTime
import com.ss.android.ugc.aweme.utils.atLeastEmptyString
import com.ss.android.ugc.aweme.utils.atLeastZeroLong
import com.ss.android.ugc.lifeservices.R
import com.ss.ugc.aweme.AppointmentStickerStruct

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 长视频-预约挂件
 */
class LongVideoInteractStickerView : ConstraintLayout, InteractStickerView {

    var data: InteractStickerStruct? = null
    override val struct: InteractStickerStruct?
        get() = data
    /**
     * Set from data.appointmentInfo in bindSticker. If it is null, the API calls receive an empty
     * id and a type of zero through orEmpty and atLeastZeroLong.
     */
    private var appointmentInfo: AppointmentStickerStruct? = null

    /**
     * 挂件点位参数
     */
    var interactStickerParams: InteractStickerParams? = null

    /**
     * 视频Aweme实例
     */
    var aweme: Aweme? = null

    /**
     * Holds the pending add or clear request. It is disposed before a new request starts and in
     * unsubscribe, so callbacks from older requests never update the view.
     */
    private var subscription: Disposable? = null

    private lateinit var layout: ConstraintLayout

    private var titleView: DmtTextView? = null
    private var iconView: LottieAnimationView? = null
    private var timeView: DmtTextView? = null
    private var statusView: DmtTextView? = null
    private var buttonView: DmtTextView? = null

    /**
     * 播放场景
     */
    var interactSceneType: InteractSceneType = InteractSceneType.VIEW
    /**
     * Reset in bindSticker and flipped only inside a successful API callback, so it tracks the
     * server result rather than the number of taps.
     */
    private var appointmentState: AppointmentState = NotAppointedState

    /**
     * Passes -1 as the default style attribute to ConstraintLayout.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, -1)

    override fun createLayoutParams(): ViewGroup.LayoutParams? {
        return null
    }

    override fun showStickerView() {
        InteractStickerViewHelper.show(this)
    }

    override fun logLayoutInfo(data: InteractStickerStruct, stamp: NormalTrackTimeStamp,
                               align: ContainerPosition, parent: InteractStickerContainer,
                               index: Int, totalAnimStepCount: Int, topBarrier: Int?) {
        InteractStickerViewHelper.logLayout(this, data, stamp, align, parent, index, totalAnimStepCount)
        StringBuilderCache.release(StringBuilderCache.get()
                .append("location:")
                .append("x:")
                .append(stamp.x)
                .append(", y:")
                .append(stamp.y)
                .append(", width:")
                .append(stamp.width)
                .append(", height:")
                .append(stamp.height))

        StringBuilderCache.release(StringBuilderCache.get()
                .append("raw:")
                .append("x:")
                .append(x)
                .append(" y:")
                .append(y))
        StringBuilderCache.release(StringBuilderCache.get()
                .append("topBarrier=")
                .append(topBarrier))
        StringBuilderCache.release(StringBuilderCache.get()
                .append("screenWidth=")
                .append(ScreenUtils.getScreenWidth(context)))
        StringBuilderCache.release(StringBuilderCache.get()
                .append("screenHeight=")
                .append(ScreenUtils.getScreenHeight(context)))
        StringBuilderCache.release(StringBuilderCache.get()
                .append("getNavigationBarHeight=")
                .append(ScreenUtils.getNavigationBarHeight(context)))
    }

    /**
     * Safe-call dispose, so nothing happens when no request was ever made. A request disposed here
     * delivers neither its success nor its failure callback.
     */
    override fun unsubscribe() {
        subscription?.dispose()
    }

    /**
     * A logged-out user is sent to the login screen, with enterFrom defaulting to "". The method
     * then returns without toggling the appointment.
     */
    fun handleClick() {
        if (!AccountProxyService.userService().isLogin) {
            AccountProxyService.showLogin(context, interactStickerParams?.entranceParams?.enterFrom
                    ?: "", "",
                    null, LoginCallback2(this))
            return
        }

        toggleAppointment()
    }

    /**
     * Changes only the icon, the button text and the button color. appointmentState is set
     * separately by the caller.
     */
    fun showAppointedStyle() {
        iconView?.apply {
            setImageResource(2131236700)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        buttonView?.text = resources.getText(2131841552)
        buttonView?.setTextColor(ViewUtils2.getColor(2131101748, context))
    }

    fun showNotAppointedStyle() {
        iconView?.apply {
            setImageResource(2131236701)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        buttonView?.text = resources.getText(2131841553)
        buttonView?.setTextColor(ViewUtils2.getColor(R.color.ConstTextInverse, context))
    }

    /**
     * The click event is logged before any state change, so its button_name reflects the state
     * before the toggle. Disposing the previous subscription first means that, after rapid taps,
     * only the latest request's callbacks run.
     */
    fun toggleAppointment() {
        trackAppointmentEvent("lv_button_click", null)
        subscription?.dispose()
        if (appointmentState == NotAppointedState) {
            subscription = AppointmentApiProvider.provide()
                    .addAppointment(appointmentInfo?.appointmentId.orEmpty(),
                            appointmentInfo?.appointmentType.atLeastZeroLong())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ //成功
                        // The style and state change before the result event is logged. For
                        // example, a tap when NotAppointed logs the click with button_name
                        // "appointment", and after a successful add the result event carries
                        // "appointmented".
                        showAppointedStyle()
                        appointmentState = AppointedState
                        trackAppointmentEvent("lv_button_result", "success")
                    }, { //失败
                        // On failure, neither appointmentState nor the style changes, so the
                        // button keeps offering the same action.
                        trackAppointmentEvent("lv_button_result", "fail")
                    })
        } else {
            subscription = AppointmentApiProvider.provide()
                    .clearAppointment(appointmentInfo?.appointmentId.orEmpty(),
                            appointmentInfo?.appointmentType.atLeastZeroLong())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        //成功
                        showNotAppointedStyle()
                        // Clearing logs no result event in either callback; only the click event
                        // is sent for this path.
                        appointmentState = NotAppointedState
                    }, {
                        //失败
                    })
        }
    }

    /**
     * Every missing value falls back to a placeholder: "" for strings and -1 for group_source.
     * payment_type is sent as the string "1" or "0". click_result is added only when clickResult
     * is non-null, so click events carry no click_result key.
     */
    fun trackAppointmentEvent(eventName: String, clickResult: String?) {
        val myAweme = aweme
        val isAppointmented = appointmentState == AppointedState
        val appointmentId = appointmentInfo?.appointmentId ?: ""
        val enterFrom = interactStickerParams?.entranceParams?.enterFrom ?: ""
        val previousPage = interactStickerParams?.entranceParams?.previousPage ?: ""
        val logPb = interactStickerParams?.entranceParams?.logPb ?: ""
        val mParamsMap = EventMapBuilder.newBuilder()
        mParamsMap.appendParam("enter_from", enterFrom)
        mParamsMap.appendParam("group_id", myAweme?.aid ?: "")
        mParamsMap.appendParam("is_landscape_status", 0)
        mParamsMap.appendParam("previous_page", previousPage)
        mParamsMap.appendParam("log_pb", logPb)
        mParamsMap.appendParam("group_source", myAweme?.lvideoBrief?.albumInfo?.groupSource
                ?: -1)
        mParamsMap.appendParam("album_id", myAweme?.lvideoBrief?.albumInfo?.albumId ?: "")
        mParamsMap.appendParam("payment_type", (if (myAweme?.chargeInfo?.isChargeContent == true) 1
        else 0).toString())
        mParamsMap.appendParam("button_name",
                if (isAppointmented) "appointmented" else "appointment")
        mParamsMap.appendParam("appointment_id", appointmentId)
        mParamsMap.appendParam("button_type", "video_sticker")
        if (clickResult != null) {
            mParamsMap.appendParam("click_result", clickResult)
        }
        MobClickHelper.onEventV3(eventName, mParamsMap.builder())
    }

    override fun bindSticker(data: InteractStickerStruct, params: InteractStickerParams?, type: InteractSceneType, aweme: Aweme?, userData: StickerBindCallback) {
        this.data = data
        interactStickerParams = params
        interactSceneType = type
        appointmentInfo = data.appointmentInfo
        this.aweme = aweme

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflates with attachToRoot set to true, so the inflated layout becomes a child of this
        // view.
        layout = ViewUtils2.inflate(2131565647, inflater, this, true) as ConstraintLayout

        // Only a status of 2 counts as appointed. Any other value, or a missing appointmentInfo,
        // starts as NotAppointedState.
        appointmentState = if (appointmentInfo?.appointmentStatus == 2) {
            AppointedState
        } else {
            NotAppointedState
        }

        ViewUtils2.findViewById(R.id.bi4, layout)
        titleView = ViewUtils2.findViewById(R.id.bi9, layout) as DmtTextView?
        titleView?.apply {
            // The value 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, so screen readers skip this
            // text.
            importantForAccessibility = 2
        }
        iconView = ViewUtils2.findViewById(R.id.bi6, layout) as LottieAnimationView?
        buttonView = ViewUtils2.findViewById(R.id.bi8, layout) as DmtTextView?
        timeView = ViewUtils2.findViewById(R.id.bi1, layout) as DmtTextView?
        timeView?.apply {
            importantForAccessibility = 2
        }
        statusView = ViewUtils2.findViewById(R.id.bi2, layout) as DmtTextView?
        statusView?.apply {
            importantForAccessibility = 2
        }
        titleView?.apply {
            val titleText = appointmentInfo?.title?.atLeastEmptyString()
            text = titleText
            visibility = View.VISIBLE
        }
        // onlineTime is in seconds and is multiplied by 1000 to get milliseconds for the
        // formatters; for example, 1000 seconds becomes 1000000 ms. A value of zero or less, or a
        // missing one, shows the fixed "精彩即将上线" text and an empty status instead.
        val onlineTime = appointmentInfo?.onlineTime ?: 0L
        timeView?.apply {
            val displayTime = if (onlineTime > 0L) {
                formatLiveTime(onlineTime * 1000, context)
            } else "精彩即将上线"
            text = displayTime
        }
        statusView?.apply {
            val displayTime = if (onlineTime > 0L) {
                formatLiveDuration(onlineTime * 1000)
            } else ""
            text = displayTime
        }
        // Applies the style that matches the state just derived, so the first render agrees with
        // what later taps will toggle.
        if (appointmentState == AppointedState) {
            showAppointedStyle()
        } else {
            showNotAppointedStyle()
        }

        val width = aweme?.video?.width ?: 0
        val height = aweme?.video?.height ?: 0
        // A missing video gives 0 by 0 and falls into the portrait branch, as do square videos.
        // For example, a 1920 by 1080 video counts as landscape, so it gets the posted
        // LayoutReadyCallback and no click listener is attached here.
        if (width > height) {
            // 横屏视频
            ViewPostHelper.post(this, LayoutReadyCallback(this))
        } else {
            // 竖屏视频
            buttonView?.let { button ->
                ViewUtils2.setOnClickListener(button, View.OnClickListener {
                    // Clicks go through handleClick so that the login check always runs before any
                    // API call.
                    handleClick()
                })
            }
        }
    }
}
