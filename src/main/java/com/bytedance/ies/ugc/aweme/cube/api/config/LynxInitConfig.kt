/*
 * Holds the settings used to create a Lynx view: font scaling, JS group and thread options, canvas
 * flags, measure sizes and modes, code cache URL, native modules and template sources. Width and
 * height become Android MeasureSpec ints on request, and the thread strategy is kept as the
 * integer id of a rendering strategy. equals, hashCode and diff() all read the same nineteen
 * fields, so equal configs give an empty diff and a non-empty diff names each differing field.
 */
package com.bytedance.ies.ugc.aweme.cube.api.config

import android.view.View
import com.bytedance.commerce.base.util.ScreenUtil
import com.bytedance.ies.bullet.kit.lynx.api.ThreadStrategyForRendering
import com.zenlafen.jsbridge.LynxModule

/**
 * Default arguments run on each construction, so widthSize reads the screen width at that moment
 * and lynxModuleMap gets its own fresh map. Only these constructor properties go into the
 * generated copy(), toString() and componentN functions.
 */
data class LynxInitConfig(
    var fontScale: Float? = null,
    var fontScaleEnable: Boolean? = null,
    var enableSyncFlush: Boolean = false,
    var enableJsGroupThread: Boolean = false,
    var groupName: String? = null,
    var shareGroup: Boolean = false,
    var enableCanvas: Boolean = false,
    var jsPaths: Array<String>? = null,
    var enableDynamicV8: Boolean = false,
    var enableCanvasOptimize: Boolean = false,
    var widthSize: Int = ScreenUtil.getScreenWidth(),
    var widthSpecMode: Int = View.MeasureSpec.EXACTLY,
    var heightSize: Int = 0,
    var heightSpecMode: Int = View.MeasureSpec.UNSPECIFIED,
    var codeCacheSourceUrl: String? = null,
    var presetSafePoint: Boolean = true,
    var threadStrategy: Int = DEFAULT_THREAD_STRATEGY.id(),
    var enableMultiAsyncThread: Boolean = false,
    var lynxModuleMap: Map<String, Pair<Class<out LynxModule>, Any?>> = mutableMapOf(),
    var enableVsyncAlignedMessageLoop: Boolean = false,
    var enableUIFlush: Boolean = true
) {
    /** Whether the font scale applies (the same as [fontScaleEnable]). */
    val enableFontScale: Boolean?
        get() = fontScaleEnable

    /** Where the template is read from: its URL, offline package (channel, bundle, access key) and the sources allowed. */
    var resourceUrl: String? = null
    var resourceChannel: String? = null
    var resourceBundle: String? = null
    var resourceAccessKey: String? = null
    var enableGecko: Boolean = true
    var enableCdn: Boolean = true
    var enableBuiltin: Boolean = true

    /**
     * These body properties, like the resource fields above, are not constructor parameters, so
     * copy() resets them to their defaults, and equals, hashCode and diff never read them.
     */
    var enableJsRuntime: Boolean = true
    var enableAsyncLayout: Boolean = false

    /** The native modules the card's view registers (the same as [lynxModuleMap]). */
    val providerMap: Map<String, Pair<Class<out LynxModule>, Any?>>
        get() = lynxModuleMap

    companion object {
        @JvmField
        val DEFAULT_THREAD_STRATEGY =
            ThreadStrategyForRendering.MULTI_THREADS
    }

    // 重置CodeCacheSourceUrl
    fun resetCodeCacheSourceUrl() {
        // Overwrites any earlier value with one fixed template URL, which diff() and equals then
        // compare like any other setting.
        codeCacheSourceUrl =
            "lynxview://poi_lynx_poi_detail_shelf/list_card_v3/template.js"
    }
    // 生成 HeightMeasureSpec
    fun getHeightMeasureSpec(): Int {
        // makeMeasureSpec puts the mode in the top two bits and the size in the low 30. With the
        // defaults, size 0 and UNSPECIFIED (0), the result is 0.
        return View.MeasureSpec.makeMeasureSpec(heightSize, heightSpecMode)
    }

    // 生成 WidthMeasureSpec
    fun getWidthMeasureSpec(): Int {
        // With EXACTLY (1 shl 30) and a 1080-pixel screen width, the spec is 1073741824 + 1080 =
        // 1073742904.
        return View.MeasureSpec.makeMeasureSpec(widthSize, widthSpecMode)
    }

    // 列出与另一个配置不同的字段名，另一个配置为空时只返回类名
    fun diff(other: LynxInitConfig?): Collection<String> {
        val list = ArrayList<String>()
        // A null other counts as wholly different, so the caller gets one entry naming the class
        // rather than one entry per field.
        if (other == null) {
            list.add("LynxInitConfig")
            return list
        }
        if (fontScale != other.fontScale) list.add("LynxInitConfig.fontScale")
        if (fontScaleEnable != other.fontScaleEnable) list.add("LynxInitConfig.fontScaleEnable")
        if (enableSyncFlush != other.enableSyncFlush) list.add("LynxInitConfig.enableSyncFlush")
        if (groupName != other.groupName) list.add("LynxInitConfig.groupName")
        if (shareGroup != other.shareGroup) list.add("LynxInitConfig.shareGroup")
        if (enableCanvas != other.enableCanvas) list.add("LynxInitConfig.enableCanvas")
        // Arrays are compared by a hash of their contents rather than by identity, in step with
        // equals. A null array gives null here, which never equals a non-null array's Int hash.
        if (jsPaths?.contentHashCode() != other.jsPaths?.contentHashCode()) list.add("LynxInitConfig.jsPaths")
        if (enableDynamicV8 != other.enableDynamicV8) list.add("LynxInitConfig.enableDynamicV8")
        if (enableCanvasOptimize != other.enableCanvasOptimize) list.add("LynxInitConfig.enableCanvasOptimize")
        if (widthSize != other.widthSize) list.add("LynxInitConfig.widthSize")
        if (widthSpecMode != other.widthSpecMode) list.add("LynxInitConfig.widthSpecMode")
        if (heightSize != other.heightSize) list.add("LynxInitConfig.heightSize")
        if (heightSpecMode != other.heightSpecMode) list.add("LynxInitConfig.heightSpecMode")
        // If both URLs are null, null == null holds and no entry is added. Otherwise the two
        // strings' hashes are compared.
        if (codeCacheSourceUrl?.hashCode() != other.codeCacheSourceUrl?.hashCode()) {
            list.add("LynxInitConfig.codeCacheSourceUrl")
        }
        if (presetSafePoint != other.presetSafePoint) list.add("LynxInitConfig.presetSafePoint")
        if (threadStrategy != other.threadStrategy) list.add("LynxInitConfig.threadStrategy")
        if (enableMultiAsyncThread != other.enableMultiAsyncThread) list.add("LynxInitConfig.enableMultiAsyncThread")
        if (enableVsyncAlignedMessageLoop != other.enableVsyncAlignedMessageLoop) {
            list.add("LynxInitConfig.enableVsyncAlignedMessageLoop")
        }
        if (enableJsGroupThread != other.enableJsGroupThread) list.add("LynxInitConfig.enableJsGroupThread")
        return list
    }

    /**
     * Folds the same fields as equals with the 31-multiplier scheme, using 0 for nulls. With
     * default nullable fields, the first steps give 0, then 0, then 31*0 + 1237 for a false
     * enableSyncFlush.
     */
    override fun hashCode(): Int {
        var result = fontScale?.hashCode() ?: 0
        result = 31 * result + (fontScaleEnable?.hashCode() ?: 0)
        result = 31 * result + enableSyncFlush.hashCode()
        result = 31 * result + (groupName?.hashCode() ?: 0)
        result = 31 * result + shareGroup.hashCode()
        result = 31 * result + enableCanvas.hashCode()
        result = 31 * result + (jsPaths?.contentHashCode() ?: 0)
        result = 31 * result + enableDynamicV8.hashCode()
        result = 31 * result + enableCanvasOptimize.hashCode()
        result = 31 * result + widthSize
        result = 31 * result + widthSpecMode
        result = 31 * result + heightSize
        result = 31 * result + heightSpecMode
        result = 31 * result + (codeCacheSourceUrl?.hashCode() ?: 0)
        result = 31 * result + presetSafePoint.hashCode()
        result = 31 * result + threadStrategy
        result = 31 * result + enableMultiAsyncThread.hashCode()
        result = 31 * result + enableVsyncAlignedMessageLoop.hashCode()
        result = 31 * result + enableJsGroupThread.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance never equals a plain LynxInitConfig.
        if (javaClass != other?.javaClass) return false

        other as LynxInitConfig

        if (fontScale != other.fontScale) return false
        if (fontScaleEnable != other.fontScaleEnable) return false
        if (enableSyncFlush != other.enableSyncFlush) return false
        if (groupName != other.groupName) return false
        if (shareGroup != other.shareGroup) return false
        if (enableCanvas != other.enableCanvas) return false
        // Two distinct arrays holding the same paths compare equal, which matches the
        // contentHashCode used in hashCode and diff.
        if (jsPaths != null) {
            if (other.jsPaths == null) return false
            if (!jsPaths.contentEquals(other.jsPaths)) return false
        } else if (other.jsPaths != null) return false
        if (enableDynamicV8 != other.enableDynamicV8) return false
        if (enableCanvasOptimize != other.enableCanvasOptimize) return false
        if (widthSize != other.widthSize) return false
        if (widthSpecMode != other.widthSpecMode) return false
        if (heightSize != other.heightSize) return false
        if (heightSpecMode != other.heightSpecMode) return false
        if (codeCacheSourceUrl != other.codeCacheSourceUrl) return false
        if (presetSafePoint != other.presetSafePoint) return false
        if (threadStrategy != other.threadStrategy) return false
        if (enableMultiAsyncThread != other.enableMultiAsyncThread) return false
        if (enableVsyncAlignedMessageLoop != other.enableVsyncAlignedMessageLoop) return false
        if (enableJsGroupThread != other.enableJsGroupThread) return false

        return true
    }
}
