package X

import com.bytedance.locallife.host.turbo.dito.DitoLynxEmbeddedView

/** Tells an embedded Lynx view that its bundle failed to load ([onLoadError] with the bundle's url). */
class BundleLoadCallback(private val view: DitoLynxEmbeddedView) {
    fun onLoadError(url: String) {
        view.onBundleLoadError(url)
    }
}
