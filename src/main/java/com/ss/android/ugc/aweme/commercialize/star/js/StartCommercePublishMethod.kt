package com.ss.android.ugc.aweme.commercialize.star.js

import X.AwemeScene
import X.JsCallback
import X.JsonUtils
import X.NationalTaskConverter
import X.PermissionCallback
import X.PermissionSettings
import X.SchemeRouter
import X.ViewUtils2
import android.Manifest
import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.bpea.cert.token.TokenCert
import com.bytedance.common.utility.collection.CollectionUtils
import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.ezpermission.EzPermission
import com.bytedance.ies.ezpermission.core.EzPermissionRequestBuilder
import com.bytedance.ies.uikit.base.AbsActivity
import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.bytedance.mt.protector.impl.JSONObjectProtectorUtils
import com.ss.android.common.util.UrlBuilder
import com.ss.android.ugc.aweme.base.utils.ViewUtils
import com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
import com.ss.android.ugc.aweme.discover.model.NationalTask
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.privacy.service.ConsumerPermissionService
import com.ss.android.ugc.aweme.services.IExternalService
import com.ss.android.ugc.aweme.shortvideo.AVNationalTaskTips
import com.ss.android.ugc.aweme.target.adapt.needAdaptToTarget33
import com.ss.android.ugc.aweme.utils.permission.AwemePermissionUtils
import org.json.JSONObject

/**
 * <pre>
 * function: Start跳转拍摄页面
 * </pre>
 */
class StartCommercePublishMethod(iesJsBridge: IESJsBridge? = null): BaseCommonJavaMethod(
    iesJsBridge
) {

    companion object {
        @JvmField
        val permissions: Array<String>

        init {
            val enablePermissionWriteSetting = try {
                SettingsManager.getInstance().getBooleanValue("start_commerce_publish_permission_settings", false)
            } catch (t: Throwable) {
                PermissionSettings.DEFAULT
            }
            permissions = if (enablePermissionWriteSetting && !needAdaptToTarget33()) {
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            } else {
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                )
            }
        }

        const val TYPE = "type"
    }

    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {}

    fun checkPermissionsAndOpen(args: JSONObject?) {
        val activity = ViewUtils.getActivity(contextRef?.get())
        // With no Activity there is nothing to ask for permission from, so the open is tried
        // directly; openRecord then does nothing unless the context is an Activity.
        if (activity == null || AwemePermissionUtils.hasPermissions(activity, permissions)) {
            openRecord(args)
        } else {
            val builder: EzPermissionRequestBuilder = EzPermission.with(
                activity,
                TokenCert.with("bpea-commercialize_star_js_startcommercepublishmethod")
            )
            builder.permissions(*permissions)
            // Only the granted callback opens the recorder; a denial ends the flow and sends
            // nothing back to the page.
            builder.request(object : PermissionCallback(activity) {
                override fun onGranted() {
                    openRecord(args)
                }
            })
        }
    }

    fun openRecord(args: JSONObject?) {
        // Null args, a context that is not an Activity, an inactive AbsActivity and any exception
        // from routing all end quietly without a result.
        if (args == null) return
        val urlBuilder = UrlBuilder("sslocal://openRecord")
        appendParams(args, urlBuilder)
        val schema = urlBuilder.build()
        try {
            val context = contextRef?.get()
            if (context is Activity) {
                if (context is AbsActivity && !context.isActive()) return
                SchemeRouter.getInstance().openScheme(context, schema)
            }
        } catch (e: Exception) {
            return
        }
    }

    fun appendParams(args: JSONObject?, urlBuilder: UrlBuilder) {
        if (args == null || args.length() == 0) {
            return
        }
        // Nested JSONObjects are flattened into the same query under their own keys, so an inner
        // key can repeat an outer one, and values of other types, such as arrays, are skipped. For
        // example, {"a":1,"b":{"c":"x"}} adds a=1 and c=x.
        args.keys().forEach { key ->
            when (val value = args.get(key)) {
                is Int -> urlBuilder.addParam(key, value)
                is Long -> urlBuilder.addParam(key, value)
                is Double -> urlBuilder.addDoubleParam(value, key)
                is String -> urlBuilder.addParam(key, value)
                is Boolean -> urlBuilder.addParam(key, value.toString())
                is JSONObject -> appendParams(value, urlBuilder)
            }
        }
    }

    override fun handleJsCall(callback: JsCallback?, params: JSONObject?) {
        if (params == null) return
        val type = params.optString(TYPE, "")

        var mission: NationalTask? = null
        // A missing or unreadable args object gives null, and the call then fails with -1.
        val args: JSONObject? = try {
            if (params.has("args")) JSONObjectProtectorUtils.optJSONObject("args", params) else null
        } catch (e: Exception) {
            null
        }
        if (args == null) {
            callback?.onFailed(-1, "args is Empty")
            return
        }

        // These tags are added on every call, before any handling for a particular type.
        args.put("recordOrigin", "jsBridge")
        args.put("group", "1")

        // The mission JSON is taken out of args so it is not copied into the scheme URL; a missing
        // key gives an empty string and so no mission.
        val visa = args.optString("mission", "")
        args.remove("mission")

        if (type == "star_atlas") {
            try {
                // args[...] throws when star_atlas_id is missing, and id then becomes 0.
                args.put("id", args["star_atlas_id"])
            } catch (e: Exception) {
                args.put("id", 0L)
            }
            args.put("recordParam", "star_atlas")
            args.put("shoot_way", "star_atlas")

            args.put("star_atlas_object", ViewUtils2.wrapJson(JSONObjectProtectorUtils.optJSONObject("args", params)))
        }
        mission = if (!TextUtils.isEmpty(visa)) {
            JsonUtils.fromJson(visa, NationalTask::class.java)
        } else {
            null
        }

        // With no mission, this string template puts in the text "null".
        args.put("mv_type", "${mission?.getMvType()}")
        // Only the first mv id is passed on.
        if (!CollectionUtils.isEmpty(mission?.getMvIds())) {
            args.put("mv_id", mission?.getMvIds()?.get(0))
        }

        val awems = mission?.getAwemes()
        if (mission != null && awems != null && awems.isNotEmpty()) {

            val duetAwemes = arrayListOf<Aweme>()
            // Only videos the consumer permission service allows for this scene are kept; if none
            // pass, the normal recorder opens instead.
            awems.forEach { aweme ->
                if (ConsumerPermissionService.instance.isConsumeAllowed(AwemeScene(aweme, "创作者中心"))) {
                    ViewUtils2.addAweme(aweme, duetAwemes)
                }
            }
            if (duetAwemes.isNotEmpty()) {
                // Without a context, the call returns before the mission is registered with the
                // publish service.
                val context = contextRef?.get() ?: return
                val service = ServiceManager.get().getService(ICommerceChallengeService::class.java)
                // Whether optionalMaterials contains 8 is passed as the first flag, and a null
                // list counts as false; only the first sticker id is passed.
                service.setDuetAwemes(
                    mission.optionalMaterials?.contains(8) ?: false,
                    duetAwemes, "star_atlas", args.optString("enter_from", ""), null, "",
                    mission.getStickerIds()?.firstOrNull(),
                    null,
                    mission, args
                )
                service.launchChallengeTaskDuetActivity(context)
            } else {
                checkPermissionsAndOpen(args)
            }
        } else {
            checkPermissionsAndOpen(args)
            // The recorder open has already been started; with no mission there is nothing left to
            // register.
            if(mission == null){
                return
            }
        }

        // Reached in every case that has a mission, whether the duet screen or the recorder was
        // opened, unless the duet path returned for lack of a context.
        val videoBindMaterial = NationalTaskConverter.convert(mission)
        IExternalService.Companion.getOrDefault().publishService().addVideoBindMaterial(videoBindMaterial)
        IExternalService.Companion.getOrDefault().publishService().addAVNationalTaskTips(
            videoBindMaterial?.let {
                // Tips use only the first sticker, music and mv id; when conversion gives null,
                // null is passed as the tips.
                AVNationalTaskTips(
                    null,
                    it.stickerIds?.firstOrNull(),
                    null,
                    it.connectMusic?.firstOrNull(),
                    it.mvIds?.firstOrNull(),
                    it.stickerText,
                    it.challengeNames,
                    it.mentionedUsers,
                    it.optionalMaterials
                ).apply {
                    businessType = 1
                }
            })
    }
}
