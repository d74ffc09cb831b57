package X

import com.bytedance.locallife.poi.experiment.PoiStandardEmbeddedViewConfig

/** The embedded Lynx plug-in's log line: one of the scene's embedded-view items is preloaded. */
class ItemPreloadLog(private val item: PoiStandardEmbeddedViewConfig.PreloadItem) : () -> String {
    override fun invoke(): String = "embedded item preload: ${item.getUrl()}"
}
