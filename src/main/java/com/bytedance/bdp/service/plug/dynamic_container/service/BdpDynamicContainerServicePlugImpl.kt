/*
 * Rewrites mini-program schema URIs for the bullet container and forwards prefetch, preload,
 * pre-render and optimize requests. handleBulletSchema first runs appendIronmanCommonParams, which
 * merges launch fields from SchemaInfo into the ironman_common_params JSON when that is enabled,
 * then, if the forest-loader setting is on, passes the result to ensureForestLoader. Each of the
 * two steps falls back to its input URI when it throws, so a schema is always returned. The forest
 * setting is read once and cached in ForestLoaderConfig.useForestLoaderFlag as "1" or "0".
 */
package com.bytedance.bdp.service.plug.dynamic_container.service

import app.model.ForestLoaderConfig
import app.model.ViewUtils

import android.content.Context
import android.net.Uri

import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.bdp.appbase.base.bdptask.BdpPool
import com.bytedance.bdp.appbase.base.log.BdpLogger
import com.bytedance.bdp.bdpbase.schema.SchemaInfo
import com.bytedance.bdp.serviceapi.hostimpl.dynamic_container.BdpDynamicContainerService
import com.bytedance.ies.bullet.prefetchv2.PrefetchV2
import com.ss.android.ugc.aweme.commercialize.utils.removeQueryParameter

import kotlin.jvm.internal.SchemaPreloadTask
import kotlin.jvm.internal.BundlePreloadTask
import kotlin.jvm.internal.EntryPrefetchTask

import org.json.JSONException
import org.json.JSONObject

class BdpDynamicContainerServicePlugImpl : BdpDynamicContainerService {

    val logTag = "BdpDynamicContainerServicePlugImpl"

    override fun prefetch(uri: Uri, bundlePath: String) {
        PrefetchV2.prefetchBySchemaUri(uri, null, bundlePath)
    }

    override fun preload(uri: Uri, cacheKey: String) {
        // Only hands uri and cacheKey to a task posted through BdpPool; the preload work itself
        // lives in that task.
        BdpPool.postIOQuickly(SchemaPreloadTask(uri, cacheKey, 10))
    }

    override fun handleBulletSchema(schemaUri: Uri, schemaInfo: SchemaInfo?): Uri {
        val bulletUri = try {
            appendIronmanCommonParams(schemaUri, schemaInfo)
        } catch (e: Exception) {
            BdpLogger.e(logTag, e)
            schemaUri
        }
        // use_forest_loader 设置只读取一次并缓存
        val cachedFlag = ForestLoaderConfig.useForestLoaderFlag
        // With no cached flag, reads use_forest_loader with default 1; any other value, such as 0
        // or 2, caches "0" and skips the forest step.
        val useForestLoader = if (cachedFlag == null) {
            val flag = if (ForestLoaderConfig.getSettings().optInt("use_forest_loader", 1) == 1) "1" else "0"
            ForestLoaderConfig.useForestLoaderFlag = flag
            flag == "1"
        } else {
            cachedFlag == "1"
        }
        return if (useForestLoader) {
            try {
                ensureForestLoader(bulletUri)
            } catch (e: Exception) {
                BdpLogger.e(logTag, e)
                bulletUri
            }
        } else {
            bulletUri
        }
    }

    fun appendIronmanCommonParams(schemaUri: Uri, schemaInfo: SchemaInfo?): Uri {
        // Only a schema whose enable_ironman_common_params is exactly "1" is changed; any other
        // value or its absence returns the URI untouched.
        if (schemaUri.getQueryParameter("enable_ironman_common_params") != "1") {
            return schemaUri
        }
        // A missing or unparsable existing value yields an empty object, so on a parse failure the
        // earlier params are not carried over.
        val commonParams = try {
            schemaUri.getQueryParameter("ironman_common_params")?.let { JSONObject(JSONTokenerGetter.get(it)) }
                ?: JSONObject()
        } catch (e: Exception) {
            JSONObject()
        }
        try {
            // org.json put with a null value removes that key, so a null SchemaInfo or null field
            // drops the matching mp_ key instead of storing null.
            commonParams.put("mp_id", schemaInfo?.appId)
            commonParams.put("mp_version_type", schemaInfo?.versionType?.name)
            commonParams.put("mp_scene", schemaInfo?.scene)
            commonParams.put("mp_launch_from", schemaInfo?.launchFrom)
            commonParams.put("mp_location", schemaInfo?.location)
            commonParams.put("mp_entrance_form", schemaInfo?.entranceForm)
            commonParams.put("mp_enter_from_merge", schemaInfo?.enterFromMerge)
            commonParams.put("mp_start_page_path", schemaInfo?.startPagePath)
        } catch (e: JSONException) {
            BdpLogger.e(logTag, e)
        }
        return schemaUri.removeQueryParameter("ironman_common_params").buildUpon()
            .appendQueryParameter("ironman_common_params", ViewUtils.toJsonString(commonParams))
            .build()
    }

    override fun preRender(context: Context, uri: Uri, bundlePath: String) {
        BdpPool.postIOQuickly(BundlePreloadTask(context, uri, bundlePath, 4))
    }

    override fun startOptimize(context: Context, schemaInfo: SchemaInfo?, entrySchema: String) {
        BdpPool.postIOQuickly(EntryPrefetchTask(context, schemaInfo, entrySchema, 0))
    }

    companion object {

        /**
         * 将 loader_name 查询参数强制设为 forest
         */
        @JvmStatic
        fun ensureForestLoader(uri: Uri): Uri {
            val loaderValues = uri.getQueryParameters("loader_name")
            return when {
                // One value "forest" needs no change, so the same Uri object is returned.
                loaderValues.size == 1 && loaderValues.contains("forest") -> uri
                // No loader_name at all: append it, keeping every other parameter as is.
                loaderValues.size == 0 -> {
                    uri.buildUpon()
                        .appendQueryParameter("loader_name", "forest")
                        .build()
                }
                else -> {
                    // Any other loader_name, or repeated values: e.g. a=1&loader_name=x&b=2 is
                    // rebuilt as a=1&b=2&loader_name=forest.
                    uri.buildUpon().clearQuery().apply {
                        for (name in uri.queryParameterNames) {
                            if (name == "loader_name") {
                                continue
                            }
                            // Copies every value of repeated names in order, so only loader_name
                            // entries are lost.
                            uri.getQueryParameters(name).forEach {
                                appendQueryParameter(name, it)
                            }
                        }
                        appendQueryParameter("loader_name", "forest")
                    }.build()
                }
            }
        }
    }
}
