package X

import com.bytedance.locallife.host.turbo.dito.PoiShelfTurboContainerView
import com.zenlafen.react.bridge.JavaOnlyArray
import com.zenlafen.tasm.LynxView
import org.json.JSONObject

/** Binds the shelf container's page data on the main thread, where it was posted from another one. */
class BindRunnable(private val view: PoiShelfTurboContainerView, private val forceRebind: Boolean) : Runnable {
    override fun run() {
        view.sendBind(forceRebind)
    }
}

/** The work after a new Lynx view is attached to the shelf container: the events queued so far go to it. */
class LynxAttachRunnable(private val view: PoiShelfTurboContainerView, private val lynxView: LynxView) : Runnable {
    override fun run() {
        view.flushPendingEvents(lynxView)
    }
}

/** The shelf container's Lynx view is ready to render: the events queued so far go to it. */
class ReadyRunnable(private val view: PoiShelfTurboContainerView) : () -> Unit {
    override fun invoke() {
        view.getMainLynxView()?.let { view.flushPendingEvents(it) }
    }
}

/** A touch-driven lazy-load signal: the full module list is bound, after the touch's own work. */
class ScrollFlushRunnable(private val view: PoiShelfTurboContainerView) : Runnable {
    override fun run() {
        view.scheduleBind(true)
    }
}

/** The shelf container changed size: its items are checked for exposure again. */
class SizeChangedRunnable(private val view: PoiShelfTurboContainerView) : Runnable {
    override fun run() {
        view.getExposureManager().check()
    }
}

/** Sends a global event to a Lynx view on the page's event thread, in the form sent on the main one. */
class GlobalEventRunnable(
    private val lynxView: LynxView,
    private val eventName: String,
    private val data: JSONObject
) : Runnable {
    override fun run() {
        lynxView.sendGlobalEvent(eventName, JavaOnlyArray().apply { pushMap(LynxMapConverter.toJavaOnlyMap(data)) })
    }
}
