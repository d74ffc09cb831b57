/*
 * Handles a JS bridge call that lets a web page pick one phone contact and get back its name and
 * number. handleChooseContact registers this object as the activity-result listener and stores the
 * JS callback. It then opens the picker directly, opens it only if contacts permission is already
 * granted, or asks ContactService to request permission. onActivityResult reads the picked row and
 * finds its columns through the Helios-hooked columnIndexOf. It reports the result as JSON to the
 * stored callback, so the callback must be set before the picker returns.
 */
package com.ss.android.ugc.aweme.bullet.bridge.common

import X.JsCallback
import X.PermissionRequest
import X.PermissionResultCallback
import X.RequestParams2
import X.ViewUtils2
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import bytekn.foundation.logger.Logger
import com.bytedance.bpea.cert.token.TokenCert
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook
import com.bytedance.helios.statichook.api.HeliosOptimize
import com.bytedance.helios.statichook.api.Result
import com.bytedance.ies.ezpermission.EzPermission
import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.ss.android.ugc.aweme.base.activity.ActivityResultListener
import com.ss.android.ugc.aweme.base.activity.IActivityResult
import com.ss.android.ugc.aweme.contact.api.ContactService
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import org.json.JSONObject

class ChooseContactMethod(contextProviderFactory: IESJsBridge) : BaseCommonJavaMethod(contextProviderFactory), ActivityResultListener {

    companion object {
        /**
         * onActivityResult matches this request code before it reads any contact.
         */
        const val REQUEST_CODE_PICK_CONTACT = 1

        @JvmStatic
        fun openContactPicker(activity: Activity) {
            // ACTION_PICK with the phone content type makes the picker list phone entries and
            // return the URI of the chosen one.
            val intent = Intent()
            intent.setAction(Intent.ACTION_PICK)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE)
            ViewUtils2.startActivityForResult(activity, REQUEST_CODE_PICK_CONTACT, intent)
        }

        /**
         * 经 Helios 校验后的 Cursor.getColumnIndex
         */
        @JvmStatic
        fun columnIndexOf(cursor: Cursor, columnName: String): Int {
            if (HeliosOptimize.shouldSkip(104503, cursor)) {
                return cursor.getColumnIndex(columnName)
            }
            val args = arrayOf<Any?>(columnName)
            if (HeliosOptimize.shouldSkip(104503, cursor, args)) {
                return cursor.getColumnIndex(columnName)
            }
            val hook = HeliosApiHook()
            val extraInfo = ExtraInfo(false, "(Ljava/lang/String;)I")
            extraInfo.setHashTokenValue(434381841)
            extraInfo.psm = 0
            val result: Result = hook.preInvoke(104503, "android/database/Cursor", "getColumnIndex", cursor, args, "int", extraInfo)
            if (result.isIntercept()) {
                hook.postInvoke(104503, "android/database/Cursor", "getColumnIndex", cursor, args, result.getReturnValue(),
                    extraInfo, false)
                return result.getReturnValue() as Int
            }
            val columnIndex = cursor.getColumnIndex(columnName)
            hook.postInvoke(104503, "android/database/Cursor", "getColumnIndex", cursor, args, columnIndex, extraInfo, true)
            return columnIndex
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

    }

    override fun handleChooseContact(jsCallback: JsCallback, json: JSONObject) {
        val activity = getContext()
        // A context that is not an Activity, or an Activity without IActivityResult, ends the call
        // without invoking jsCallback.
        if (activity is Activity) {
            if (activity !is IActivityResult) return
            activity.setActivityResultListener(this)
            callback = jsCallback

            // optInt yields 0 for a missing key, so both flags default to off. For example,
            // {"skipPermissionRequest":1} opens the picker if permission is granted and otherwise
            // fails with code 0.
            val skipPermissionRequest = json.optInt("skipPermissionRequest")
            val forceSkipPermissionRequest = json.optInt("forceSkipPermissionRequest")

            // The forced flag is checked first, so it wins when both flags are 1.
            if (forceSkipPermissionRequest == 1) {
                openContactPicker(activity)
                return
            }

            if (skipPermissionRequest == 1) {
                if (EzPermission.isAllGranted(activity, Manifest.permission.READ_CONTACTS)) {
                    openContactPicker(activity)
                } else {
                    Logger.e("contacts_log", "jsb chooseContact call failed, not system contact permission")
                    jsCallback.onFailed(0, "no contacts permission")
                }
                return
            }

            // With neither flag set, a permission request is built. Its outcome goes to
            // PermissionResultCallback, which receives this object, the activity and the JS
            // callback.
            ContactService
                .getPermissionService()
                .requestPermission(
                    PermissionRequest(
                        activity,
                        TokenCert.with("bpea-contact_jsb_choose_contact_method"),
                        RequestParams2(emptyMap())
                    ).apply {
                        alertWhenDenied = 3
                        rationaleToSetting = false
                        once = false
                        addPermissionResultCallback(
                            PermissionResultCallback(this@ChooseContactMethod, activity, jsCallback)
                        )
                    }.invoke()
                )
        }
    }

    /**
     * Each handleChooseContact call overwrites this field, so only the most recent JS call
     * receives a picked contact.
     */
    @JvmField
    var callback: JsCallback? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // A different request code, a cancelled pick or null data reports nothing to the callback.
        if (requestCode == REQUEST_CODE_PICK_CONTACT && resultCode == Activity.RESULT_OK && data != null) {
            // 获取选中联系人的信息
            val contactUri: Uri? = data.data
            val projection = arrayOf(
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, // 姓名
                ContactsContract.CommonDataKinds.Phone.NUMBER // 电话号码
            )
            // A null contact URI leaves the cursor null, so neither a read nor a close happens.
            val cursor = contactUri?.let {
                ViewUtils2.query(getContext().contentResolver, it, projection, null, null, null)
            }
            // Only the first row is read. An empty cursor skips the callback but is still closed
            // below.
            if (cursor != null && cursor.moveToFirst()) {
                val nameIndex =
                    columnIndexOf(cursor, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                val numberIndex =
                    columnIndexOf(cursor, ContactsContract.CommonDataKinds.Phone.NUMBER)

                val name = cursor.getString(nameIndex)
                val phoneNumber = cursor.getString(numberIndex)

                val resultJson = JSONObject()
                resultJson.put("name", name)
                resultJson.put("phoneNumber", phoneNumber)

                callback?.onSuccess(resultJson)
            }
            cursor?.close()
        }
        // Returns true for every request code, including codes this method does not handle.
        return true
    }
}
