/*
 * Implements a bridge method that returns settings values to the caller. processRequest turns the
 * params into a SettingsRequest and rejects any key list that is not an array. For each bit set in
 * settings_type, it calls collectSettings for the matching channel and returns the result under
 * static_settings, personal_settings or polling_settings. collectSettings reads values from the
 * settings service, either per key with a "data." prefix, or as one whole JSON object stored under
 * the activity id when no keys are given. With isXBridge true, string values are decoded into JSON
 * objects and each decode outcome is reported.
 */
package com.bytedance.ug.sdk.luckydog.api.jsb

import app.model.EventReporter
import app.model.Logger
import app.model.ParamReader
import app.model.ServiceLocator
import app.model.SettingsRequest
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.XReadableMap
import com.bytedance.ies.xbridge.bridgeInterfaces.XCoreBridgeMethod
import com.bytedance.ies.xbridge.optArray
import com.bytedance.ies.xbridge.optString
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.bytedance.sdk.xbridge.cn.protocol.StatefulMethod
import com.bytedance.ug.sdk.luckydog.api.settings.ILuckyDogCommonSettingsService
import com.bytedance.ug.sdk.luckydog.api.settings.commonsettings.api.ILuckyDogSettingsService
import com.google.gson.Gson
import org.json.JSONObject

open class LuckyDogGetSettingsMethod : XCoreBridgeMethod(), StatefulMethod {
    open val methodName: String = "LuckyDogGetSettingsMethod"
    final override val access: XBridgeMethod.Access = XBridgeMethod.Access.PROTECT
    private val gson = Gson()


    override fun handle(
        params: XReadableMap,
        callback: XBridgeMethod.Callback,
        type: XBridgePlatformType
    ) {
        // The bridge entry always passes isXBridge=false, so string settings reach the caller
        // undecoded here.
        processRequest(params, callback, false)
    }

    fun processRequest(
        params: XReadableMap,
        callback: XBridgeMethod.Callback,
        isXBridge: Boolean
    ) {
        val data = mutableMapOf<String, Any?>()
        val request = SettingsRequest()
        request.activityId = params.optString("activity_id")
        request.settingsType = ParamReader.getInt(params, "settings_type", 0)
        val staticSettingsKeys = params.optArray("static_settings_keys")
        val personalSettingsKeys = params.optArray("personal_settings_keys")
        val pollingSettingsKeys = params.optArray("polling_settings_keys")
        // A missing key means "no keys"; a present key that is not an array is invalid
        request.staticSettingsKeys = if (staticSettingsKeys != null) {
            val keys = ArrayList<String>()
            // ["a","b"] becomes a list of "a" and "b". An absent key becomes an empty list. A
            // present key whose value is not an array becomes null, which fails the check below.
            for (i in 0 until staticSettingsKeys.size()) {
                keys.add(staticSettingsKeys.get(i).asString())
            }
            keys
        } else if (params.hasKey("static_settings_keys")) null else ArrayList()
        request.personalSettingsKeys = if (personalSettingsKeys != null) {
            val keys = ArrayList<String>()
            for (i in 0 until personalSettingsKeys.size()) {
                keys.add(personalSettingsKeys.get(i).asString())
            }
            keys
        } else if (params.hasKey("personal_settings_keys")) null else ArrayList()
        request.pollingSettingsKeys = if (pollingSettingsKeys != null) {
            val keys = ArrayList<String>()
            for (i in 0 until pollingSettingsKeys.size()) {
                keys.add(pollingSettingsKeys.get(i).asString())
            }
            keys
        } else if (params.hasKey("polling_settings_keys")) null else ArrayList()

        // Fails with code -3 before any settings are read.
        if (request.staticSettingsKeys == null || request.personalSettingsKeys == null || request.pollingSettingsKeys == null) {
            onFailure(callback, -3, "Value did not match expected type", LinkedHashMap())
            Logger.info(methodName, "the param is illegal")
            return
        }

        Logger.info(
            methodName, StringBuilderCache.release(StringBuilderCache.get().append("the activity id is : ")
                .append(request.activityId).append(", the setting type is : ")
                .append(request.settingsType)
                .append(", the static settingsKeys is: ")
                .append(request.staticSettingsKeys).append(" the personal settings keys is : ")
                .append(request.personalSettingsKeys)
                .append(" the polling settings keys is ")
                .append(request.pollingSettingsKeys))
        )


        // settings_type is a bitmask: 1 static, 2 personal, 4 polling. For example, 5 collects
        // static and polling and skips personal.
        if (request.settingsType and 1 != 0 && request.staticSettingsKeys != null) {
            data["static_settings"] =
                collectSettings(
                    1,
                    request.activityId,
                    request.staticSettingsKeys!!,
                    isXBridge
                )
        }
        if (request.settingsType and 2 != 0 && request.personalSettingsKeys != null) {
            data["personal_settings"] = collectSettings(
                2,
                request.activityId,
                request.personalSettingsKeys!!,
                isXBridge
            )
        }
        if (request.settingsType and 4 != 0 && request.pollingSettingsKeys != null) {
            data["polling_settings"] = collectSettings(
                4,
                request.activityId,
                request.pollingSettingsKeys!!,
                isXBridge
            )

        }
        // Only a nonzero type with none of bits 1, 2 or 4 fails, so 8 yields "unknow type8". Type
        // 0 succeeds with an empty map. Because this runs after collection, a mixed value like 9
        // still succeeds with static settings.
        if (request.settingsType != 0 && request.settingsType and (1 or 4 or 2) == 0) {
            onFailure(
                callback,
                -3,
                StringBuilderCache.release(StringBuilderCache.get().append("unknow type")
                    .append(request.settingsType)),
                LinkedHashMap()
            )
            return
        }
        Logger.info(methodName, StringBuilderCache.release(StringBuilderCache.get().append("the data size is : ").append(data.size)))

        onSuccess(callback, data, "success")

    }

    /**
     * Maps the bit value to a channel: 4 is poll, 2 is dynamic, and anything else is static. It
     * returns an empty map when the settings service is unavailable.
     */
    fun collectSettings(
        settingsType: Int,
        activityId: String,
        keys: List<String>,
        isXBridge: Boolean
    ): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        val settingsService = ServiceLocator.getService(ILuckyDogSettingsService::class.java)
        val commonSettingsChannel =
            when (settingsType) {
                4 -> {
                    ILuckyDogCommonSettingsService.Channel.POLL
                }

                2 -> {
                    ILuckyDogCommonSettingsService.Channel.DYNAMIC

                }

                else -> {
                    ILuckyDogCommonSettingsService.Channel.STATIC
                }
            }
        if (settingsService != null && settingsService is ILuckyDogSettingsService) {
            if (keys.isNotEmpty()) {
                // Each key is looked up as "data."+key. Keys whose lookup returns null are left
                // out of the result.
                keys.forEach { key ->
                    settingsService.getSettingsByKey(
                        commonSettingsChannel,
                        StringBuilderCache.release(StringBuilderCache.get().append("data.").append(key))
                    )
                        ?.let {
                            // A string value is parsed into a JSONObject; if parsing fails, the
                            // raw string is kept instead. Either way, one decode event with the
                            // key and "success" or "fail" is reported. Non-string values are
                            // stored unchanged.
                            if (isXBridge && it is String) {
                                val jsonObject = JSONObject()
                                jsonObject.put("key", key)
                                try {
                                    result.put(
                                        key,
                                        JSONObject(JSONTokenerGetter.get(it.toString()))
                                    )
                                    jsonObject.put("result", "success")
                                } catch (e: Exception) {
                                    result.put(key, it)
                                    jsonObject.put("result", "fail")
                                    Logger.error(methodName, e.toString())
                                }
                                EventReporter.report("luckydog_get_settings_decode", jsonObject, null)
                            } else {
                                result.put(key, it)
                            }
                        }
                }
            } else {
                // With no keys, the value stored under "data."+activityId is parsed as a JSON
                // object, and its top-level entries are merged into the result.
                settingsService.getSettingsByKey(
                    commonSettingsChannel,
                    StringBuilderCache.release(StringBuilderCache.get().append("data.").append(activityId))
                )?.let {
                    val parsed: Map<*, *> = GsonProtectorUtils.fromJson(
                        gson,
                        it.toString(),
                        Map::class.java
                    )
                    result.putAll(parsed as Map<out String, Any?>)
                }
            }
        }
        return result
    }

    /**
     * The other version's name for the log tag, which its subclasses override; here it is
     * [methodName].
     */
    open val settingsKey: String
        get() = methodName

    /**
     * The other version's name for [processRequest]: isXBridge true decodes string values into
     * JSON objects.
     */
    fun handleSettings(params: XReadableMap, callback: XBridgeMethod.Callback, isXBridge: Boolean) {
        processRequest(params, callback, isXBridge)
    }

    /**
     * This is the name exposed to bridge callers. methodName is used only as the log tag.
     */
    override val name: String
        get() = "luckycatGetCommonSettingsInfo"
}
