/*
 * Lets web code ask for permission groups by integer type. handle maps permission_list to Android
 * permission names through PermissionGroups. If every name is already granted, it reports success
 * at once. Otherwise it starts an EzPermission request whose callback holds the JS callback, this
 * method and the original params. After an already-granted result, checkLocationEnabled opens the
 * location settings screen when a type-1 entry is present and GPS is off.
 */
package com.ss.android.ugc.aweme.fe.method

import X.JsCallback
import X.PermissionGroups
import X.PermissionRequestCallback2
import X.ViewUtils2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.bpea.cert.token.TokenCert
import com.bytedance.ies.ezpermission.EzPermission
import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import java.util.Arrays
import org.json.JSONArray
import org.json.JSONObject

class RequestPermissionMethod : BaseCommonJavaMethod {
    constructor() : this(null)

    constructor(iesJsBridge: IESJsBridge?) : super(iesJsBridge) {}

    override fun handle(jsCallback: JsCallback, params: JSONObject?) {
        // Null params, a context that isn't an Activity, or a missing permission_list all return
        // without calling the JS callback, so the web side gets no answer.
        if (params == null) {
            return
        }
        var context: Context? = getContext()
        if (context !is Activity) {
            return
        }
        var activity: Activity = context
        if (activity == null) {
            return
        }
        var permissionArray: JSONArray? = params.optJSONArray("permission_list")
        var response: Array<String>? = null
        if (permissionArray != null) {
            var permissionList: ArrayList<String> = ArrayList()
            val length: Int = permissionArray.length()
            for (i in 0 until length) {
                val item = permissionArray.get(i)
                // Only Int entries are looked up, and other values or types with no group are
                // skipped. Repeated types add their names again, so [1, 1] lists the group twice.
                if (item is Int) {
                    var permission: ArrayList<String>? = PermissionGroups.permissionsByType.get(item)
                    if (permission != null) {
                        permissionList.addAll(permission)
                    }
                }
            }
            var permissions: Array<String> = Array(permissionList.size) { "" }
            response = permissionList.toArray(permissions)
        }
        if (response == null) {
            return
        }
        // The check and the request each receive a copy of the name array.
        if (EzPermission.isAllGranted(
                activity,
                *Arrays.copyOf(response, response.size)
            )
        ) {
            var result = JSONObject()
            result.put("code", 1)
            jsCallback.onSuccess(result)
            // The success callback fires before the location check, so the web side sees code 1
            // even if the settings screen opens afterwards.
            checkLocationEnabled(params)
            return
        }
        EzPermission.with(
            activity, TokenCert.with("bpea-crossplatform_general_request_permission")
        ).permissions(*Arrays.copyOf(response, response.size))
            .request(PermissionRequestCallback2(jsCallback, this, params))
    }

    // Permission type 1 is location: if GPS is off, open the location settings
    fun checkLocationEnabled(params: JSONObject) {
        var permissionArray: JSONArray? = params.optJSONArray("permission_list")
        if (permissionArray != null) {
            val length: Int = permissionArray.length()
            var i = 0
            while (true) {
                if (i >= length) {
                    break
                }
                // Matching uses equals on the boxed element, so an Int 1 matches. The loop stops
                // at the first match whether or not the settings screen was opened.
                if (permissionArray.get(i) == 1) {
                    var context: Context? = getContext()

                    context?.getSystemService(Context.LOCATION_SERVICE).let {
                        it as LocationManager
                    }?.let {
                        if (!it.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            getContext()?.let {
                                var jumpLocationSettingIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                // NEW_TASK is needed because getContext may return a non-Activity
                                // context, and Android requires this flag to start an activity
                                // from one.
                                jumpLocationSettingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                ViewUtils2.startActivitySafely(it, jumpLocationSettingIntent)
                            }
                        }
                    }
                    return
                }
                i++
            }
        }
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {}
}
