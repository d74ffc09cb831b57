/*
 * Reads values that a page requests through URL query parameters from two native stores and
 * returns them under the requested names. Both companion functions take a comma-separated key
 * list, decode it, look up each key and keep only non-null results, so an absent parameter gives
 * an empty map. An instance only records the status bar and navigation bar heights, once, when it
 * is constructed.
 */
package app.model

import android.net.Uri
import com.bytedance.android.ug.getContext
import com.bytedance.ies.bullet.service.schema.utils.getQueryParameterSafely
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.sdk.xbridge.cn.storage.utils.NativeProviderFactory
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.base.utils.ScreenUtils

class NativeStorageReader : StorageProvider {

    val statusBarHeight: Int
    val navBarHeight: Int

    init {
        // Both heights are read once here and stay fixed for the object's lifetime; the navigation
        // bar value comes from a dimension resource looked up by its numeric id.
        statusBarHeight = ScreenUtils.getStatusBarHeight()
        navBarHeight = AppContextManager.getApplicationContext()
            .resources
            .getDimensionPixelSize(2131166028)
    }

    companion object {
        /**
         * Reads the native storage items whose keys are listed in the "storage_keys" query parameter.
         */
        fun getStorageItems(url: Uri?): Map<String, Any> {
            val map = mutableMapOf<String, Any>()
            val keys = url?.getQueryParameterSafely("storage_keys")
            val keyList = keys?.let {
                // "a%2Cb" decodes to "a,b" and splits into [a, b]; an empty parameter still yields
                // one empty key.
                Uri.decode(it).split(",")
            }
            val storage = NativeProviderFactory.providerNativeStorage(getContext())
            keyList?.forEach { key ->
                storage.getStorageItem(key, "", "")?.let {
                    map[key] = it
                }
            }
            return map
        }

        /**
         * Reads the current user's storage items whose keys are listed in the
         * "user_domain_storage_keys" query parameter.
         */
        fun getUserDomainStorageItems(url: Uri?): MutableMap<String, Any> {
            val map = mutableMapOf<String, Any>()
            val keys = url?.getQueryParameterSafely("user_domain_storage_keys")
            ALog.i("getUserDomainStorage", keys)
            val keyList = keys?.let {
                Uri.decode(it).split(",")
            }
            val userId = AccountProxyService.userService().curUserId
            val storage = ThirdPartyStorageFactory.create(AppContextManager.getApplicationContext())
            keyList?.forEach { key ->
                val storageKey = "$key-$userId-nationalDay"
                ALog.i("getUserDomainStorage", "storageKey:$storageKey")
                (storage as ThirdPartyStorageImpl).getItem("national-day-storage", storageKey, "getUserDomainStorage", "").third?.let {
                    map[key] = it
                }
            }
            ALog.i("getUserDomainStorage", "user_domain_map:$map")
            return map
        }
    }
}
