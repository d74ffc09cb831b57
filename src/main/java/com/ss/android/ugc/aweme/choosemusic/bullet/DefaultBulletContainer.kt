/*
 * Connects one Bullet card hosted in a BulletWrapperView to the host activity's lifecycle, the
 * view's window attachment and the event bus, and turns these into events sent to the card. Every
 * outgoing event goes through sendEvent into a queue. The queue is delivered only after
 * onLoadStart has stored the container and onLoadUriSuccess has stored a session id, so events
 * raised earlier are held rather than dropped. Attach and detach post show and hide metrics and
 * pageScroll events once per transition. Load failure rebuilds the wrapper's child, and subclasses
 * supply onLoadFailed.
 */
package com.ss.android.ugc.aweme.choosemusic.bullet

import X.BulletContainerCallback
import X.BulletEventMessage
import X.BulletEventSource
import X.BulletEventWrapper
import X.BulletExitEvent
import X.BulletLazyInit
import X.BulletPendingEvent
import X.BulletRegisterEvent
import X.BulletRegistry
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.bytedance.ies.bullet.core.IBulletLifeCycle
import com.bytedance.ies.bullet.core.container.IBulletContainer
import com.bytedance.ies.bullet.core.kit.bridge.IEvent
import com.bytedance.ies.bullet.service.base.IKitViewService
import com.bytedance.ies.bullet.service.schema.SchemaModelUnion
import com.bytedance.ies.bullet.ui.common.BulletCardView
import com.bytedance.services.apm.api.EnsureManager
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.base.utils.UnitUtils
import com.ss.android.ugc.aweme.bullet.api.CustomGlobalProps
import com.ss.android.ugc.aweme.choosemusic.bullet.mob.CardDataMobEvent
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.metrics.BaseMetricsEvent
import com.ss.android.ugc.aweme.util.CrashlyticsLog
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

@Suppress("LeakingThis")
abstract class DefaultBulletContainer(private val wrapperView: BulletWrapperView) : IBulletLifeCycle.Base(),
        BulletContainerCallback,
        View.OnAttachStateChangeListener,
        CustomGlobalProps,
        BulletEventSource,
        ByteXGenericLifecycleObserver {
    /**
     * Null when the wrapper's context is not a FragmentActivity; in that case no lifecycle
     * observer is added.
     */
    val activity: FragmentActivity? = wrapperView.context as? FragmentActivity
    /**
     * Starts true so that the first attach counts as a show.
     */
    private var detached = true
    private var container: IBulletContainer? = null
    private var sessionId: String? = null
    /**
     * Holds events until both a session id and a container are known; the list is only emptied by
     * flushPendingEvents.
     */
    private val pendingEvents = mutableListOf<IEvent>()
    private val lazyHelper = lazy(BulletLazyInit())

    init {
        // Registration runs in the constructor, before any subclass fields are initialized.
        activity?.lifecycle?.addObserver(this)
        wrapperView.addOnAttachStateChangeListener(this)
        EventBusWrapper.register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        EventBusWrapper.unregister(this)
        // Releases the card only if the wrapper's first child is a BulletCardView.
        wrapperView.bulletContainerView?.run { (this as? BulletCardView)?.release() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Queued even without a session; it waits there until the session and the container are
        // both known.
        sendEvent("viewDisappear", JSONObject())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Skips viewAppear until a URI has loaded successfully, so a resume before loading queues
        // nothing.
        if (sessionId != null) {
            sendEvent("viewAppear", JSONObject())
        }
    }

    // Queued events are delivered only once both the session and the container are known.
    private fun flushPendingEvents(): Unit {
        if (sessionId != null && container != null) {
            // Each event is wrapped with this container as its source; the list is cleared only
            // after every event has been handed over.
            pendingEvents.forEach { event ->
                container?.onEvent(BulletEventWrapper(event, this))
            }
            pendingEvents.clear()
        }
    }

    @Subscribe
    fun onEvent(event: BulletEventMessage) {
        throw NullPointerException()
    }

    @Subscribe
    fun onEvent(event: BulletRegisterEvent) {
        // TextUtils.equals treats two nulls as equal, so a null session on both sides also
        // registers this container.
        if (TextUtils.equals(event.sessionId, sessionId)) {
            BulletRegistry.containers.value.add(this)
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        // The flag makes repeated attach callbacks report show only once until a detach happens.
        if (detached) {
            val event: BaseMetricsEvent = CardDataMobEvent()
            (event.params as HashMap<String, String>)["card_type"] = "999"
            (event.params as HashMap<String, String>)["card_event_type"] = "show"
            event.post()
            sendEvent("pageScroll", JSONObject().put("type", "show"))
        }
        detached = false
    }

    override fun onViewDetachedFromWindow(v: View) {
        // Mirrors the attach guard, so hide is reported once per detach.
        if (!detached) {
            val event: BaseMetricsEvent = CardDataMobEvent()
            (event.params as HashMap<String, String>)["card_type"] = "999"
            (event.params as HashMap<String, String>)["card_event_type"] = "hide"
            event.post()
            sendEvent("pageScroll", JSONObject().put("type", "hide"))
        }
        detached = true
    }

    final override fun onBridgeCall(method: Class<*>, data: JSONObject): JSONObject? = null

    final override fun onLoadStart(url: Uri, container: IBulletContainer?) {
        // Only stores the container; delivery still waits for a session id from onLoadUriSuccess.
        this.container = container
    }

    fun sendEvent(type: String, data: JSONObject) {
        // Every event is queued first and then delivered at once if the session and the container
        // are both known.
        pendingEvents.add(BulletPendingEvent(type, data))
        flushPendingEvents()
    }

    abstract fun onLoadFailed(message: String)

    final override fun onLoadFail(url: Uri, e: Throwable) {
        // The subclass gets the URL text, then the failed container is replaced with a new one
        // before the throwable is recorded.
        onLoadFailed(url.toString())
        wrapperView.recreateContainer()
        EnsureManager.ensureNotReachHere(e)
    }

    final override fun onLoadUriSuccess(url: Uri, bulletService: IKitViewService?) {
        // A null service leaves sessionId null, which keeps queued events held.
        sessionId = bulletService?.sessionId
        // Flushes events that were queued before the session existed.
        flushPendingEvents()
    }

    final override fun onKitViewCreate(url: Uri, bulletService: IKitViewService?) {
    }

    final override fun onExit(visibleAweme: Aweme, data: String) {
        // The exit event is sent directly, outside the queue, and is dropped if no container was
        // stored.
        container?.onEvent(BulletExitEvent(visibleAweme, null))
        BulletRegistry.containers.value.remove(this)
    }

    final override fun getCustomGlobalProps(): MutableMap<String, Any?>? {
        return null
    }

    final override fun onLoadModelSuccess(url: Uri, service: IKitViewService?, model: SchemaModelUnion) {
        // Any scheme other than http or https, including a missing one, shrinks the wrapper's
        // layout size and logs the URI.
        if (url.scheme.takeIf { it == "https" || it == "http" } == null) {
            wrapperView.layoutParams.height = UnitUtils.dp2px(0.0)
            wrapperView.layoutParams.width = UnitUtils.dp2px(0.0)
            CrashlyticsLog.log("uri:${url}")
            EnsureManager.ensureNotReachHere(Exception("Uri takeIf is null"))
        }
        // Reports a zero layout height or width, whether it was set just above or elsewhere.
        if (wrapperView.layoutParams.height == 0 || wrapperView.layoutParams.width == 0) {
            EnsureManager.ensureNotReachHere(Exception("ItemViewLayoutParams's height is zero !"))
        }
    }

    /**
     * Routes generic lifecycle callbacks to the same handlers as the annotated methods; all other
     * events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> {
            }
        }
    }
}
