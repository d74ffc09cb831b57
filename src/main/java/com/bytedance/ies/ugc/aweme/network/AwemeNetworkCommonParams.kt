/*
 * Appends shared query parameters to request URLs through a single lazily created instance.
 * addCommonParams parses the URL and asks putCommonParams to fill an ordered map. putCommonParams
 * first takes values from NetUtil for the given level and then hands the map, with the URL's path
 * and host, to the compliance network control service. Only keys absent from the URL and with
 * non-empty values are appended.
 */
package com.bytedance.ies.ugc.aweme.network

import android.net.Uri
import android.text.TextUtils
import com.bytedance.bdinstall.Level
import com.ss.android.common.applog.NetUtil
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider
import com.ss.android.ugc.aweme.compliance.api.services.network.INetWorkControlService

class AwemeNetworkCommonParams private constructor() : NetworkCommonParams.INetworkCommonParams {

    override fun addCommonParams(
            url: String,
            addSec: Boolean,
            level: Level,
            extraInfo: MutableMap<String, String>?
    ): String {
        val sourceUri = Uri.parse(url)
        // LinkedHashMap keeps insertion order, so parameters are appended in the order they were
        // put.
        val commonParamsMap = LinkedHashMap<String, String>()
        putCommonParams(
                commonParamsMap,
                sourceUri.path ?: "",
                sourceUri.host ?: "",
                addSec,
                level,
                extraInfo
        )
        val sourceParamsNames = sourceUri.queryParameterNames
        val newURI = sourceUri.buildUpon()
        // Parameters already present in the URL are not overwritten; empty values are skipped
        for ((key, value) in commonParamsMap) {
            if (!sourceParamsNames.contains(key) && !TextUtils.isEmpty(value)) {
                newURI.appendQueryParameter(key, value)
            }
        }
        return newURI.build().toString()
    }

    override fun putCommonParams(
        commonParamsMap: MutableMap<String, String>,
        urlPath: String,
        urlHost: String,
        addSec: Boolean,
        level: Level,
        extraInfo: MutableMap<String, String>?
    ) {
        NetUtil.putCommonParamsWithLevel(commonParamsMap,
                addSec, level)
        val service: INetWorkControlService = ComplianceServiceProvider.getNetworkControlService()
        // When the caller passes extraInfo, that map itself is modified, and any existing "path"
        // or "host" entries are overwritten.
        val info = extraInfo ?: HashMap<String, String>(2)
        info["path"] = urlPath
        info["host"] = urlHost
        service.processCommonParams(
            commonParamsMap,
            info
        )
    }

    companion object {
        /**
         * Volatile so the unlocked check in getOrCreate reads a fully published instance.
         */
        @Volatile
        private var instance: AwemeNetworkCommonParams? = null

        @JvmStatic
        fun getOrCreate(): AwemeNetworkCommonParams {
            if (instance == null) {
                synchronized(AwemeNetworkCommonParams::class.java) {
                    if (instance == null) {
                        instance = AwemeNetworkCommonParams()
                    }
                }
            }
            // The only assignment is the one inside the lock, so by this point instance holds a
            // value.
            return instance!!
        }
    }
}
