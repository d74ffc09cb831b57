/*
 * Opens a face-liveness page for a ticket URL. doFace builds the H5 parameters from the caller's
 * entry source. wrapAnnieXIfNeed then launches the page through a host container schema when a
 * setting allows it, or else through the H5 service, and reports which path it took. The instance
 * registers itself on the event bus when constructed. It unregisters after a matching finish event
 * or after any confirm event, so each instance serves one face flow.
 */
package com.android.ttcjpaysdk.facelive.core

import X.AppLogger2
import X.CJEventFactory
import X.CJPayEventBus
import X.FaceLiveConfig
import X.FaceLiveParams

import android.app.Activity
import android.net.Uri
import android.text.TextUtils

import com.android.ttcjpaysdk.base.eventbus.BaseEvent
import com.android.ttcjpaysdk.base.eventbus.Observer
import com.android.ttcjpaysdk.base.framework.event.CJBackToPayHomeEvent
import com.android.ttcjpaysdk.base.framework.event.CJPayConfirmAfterGetFaceDataEvent
import com.android.ttcjpaysdk.base.framework.event.CJPayFinishH5ActivityEvent
import com.android.ttcjpaysdk.base.ktextension.ICJTag
import com.android.ttcjpaysdk.base.service.CJPayServiceManager
import com.android.ttcjpaysdk.base.service.ICJPayH5Service
import com.android.ttcjpaysdk.base.service.bean.H5ParamBuilder
import com.android.ttcjpaysdk.base.service.bean.WebViewCommonConfig
import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager
import com.bytedance.caijing.sdk.infra.base.api.container.IContainerHostDepend
import com.bytedance.caijing.sdk.infra.base.core.di.getOrNull

class FaceLiveKSImpl: IFaceLive, Observer, ICJTag {
    init {
        CJPayEventBus.register(this)
    }

    /**
     * Only these two event classes reach onEvent.
     */
    override fun listEvents(): Array<Class<out BaseEvent>> {
        return arrayOf(
            CJPayFinishH5ActivityEvent::class.java,
            CJPayConfirmAfterGetFaceDataEvent::class.java
        )
    }

    override fun onEvent(event: BaseEvent) {
        when(event){
            is CJPayFinishH5ActivityEvent -> {
                // The url is compared with the string doFace uses as enter-from in its default
                // case. Only that case posts the return to pay home and unregisters; any other
                // finish event keeps the registration.
                if (event.url == "face_plus_from_native") {
                    CJPayEventBus.post(CJBackToPayHomeEvent(false))
                    CJPayEventBus.unregister(this)
                }
            }
            is CJPayConfirmAfterGetFaceDataEvent -> {
                // Only the three known face-verify entry sources are re-dispatched. Any other
                // value, including null, is dropped.
                val isNeedPost = when(event.enterFrom) {
                    "enter_from_face_verify_native" -> true
                    "enter_from_face_verify_h5" -> true
                    "enter_from_face_verify_bullet" -> true
                    else -> false
                }
                if (isNeedPost) {
                    CJPayEventBus.dispatch(event)
                }
                // This runs whether or not the event was re-dispatched, so a second confirm event
                // never reaches this instance.
                CJPayEventBus.unregister(this)
            }
        }
    }

    override fun doFace(
        activity: Activity?,
        hv: FaceLiveParams,
        extra: IFaceLive.IExtra?
    ) {
        // A null activity or a null or empty ticket ends the call silently, with no page opened
        // and no event reported.
        if (activity == null || TextUtils.isEmpty(hv.ticket)) {
            return
        }

        // This may be null; it is only dereferenced on the H5 paths in wrapAnnieXIfNeed.
        val service: ICJPayH5Service? = CJPayServiceManager.getInstance()
                .getIService(ICJPayH5Service::class.java) as ICJPayH5Service?

        val h5ParamBuilder = H5ParamBuilder()
        // The ticket itself is the page URL; the empty default only satisfies the type, since the
        // guard above already rejected empty tickets.
        h5ParamBuilder.setUrl(hv.ticket ?: "")
        h5ParamBuilder.setContext(activity)
        h5ParamBuilder.setTitle(activity.getString(R.string.cj_pay_input_identity_verification_title))
        h5ParamBuilder.setDisableH5History(true)
        // For example "enter_from_face_verify_bullet" becomes "face_plus_from_bullet", while a
        // null extra or the native source becomes "face_plus_from_native".
        h5ParamBuilder.setEnterFrom(when(extra?.getEnterFrom()) {
            "enter_from_face_verify_h5" -> "face_plus_from_h5"
            "enter_from_face_verify_bullet" -> "face_plus_from_bullet"
            else -> "face_plus_from_native"
        })
        // The maps differ in clientSource (FaceLiveConfig.CLIENT_SCOURCE for native and the
        // fallback, "1003" for bullet, "4000" for h5) and in enterFrom, which the fallback map
        // leaves out.
        h5ParamBuilder.setExtendParams(when(extra?.getEnterFrom()) {
            "enter_from_face_verify_native" -> mapOf(
                "clientSource" to FaceLiveConfig.CLIENT_SCOURCE.toString(),
                "scene" to hv.scene,
                "faceScene" to hv.face_scene,
                "enterFrom" to "enter_from_face_verify_native",
                "return_url" to "https://cjpaysdk/facelive/callback",
            )
            "enter_from_face_verify_bullet" -> mapOf(
                "clientSource" to "1003",
                "scene" to hv.scene,
                "faceScene" to hv.face_scene,
                "enterFrom" to "enter_from_face_verify_bullet",
                "return_url" to "https://cjpaysdk/facelive/callback",
            )
            "enter_from_face_verify_h5" -> mapOf(
                "clientSource" to "4000",
                "scene" to hv.scene,
                "faceScene" to hv.face_scene,
                "enterFrom" to "enter_from_face_verify_h5",
                "return_url" to "https://cjpaysdk/facelive/callback",
            )
            else -> mapOf(
                    "clientSource" to FaceLiveConfig.CLIENT_SCOURCE.toString(),
                    "scene" to hv.scene,
                    "faceScene" to hv.face_scene,
                "return_url" to "https://cjpaysdk/facelive/callback"
            )
        })
        // The raw ticket goes separately because the container path places it in its own url
        // parameter.
        wrapAnnieXIfNeed(activity, h5ParamBuilder, hv.ticket ?: "", service)
    }

    /**
     * The settings flag enable_facepp chooses between the container schema and the H5 service.
     * Every branch ends in the same monitoring event, which records the container and the flag.
     */
    private fun wrapAnnieXIfNeed(activity: Activity, builder: H5ParamBuilder, url: String, service: ICJPayH5Service?) {
        val webViewCommonConfig: WebViewCommonConfig? = CJPaySettingsManager.getInstance().webViewCommonConfig
        // A missing config or a missing nested config counts as disabled.
        val isWrapAnnieX = webViewCommonConfig?.cj_h5_to_anniex_config?.enable_facepp ?: false
        var containerType: String = "cj_h5"
        var isUseH5 = 1

        if (isWrapAnnieX) {
            // The builder's extend params and enter-from are packed into one query string, which
            // is then carried as a single parameter of the outer schema.
            val ttpay_annie_query = Uri.Builder()
                .appendQueryParameter("cj_biz", "face_verify")
                .appendQueryParameter("extend_params", builder.extendParams)
                .appendQueryParameter("enter_from", builder.enterFrom)
                .appendQueryParameter("use_cj_title_bar", "1")
                .build().query

            // The outer schema carries the ticket URL, the title and the nested query built above.
            val annieLynxUrl = Uri.Builder()
                .scheme("aweme").authority("webview")
                .appendQueryParameter("bid", "caijing")
                .appendQueryParameter("url", url)
                .appendQueryParameter("title", builder.title)
                .appendQueryParameter("enable_third_party_web_ui", "1")
                .appendQueryParameter("ttpay_annie_query", ttpay_annie_query)
                .build().toString()
            // A null here means no host container is provided, so the flow falls back to H5
            // instead of failing.
            val containerHostDepend = getOrNull(IContainerHostDepend::class.java)
            if (containerHostDepend != null) {
                isUseH5 = 0
                containerType = "anniex"
                containerHostDepend.openSchema(annieLynxUrl, activity)
            } else {
                // 降级走H5，不阻断
                isUseH5 = 1
                containerType = "cj_h5"
                e("[doFace] IHostContainerInfo is null")
                service!!.startH5(builder)
            }
        } else { // 降级走H5
            isUseH5 = 0
            containerType = "cj_h5"
            // With the setting off, the builder goes straight to the H5 service.
            service!!.startH5(builder)
        }
        // 监控
        AppLogger2.reportEvent(
                CJEventFactory.buildEvent("redirectFacePP", "", "", LinkedHashMap()),
                "facepp_redirect_to_anniex",
                mapOf(
                    "container" to containerType,
                    "is_fallback_cj_h5" to if (isUseH5 == 1) "1" else "0",
                    "settings_enable" to if (isWrapAnnieX) "1" else "0"
                )
        )
    }

    override fun CJTag(): String {
        return "FaceLiveKSImpl"
    }

}
