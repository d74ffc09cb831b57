/*
 * Declares the operations a host app calls to drive casting UI: registering global play listeners
 * and init callbacks, initialising with a CastSourceUIConfig, showing or hiding the cast ball, and
 * opening control and search screens as activities or views. It also covers starting and stopping
 * casting and Miracast, device search, web events and log reporting. Many methods carry a CastCall
 * annotation that attaches per-method metadata: a WAIT call action, a typed default value, a
 * TRY_REFLECT load action or a loading-dialog flag. Only five methods have bodies; every other
 * method must be implemented.
 */
package com.bytedance.ott.sourceui.api.interfaces

import proxy.CallAction
import proxy.CastCall
import proxy.CastDefault
import proxy.LoadAction
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bytedance.ott.cast.entity.api.IInitCallback
import com.bytedance.ott.cast.entity.play.PlayInfo
import com.bytedance.ott.cast.entity.play.PlayState
import com.bytedance.ott.cast.entity.play.ResolutionInfo
import com.bytedance.ott.sourceui.api.common.CastSourceUIConfig
import com.bytedance.ott.sourceui.api.common.interfaces.ICastSourceImpl
import com.bytedance.ott.sourceui.api.common.interfaces.ICastSourceUIDevice
import com.bytedance.ott.sourceui.api.common.interfaces.ICastSourceUIPlayerListener
import com.bytedance.ott.sourceui.api.common.interfaces.IGetMediaInfoInReconnect
import com.bytedance.ott.sourceui.api.common.interfaces.StartCastSendPlayCallBack
import com.bytedance.ott.sourceui.api.live.base.LiveScreenMode
import org.json.JSONObject

interface ICastSourceUIController {

    /**
     * The four listener and callback registration methods come in add/remove pairs, and each
     * carries CallAction.WAIT, as do init and both preSearchDevice overloads.
     */
    @CastCall(callAction = CallAction.WAIT)
    fun addGlobalPlayListener(listener: ICastSourceUIPlayerListener)

    @CastCall(callAction = CallAction.WAIT)
    fun removeGlobalPlayListener(listener: ICastSourceUIPlayerListener)

    @CastCall(callAction = CallAction.WAIT)
    fun addInitCallback(callback: IInitCallback)

    @CastCall(callAction = CallAction.WAIT)
    fun removeInitCallback(callback: IInitCallback)

    fun hasInit(): Boolean

    /**
     * Options are keyed by an integer id; getOptions is declared to return non-null Any, while
     * setOptions takes any number of values, including none.
     */
    fun getOptions(optionId: Int): Any
    fun setOptions(optionId: Int, vararg options: Any)

    @CastCall(callAction = CallAction.WAIT)
    fun init(config: CastSourceUIConfig)

    fun hasSdkInit(): Boolean

    /**
     * The annotation declares -1 as this call's default value, the same default declared for
     * startCast.
     */
    @CastCall(defaultValue = CastDefault(intValue = -1))
    fun getCurrentCastingSceneId(): Int

    fun isCasting(): Boolean

    fun hideCastBalls()

    fun performOpenFeedBack(): Boolean

    /**
     * The cast ball is hidden or shown per ViewGroup or per Activity; showing needs an
     * ICastSourceUIDepend, hiding does not, and hideCastBalls takes no target.
     */
    fun hideCastBall(viewGroup: ViewGroup)

    fun showCastBall(viewGroup: ViewGroup, depend: ICastSourceUIDepend)

    fun hideCastBall(activity: Activity)

    fun showCastBall(activity: Activity, depend: ICastSourceUIDepend)

    /**
     * Kotlin does not let overrides redeclare this default, so a call that omits exitType passes
     * null to every implementation.
     */
    fun exitCasting(exitType: String? = null)

    fun sendToast(device: ICastSourceUIDevice?, msg: String?)

    fun getFeedBackSchema(depend: ICastSourceUIDepend?): String

    fun getCastingDepend(): ICastSourceUIDepend?

    fun getCastingPlayInfo(): PlayInfo?

    fun performChangeLiveFlow(): Boolean

    fun getVideoDuration(): Long

    fun getHostPlayControlListener(): ICastSourcePlayControlListener?

    @CastCall(defaultValue = CastDefault(jsonObjectValue = ""))
    fun getCastUISettings(): JSONObject

    @CastCall(callAction = CallAction.WAIT)
    fun preSearchDevice()

    /**
     * The annotation declares PlayState.UNKNOWN as the default value for this call.
     */
    @CastCall(defaultValue = CastDefault(playStateValue = PlayState.UNKNOWN))
    fun getPlayState(): PlayState

    fun getOfficialDeviceOnly(depend: ICastSourceUIDepend?): Boolean

    fun getMiracastExperimentValue(depend: ICastSourceUIDepend?): Boolean

    fun updateCastCtrlViewStatus(castControlView: View?, isPlaying: Boolean)

    fun updateCastCtrlViewUIDepend(depend: ICastSourceUIDepend?, castControlView: View?)

    /**
     * All four start*Activity methods declare LoadAction.TRY_REFLECT and return Boolean; only the
     * two search variants also set showLoadingDialog.
     */
    @CastCall(loadAction = LoadAction.TRY_REFLECT)
    fun startCastControlActivity(context: Context, depend: ICastSourceUIDepend?): Boolean

    @CastCall(loadAction = LoadAction.TRY_REFLECT)
    fun startCastLandscapeControlActivity(context: Context, depend: ICastSourceUIDepend?): Boolean

    @CastCall(loadAction = LoadAction.TRY_REFLECT, showLoadingDialog = true)
    fun startCastSearchActivity(context: Context, depend: ICastSourceUIDepend?): Boolean

    @CastCall(loadAction = LoadAction.TRY_REFLECT, showLoadingDialog = true)
    fun startCastLandscapeSearchActivity(context: Context, depend: ICastSourceUIDepend?): Boolean

    fun startCastGuideDialog(context: Context?, depend: ICastSourceUIDepend?)

    /**
     * Both the body and the annotation's default give true, so an implementation that does not
     * override this agrees with the declared default.
     */
    @CastCall(defaultValue = CastDefault(boolValue = true))
    fun getShowControlFeedback(depend: ICastSourceUIDepend?) = true

    fun getCastHalfControlView(context: Context, depend: ICastSourceUIDepend?): View

    fun getCastLandscapeControlView(context: Context, depend: ICastSourceUIDepend?): View

    fun getCastLandscapeSearchView(context: Context, depend: ICastSourceUIDepend?, landscapeSearchShowDeviceList: Boolean): View

    /**
     * Unlike the other get*View methods, this one may return null, so callers must check the
     * result.
     */
    fun getCastControlView(context: Context, depend: ICastSourceUIDepend?): View?

    fun getCastSearchView(context: Context, depend: ICastSourceUIDepend?): View

    @CastCall(defaultValue = CastDefault(intValue = -1))
    fun startCast(context: Context, depend: ICastSourceUIDepend?, autoPlay: Boolean): Int

    fun startMiraCast(activity: Context?, depend: ICastSourceUIDepend?, autoPlay: Boolean): Int

    fun stopMiracast()

    fun liveGoRealTime()

    fun startCastSendPlay(playview: View, depend: ICastSourceUIDepend?, isLive: Boolean, callBack: StartCastSendPlayCallBack)

    fun isCastingDepend(depend: ICastSourceUIDepend?): Boolean

    fun stopPreSearchDevice()

    fun stopSearchDevice()

    fun updateUsageCommonDevice()

    fun playNewCastInfo(playView: View, depend: ICastSourceUIDepend?, isLive: Boolean)

    fun resetHasPlayerInfo()

    fun bindDeviceWithQrCodeInfo(
        context: Context?,
        qrCodeInfo: String,
        isFromXrCode: Boolean,
        callback: ICloudSourceUIBindDeviceCallback
    ): Boolean

    /**
     * Both dialog checks return Boolean?, so callers handle null as well as true and false.
     */
    fun isGuideDialogShowing(): Boolean?

    fun isSearchDialogShowing(): Boolean?

    fun forceReplay(depend: ICastSourceUIDepend?)

    fun beforeReconnectPlay(depend: ICastSourceUIDepend?): Boolean

    fun isQuickCastOpen(): Boolean

    fun sendBusinessEvent(eventId: Int, eventData: JSONObject?)

    fun getCurrentPlayPosition(): Long

    fun getInnerCastControlView(context: Context, depend: ICastSourceUIDepend?): View

    fun fetchVideoListDeviceOnly(sceneId: Int, videoList: List<JSONObject?>?)

    fun closeSearchActivity()

    fun closeAllCastActivity()

    @CastCall(loadAction = LoadAction.TRY_REFLECT)
    fun getCastSourceImpl(): ICastSourceImpl

    fun getCastingDevice(): ICastSourceUIDevice?

    fun isOfficialDevice(device: ICastSourceUIDevice?): Boolean

    /**
     * listData may be null or hold null entries, and switchResolution receives a nullable
     * ResolutionInfo and returns a Boolean.
     */
    fun getLiveCastResolutionView(
        context: Context,
        screenMode: LiveScreenMode,
        depend: ICastSourceUIDepend?,
        topTips: String,
        listData: List<ResolutionInfo?>?,
        switchResolution: (resolution: ResolutionInfo?) -> Boolean,
        dismiss: () -> Unit
    ) : View

    @CastCall(loadAction = LoadAction.TRY_REFLECT)
    fun sendWebCastEventWithResult(event: JSONObject, callback: ICastBridgeCallback)

    /**
     * The empty default body makes this optional to implement, unlike sendWebCastEventWithResult,
     * which has no body.
     */
    @CastCall(callAction = CallAction.WAIT, loadAction = LoadAction.TRY_REFLECT)
    fun sendWebCastEvent(event: JSONObject) {}

    /**
     * Overloads preSearchDevice; the empty default means the reconnect argument is ignored unless
     * an implementation overrides it.
     */
    @CastCall(callAction = CallAction.WAIT)
    fun preSearchDevice(reconnectCall: IGetMediaInfoInReconnect) {}


    fun appendCastSDKLogCommonParams(type: String, jsonObj: JSONObject)

    /**
     * Empty default bodies, so implementations may leave loadCastPlugin and refreshCast as no-ops.
     */
    fun loadCastPlugin() {}

    fun clearCompatibleResolution()

    fun refreshCast() {}

    /**
     * These three log methods take a non-null depend, unlike most methods here, which accept a
     * nullable one.
     */
    fun logScreenCastStart(depend: ICastSourceUIDepend, params: JSONObject)
    fun logScreenCastClose(depend: ICastSourceUIDepend, params: JSONObject)
    fun logMiraCastFetchMedia(depend: ICastSourceUIDepend, params: JSONObject)
}
