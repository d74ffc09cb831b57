/*
 * Listens on the event bus for nearby and diamond events, and builds the JSON parameter bundle
 * that describes the nearby skylight diamond. buildDiamondParams is the entry point: it adds
 * guide-inject params and a show flag, copies the manager's mob structs into the top level, then
 * nests the results of buildCommonParams and buildSchemaParams. Those two builders read the stored
 * native params only while the diamond is enabled and the stored diamond id equals the current
 * diamond info's id. They pass the matching globalTrackParams or globalSchemaParams object to
 * parseParamMap, keyed by stay time. Parse failures are logged and yield empty maps, so the bundle
 * is still returned.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.diamond

import shared.CallProxies
import shared.DiamondHelper
import shared.DiamondLoadEvent
import shared.DiamondUpdateEvent
import shared.DiamondUpdateNotifier
import shared.EnterHomePageFreshEvent
import shared.EnterInfoManagers
import shared.JsonParams
import shared.LiveEndEvent
import shared.NativeParamsStore
import shared.NearbyLoadingEvent
import shared.NearbyRefreshEndEvent
import shared.SkylightData
import shared.SkylightPresenter

import android.util.Log

import com.bytedance.locallife.groupon.struct.NearbyMobStruct
import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.viewmodel.NearbySkylightViewModel
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.im.service.utils.isNonNullOrEmpty
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.android.ugc.aweme.utils.toJSONObject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class NearbySkylightDiamondPresenterV2 : SkylightPresenter<SkylightData>() {
    /**
     * Source of the enter method for buildCommonParams; while null, the enter_method and
     * fresh_enter_method keys are left out.
     */
    @JvmField
    var viewModel: NearbySkylightViewModel? = null
    @JvmField
    var mData: SkylightData? = null

    @Subscribe
    fun onDiamondLoadEvent(diamondLoadEvent: DiamondLoadEvent) {
        throw NullPointerException()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDiamondUpdateEvent(updateEvent: DiamondUpdateEvent) {
        // Only valid states notify, and the notification always names the nearby tab page type,
        // whatever the event carried.
        if (updateEvent.state.isValid()) {
            DiamondUpdateNotifier.notifyDiamondUpdated(NearbyPageType.TAB_NEARBY)
        }
    }

    @Subscribe
    fun onEnterHomePageFresh(enterFreshEvent: EnterHomePageFreshEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveEndEvent(liveEndEvent: LiveEndEvent) {
    }

    @Subscribe
    fun onNearbyLoadingEvent(loadingEvent: NearbyLoadingEvent) {
        JSONObject().put("status", loadingEvent.status)
        throw NullPointerException()
    }

    @Subscribe
    fun onNearbyRefreshEndEvent(tabRefreshEndEvent: NearbyRefreshEndEvent) {
        JSONObject().put("from", tabRefreshEndEvent.from)
        throw NullPointerException()
    }

    @Throws(JSONException::class)
    fun putManagerParams(params: JSONObject) {
        // Both copy loops are skipped while the diamond is disabled; a missing manager gives empty
        // lists, so nothing is added.
        if (DiamondHelper.isDiamondEnabled(null)) {
            val mobStructList = UndertakeManagerProvider.getManager(null)?.getMobStructs() ?: arrayListOf()
            val mobIterator = CallProxies.iterator(mobStructList)
            while (mobIterator.hasNext()) {
                val mobStruct = mobIterator.next() as NearbyMobStruct
                params.put(mobStruct.key, mobStruct.value)
            }
            val schemaStructList = UndertakeManagerProvider.getManager(null)?.getPageMobStructs(null) ?: arrayListOf()
            val schemaIterator = CallProxies.iterator(schemaStructList)
            while (schemaIterator.hasNext()) {
                val schemaStruct = schemaIterator.next() as NearbyMobStruct
                // Page structs are written after the mob structs, so a page struct whose key
                // matches a mob struct's key overwrites that value in params.
                params.put(schemaStruct.key, schemaStruct.value)
            }
        }
    }

    @Throws(JSONException::class)
    fun buildCommonParams(stayTime: Int): JSONObject {
        val res = JSONObject()
        res.put("is_cold_launch", "0")
        viewModel?.let {
            // Both enter keys get the same value, falling back to "default" when the state or its
            // enterMethod is null.
            val enterMethod = it.stateLiveData.value?.enterMethod ?: "default"
            res.put("enter_method", enterMethod)
            res.put("fresh_enter_method", enterMethod)
        }
        JsonParams.putAll(res, null)
        res.put("life_homepage_fresh_type", "full")
        if (DiamondHelper.isDiamondEnabled(null)) {
            val liveInfo = DiamondHelper.getDiamondInfo(null)
            // The id comparison keeps stored native params that belong to a different diamond out
            // of the result.
            if (liveInfo != null && NativeParamsStore.getDiamondId(null) == liveInfo.id) {
                NativeParamsStore.getParams(null)?.let {
                    try {
                        val jsonObj = it.toJSONObject()
                        // The inner catch covers parsing of globalTrackParams and falls through to
                        // an empty map; the outer catch covers the conversion to JSON itself.
                        val commonMap = jsonObj.run {
                            try {
                                return@run optJSONObject("globalTrackParams")?.let {
                                    parseParamMap(stayTime, type = it)
                                } ?: hashMapOf()
                            } catch (e: Throwable) {
                                CrashlyticsWrapper.log(
                                    Log.INFO,
                                    TAG,
                                    "getNativeMobParamFormJson error. ${e.message}"
                                )
                            }
                            return@run hashMapOf<String, String>()
                        }
                        JsonParams.putAll(res, commonMap)
                    } catch (e: Throwable) {
                        CrashlyticsWrapper.log(
                            Log.INFO,
                            TAG,
                            "getNativeMobParamFormJson error. ${e.message}"
                        )
                    }
                }
            }
        }
        // Written last and only when non-empty, so the previous_enter_* keys reflect the enter
        // info and are absent when it is blank or missing.
        EnterInfoManagers.get(null)?.getEnterInfo()?.let {
            if (it.enterFrom.isNonNullOrEmpty()) {
                res.put("previous_enter_from", it.enterFrom)
            }
            if (it.enterMethod.isNonNullOrEmpty()) {
                res.put("previous_enter_method", it.enterMethod)
            }
        }
        return res
    }

    fun buildSchemaParams(stayTime: Int): JSONObject {
        val res = JSONObject()
        if (DiamondHelper.isDiamondEnabled(null)) {
            val liveInfo = DiamondHelper.getDiamondInfo(null)
            if (liveInfo != null && NativeParamsStore.getDiamondId(null) == liveInfo.id) {
                NativeParamsStore.getParams(null)?.let {
                    try {
                        val jsonObj = it.toJSONObject()
                        val commonMap = jsonObj.run {
                            try {
                                // Same gating as buildCommonParams, but this reads
                                // globalSchemaParams and copies the entries directly, with no
                                // fixed keys added first.
                                return@run optJSONObject("globalSchemaParams")?.let {
                                    parseParamMap(stayTime, type = it)
                                } ?: hashMapOf()
                            } catch (e: Throwable) {
                                CrashlyticsWrapper.log(
                                    Log.INFO,
                                    TAG,
                                    "getNativeSchemaParamFormJson error. ${e.message}"
                                )
                            }
                            return@run hashMapOf<String, String>()
                        }
                        for ((key, value) in commonMap.entries) {
                            res.put(key, value)
                        }
                    } catch (e: Throwable) {
                        CrashlyticsWrapper.log(
                            Log.INFO,
                            TAG,
                            "getNativeMobParamFormJson error. ${e.message}"
                        )
                    }
                }
            }
        }
        return res
    }

    @Throws(JSONException::class)
    fun buildDiamondParams(stayTime: Int): JSONObject {
        val res = JSONObject()
        // A JSONException here is only logged; the rest of the bundle is still built without
        // guide_inject_params.
        try {
            res.put(
                "guide_inject_params",
                UndertakeManagerProvider.getManager(null)?.getGuideInjectParams() ?: JSONObject()
            )
        } catch (e: JSONException) {
            CrashlyticsWrapper.log(e.toString())
        }
        // Order matters: top-level manager keys are written after show, so a manager struct keyed
        // "show" would replace it, and the two nested objects are written last.
        res.put("show", true)
        putManagerParams(res)
        res.put("common_params", buildCommonParams(stayTime))
        res.put("common_schema_params", buildSchemaParams(stayTime))
        return res
    }

    companion object {
        private const val TAG = "NearbySkylightDiamondV2"

        // Merges the "common" entries with the entries stored under the given key
        @JvmStatic
        fun parseParamMap(stayTime: Int, type: JSONObject): HashMap<String, String> {
            val params = hashMapOf<String, String>()
            try {
                if (type.has("common")) {
                    params.putAll(
                        GsonUtil.fromJson(
                            type.optString("common"),
                            HashMap::class.java
                        ) as HashMap<String, String>
                    )
                }
                if (type.has("$stayTime")) {
                    params.putAll(
                        GsonUtil.fromJson(
                            type.optString("$stayTime"),
                            HashMap::class.java
                        ) as HashMap<String, String>
                    )
                    return params
                }
            } catch (e: Throwable) {
                CrashlyticsWrapper.log(
                    Log.INFO,
                    TAG,
                    "getNativeParamFormJson error. ${e.message}"
                )
            }
            return params
        }
    }
}
