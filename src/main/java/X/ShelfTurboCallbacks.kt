package X

import android.view.View
import com.bytedance.ies.xbridge.XReadableMap
import com.bytedance.locallife.host.turbo.dito.PoiShelfTurboContainerView
import java.lang.ref.WeakReference
import org.json.JSONObject

/**
 * A shelf module came on screen: the container tells its Lynx side with "shelf_exposure_native"
 * (type "shelf-flat-module-container", and the module's index).
 */
class ExposureCallback2(container: PoiShelfTurboContainerView) : (String, View) -> Unit {
    private val containerRef = WeakReference(container)

    override fun invoke(key: String, view: View) {
        val json = JSONObject()
        json.put("type", "shelf-flat-module-container")
        if (view is ShelfItemView) {
            view.moduleIndex?.let { json.put("shelfModuleIndex", it) }
        }
        containerRef.get()?.sendEvent("shelf_exposure_native", json)
    }
}

/**
 * Answers an action the shelf's Lynx view dispatched: the handlers' result goes back as the event
 * the Lynx view named ([callbackName]); without a name nothing is sent.
 */
class ActionCallback2(
    private val callbackName: String?,
    container: PoiShelfTurboContainerView,
    private val params: XReadableMap?
) : (Any?) -> Unit {
    private val containerRef = WeakReference(container)

    override fun invoke(result: Any?) {
        val name = callbackName ?: return
        val data = when (result) {
            is JSONObject -> result
            is Map<*, *> -> JSONObject(result)
            else -> JSONObject()
        }
        containerRef.get()?.sendEvent(name, data)
    }
}
