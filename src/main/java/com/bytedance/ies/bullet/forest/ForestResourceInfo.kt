/*
 * Adapts a Forest Response into a ResourceInfo. The file path, cache, version, container and
 * timing data go in as constructor arguments, and init fills the remaining fields. Pass-through
 * responses expose no input stream or byte array and offer their payload instead. The init block
 * also derives the Lynx resource kind from the request scene, a web response for web scenes, a CDN
 * URL for CDN-sourced loads, and a resourceFrom that looks past memory hits.
 */
package com.bytedance.ies.bullet.forest

import X.ForestPassThroughResponse
import X.LynxResourceKind
import X.ResourceChannel
import X.ResourceFromMapper

import android.net.Uri
import androidx.core.net.toUri

import com.bytedance.forest.model.ResourceFrom2
import com.bytedance.forest.model.Response
import com.bytedance.forest.model.Scene
import com.bytedance.ies.bullet.kit.resourceloader.model.RLChannelBundleModel
import com.bytedance.ies.bullet.service.base.ResourceFrom
import com.bytedance.ies.bullet.service.base.ResourceInfo

/**
 * A null url falls back to the URL of the response's request.
 */
class ForestResourceInfo(
    url: Uri?,
    val response: Response
) : ResourceInfo(
        url ?: response.request.url.toUri(),
        response.filePath,
        sourceTypeMapper = response.resFrom?.let {
            ResourceFromMapper.toResourceType(it, response)
        },
        resourceRealTypeMapper = response.resFrom?.let {
            ResourceFromMapper.toResourceFrom(it, response)
        },
        isCache = response.isCache,
        bizKey = response.resourceVersion(),
        isSuccessful = true,
        inputStream = if ((response as? ForestPassThroughResponse)?.passThrough != true) {
            // Reached for any response that is not a ForestPassThroughResponse or whose
            // passThrough flag is off, so only a pass-through response gets a null stream.
            response.provideInputStream()
        } else {
            null
        },
        channelBundleModel = response.request.geckoModel.let {
            // The third argument is true unless the Gecko model is local-only.
            RLChannelBundleModel(
                    it.channel,
                    it.bundle,
                    !it.isLocalOnly()
            )
        },
        containerID = response.containerId(),
        loadStartTime = response.performanceInfo()["res_load_start"] as Long? ?: -1
) {

    val resourceFrom: ResourceFrom?

    val payload
        get() = if (response is ForestPassThroughResponse && response.passThrough) {
            // Non-null only for pass-through responses, the same case in which provideByteArray
            // and the input stream give nothing.
            response.getPassThroughPayload()
        } else {
            null
        }

    override fun provideByteArray(): ByteArray? {
        return if (response is ForestPassThroughResponse && response.passThrough) {
            null
        } else {
            response.provideBytes()
        }
    }

    init {
        errorSummary = response.errorInfo.summary()
        setFromMemory(response.resFrom == ResourceFrom2.MEMORY)
        errorMessage = response.errorInfo.errorMessage()
        errorDetail = response.errorInfo.errorDetail()
        preloadedOrReused = response.isPreloaded || response.isRequestReused
        // The memory cache flag is read but not kept
        response.request.enableMemoryCache
        geckoKey = response.request.geckoModel.geckoKey()
        channel = response.request.geckoModel.channel
        bundle = response.request.geckoModel.bundle
        loaderType = ResourceChannel.Forest

        // A null scene maps to UNKNOWN, and any scene not listed, the web scenes included, maps to
        // OTHER.
        lynxResourceKind = when (response.request.scene) {
            null -> LynxResourceKind.UNKNOWN
            Scene.LYNX_MAIN_DOCUMENT -> LynxResourceKind.LYNX_MAIN_TEMPLATE
            Scene.LYNX_DEPRECATED -> LynxResourceKind.LYNX_EXTERNAL_JS
            Scene.LYNX_ASYNC_COMPONENT -> LynxResourceKind.LYNX_COMPONENT
            Scene.LYNX_CHILD_RESOURCE -> LynxResourceKind.LYNX_CHILD_RESOURCE
            Scene.LYNX_STATIC_IMAGE,
            Scene.LYNX_FONT,
            Scene.LYNX_MEDIA,
            Scene.LYNX_JSON,
            Scene.LYNX_LOTTIE,
            Scene.LYNX_SVG,
            Scene.LYNX_SVGA -> LynxResourceKind.LYNX_STATIC_RESOURCE
            else -> LynxResourceKind.OTHER
        }

        // Only web main-document and child-resource loads set a WebResourceResponse, and all other
        // scenes leave the field untouched.
        if (response.request.scene == Scene.WEB_MAIN_DOCUMENT ||
                response.request.scene == Scene.WEB_CHILD_RESOURCE) {
            webResourceResponse = response.provideWebResourceResponse()
        }
        // Either the current or the original source counts, so a memory hit that first came from
        // the CDN still records cdnUrl. An origin URL that is not http or https leaves cdnUrl
        // unset.
        if (response.originalResFrom() == ResourceFrom2.CDN || response.resFrom == ResourceFrom2.CDN ||
                response.originalResFrom() == ResourceFrom2.CDN_CACHE || response.resFrom == ResourceFrom2.CDN_CACHE) {
            response.request.originUrl.takeIf {
                it.startsWith("http://") || it.startsWith("https://")
            }?.let {
                cdnUrl = it
            }
        }

        // A MEMORY or null resFrom is replaced by originalResFrom. For example, resFrom MEMORY
        // with original CDN maps CDN, and if the chosen value is null, resourceFrom stays null.
        resourceFrom = ((response.resFrom.takeIf { it != ResourceFrom2.MEMORY && it != null }
                ?: response.originalResFrom())
                ?.let { ResourceFromMapper.mapResourceFrom(it) })
    }
}
