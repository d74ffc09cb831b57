/*
 * Hosts a tempo loader delegate inside a Dito list component. onCreate builds the delegate from
 * engine params held in the view model's shared data and may schedule a load. onBindData then
 * hands the delegate the template URL and extra data, calls load() and adds its real view as a
 * child. Scroll events re-check visibility so that onVisible fires once per bind after the
 * delegate reports LOADED_SUCCESS. Pause, attach and destroy drive start, stop and release, while
 * companion counters shared by every instance track positions and a loading count reported on
 * destroy.
 */
package com.ss.android.ugc.aweme.newdetail.component

import X.BtmPageHelper
import X.CubePrefetchRegistry
import X.DitoTempoModel
import X.EngineInitParams
import X.ExtraMapConverter
import X.LoadStatus
import X.ScrollEvent
import X.ShouldLoadInitializer
import X.TempoLoadCallback
import X.TempoLoadTask
import X.TempoStatusCallback

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet

import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.ies.ugc.aweme.tempo.api.ILoaderDelegate
import com.bytedance.ies.uikit.statusbar.StatusBarUtils
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.base.utils.ThreadUtils
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.dito.plugin.DitoTempoPlugin
import com.ss.android.ugc.lifeservices.R

import java.util.UUID

import org.json.JSONObject

open class DitoTempoView<T>(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : BaseDitoView<DitoTempoModel<T>>(context, attributeSet, defStyleAttr) {

	/**
	 * Holds the value string of the last bind, so a rebind with an unchanged value returns before
	 * the delegate is reloaded.
	 */
	var lastValue: String? = null
	var mEngineContext: EngineInitParams? = null
	var delegate: ILoaderDelegate? = null
	// Its setter's JVM name differs from android.view.View's hidden setDetached(boolean).
	@set:JvmName("setDetachedState")
	var detached = false
	/**
	 * Cleared on each bind and set once onVisible has been sent, so later scroll events stop
	 * re-arming pendingLoad.
	 */
	var positionReported = false
	/**
	 * onAttachedToWindow stops the delegate when this is false, which is after onPause and before
	 * the next resume or bind.
	 */
	var active = true

	inner class PositionState {
		var position: Int = 0
		var loadStarted = false
		var pendingLoad = false
	}

	val state = PositionState()

	/**
	 * ShouldLoadInitializer computes the value once per instance on first read, and both onCreate
	 * and onBindData read it.
	 */
	val shouldLoadLazy: Lazy<Boolean> = lazy(ShouldLoadInitializer(this))
	fun shouldLoad() = shouldLoadLazy.value

	/**
	 * Does nothing once onDestroy has set detached; otherwise it posts TempoLoadTask to the UI
	 * thread.
	 */
	fun scheduleLoad() {
		if (detached) return
		ThreadUtils.runOnUiThread(TempoLoadTask(this))
	}

	val statusBarHeight = StatusBarUtils.getStatusBarHeight(context)

	open fun onDataLoaded() { }

	/**
	 * Subclasses receive the __DITO__data map before it is attached, so keys they add end up under
	 * "__extraData".
	 */
	open fun addExtraData(extraData: MutableMap<String, Any?>) { }

	override fun onBindData() {
		super.onBindData()

		dataCenter.getScrollEventData().observe(this, changeObserver)

		positionReported = false
		previousPosition = currentPosition
		currentPosition = position
		// Binds at positions 3 and then 1 leave previousPosition 3, currentPosition 1 and
		// maxPosition 3.
		maxPosition = Math.max(maxPosition, currentPosition)

		// This runs before the null checks, so recyclable is set even when the model has no
		// template URL.
		model?.recyclable = shouldLoad()
		val model = model ?: return
		val templateUrl = model.ditoNode?.template?.get("url") ?: return

		if (delegate == null) return

		val realContainer = delegate ?: return
		if (lastValue == (model.valueHolder.value)) {
			return
		}

		lastValue = model.valueHolder.value as String

		val extraData = mutableMapOf<String, Any?>().apply {
			putAll(model.getRawData()?.let { ExtraMapConverter.toMap(it) } ?: emptyMap())
		}

		val __DITO__data = mutableMapOf<String, Any?>().apply {
			put("sessionID", ditoViewModel.getTraceParams()["dito_trace_session_id"] ?: "")
			// positionInGroup is 0-based and returns -1 when the node is not found, so a missing
			// node is sent as 0.
			put("position", positionInGroup+1) // 1-based
			put("componentID",  UUID.randomUUID().toString())
			put("queryItems", JSONObject().apply {
				// A parse failure leaves uri null and queryItems empty; a query of "a=1&b" yields
				// {"a":"1","b":""}.
				val uri = try {
					Uri.parse(model.ditoNode?.template?.get("url"))
				} catch (e: Throwable) {
					null
				}
				uri?.queryParameterNames?.forEach { key ->
					put(key, uri.getQueryParameter(key) ?: "")
				}
			})
			BtmPageHelper.getPageId(ditoViewModel.getPageHost())?.let { put("btm_page_id", it) }
			addExtraData(this)
		}
		extraData["__extraData"] = __DITO__data

		realContainer.setLoadCallback(TempoLoadCallback(templateUrl, this, extraData))
		// The prefetch registry gets the same extraData map that the load callback holds.
		CubePrefetchRegistry.register(20, 0 , templateUrl, extraData)
		active = true
		// Debug text; the built string is not used further.
		val builder = StringBuilderCache.get().append("\u52a0\u8f7d\u65f6\uff1a")
		val scrollState = dataCenter.getScrollState().value
		// A missing scroll state counts as idle; otherwise only state 0 is idle.
		val idle = if (scrollState != null) scrollState == 0 else true
		StringBuilderCache.release(builder.append(idle))
		realContainer.load()
		realContainer.realView()?.let { realView ->
			if (realView.parent == null) {
				addView(realView)
			}
		}
		loadingCount += 1
		eventSent = false
	}



	val changeObserver = object : Observer<ScrollEvent> {
		override fun onChanged(t: ScrollEvent?) {
			checkVisibleAndLoad()
		}
	}

	/**
	 * Requires the whole view to lie below the bars and above the screen bottom. With a 44px title
	 * bar and a 24px status bar, a view whose top is at 60 is skipped.
	 */
	fun checkVisibleAndLoad() {
		val realContainer = delegate ?: return
		val realView = realContainer.realView() ?: return

		// This local shadows the property and adds the title bar height to it.
		val statusBarHeight = context.resources.getDimensionPixelSize(R.dimen.uikit_default_title_bar_height) + statusBarHeight
		val screenHeight = UIUtils.getScreenHeight(context)

		val itemRect = Rect()
		val isPartVisible = realView.getGlobalVisibleRect(itemRect)
		if (!isPartVisible) return
		if (itemRect.top <= statusBarHeight) return
		if (itemRect.bottom >= screenHeight) return

		if (!isPartVisible) return
		if (!positionReported) {
			state.position = position
			state.pendingLoad = true
		}

		// While the delegate has not loaded, pendingLoad stays true, so a later scroll event
		// delivers onVisible.
		if (realContainer.status == LoadStatus.LOADED_SUCCESS) {
			if (state.pendingLoad) {
				delegate?.onVisible()
				state.pendingLoad = false
				positionReported = true
			}
		}
	}

	override fun onUnBindData() {
		super.onUnBindData()
		dataCenter.getScrollEventData().observe(this, changeObserver)
	}

	final override fun onPause() {
		super.onPause()
		if (delegate?.status == LoadStatus.LOADED_SUCCESS) {
			startLoad()
		}
		active = false
	}

	final override fun onResume() {
		super.onResume()
		active = true
	}

	/**
	 * The loadStarted flag keeps repeated calls from reaching delegate.start() or delegate.stop()
	 * twice.
	 */
	fun startLoad() {
		if (!state.loadStarted) {
			delegate?.start()
			state.loadStarted = true
		}
	}

	fun stopLoad() {
		if (state.loadStarted) {
			delegate?.stop()
			state.loadStarted = false
		}
	}

	final override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		state.position = position
		// The load is marked as started so that stopLoad reaches delegate.stop() when the view is
		// inactive.
		state.loadStarted = true
		if (!active) {
			stopLoad()
		}
	}

	override fun onCreate() {
		super.onCreate()
		presetHeight = presetHeight2
		mEngineContext = ditoViewModel.getSharedData()[DitoTempoPlugin.tempoKey] as EngineInitParams?
		val key = bundle ?: ""
		if (!ditoViewModel.getSharedData().containsKey(key)) {
			val updateEvent = dataCenter.getLiveData(1, "dito_fps_update_property")
			updateEvent.setValue(JSONObject().apply {
				put("key", bundle)
				put("value", true)
			})
			ditoViewModel.getSharedData()[key] = true
		}
		// The delegate is created once and stays null when the shared data holds no engine params.
		if (delegate == null) {
			val createdDelegate = mEngineContext?.createDelegate()
			delegate = createdDelegate
			createdDelegate?.setStatusCallback(TempoStatusCallback(this))
		}
		if (delegate != null) {
			presetHeight = presetHeight2
		}
		if (!shouldLoad()) {
			scheduleLoad()
		}
	}

	/**
	 * Reads the URL's presetHeight query parameter: "presetHeight=120.5" gives 120.5, and a
	 * non-numeric value gives null.
	 */
	val presetHeight2: Double?
		get() = model?.ditoNode?.template?.get("url")?.let {
			Uri.parse(it).getQueryParameter("presetHeight")?.toDoubleOrNull()
		}

	val bundle: String?
		get() = try {
			Uri.parse(model?.ditoNode?.template?.get("url")).getQueryParameter("bundle")
		} catch (e: Throwable) {
			null
		}

	/**
	 * Finds the index among the parent's children by equality, or -1 when there is no tree node,
	 * no parent or no match.
	 */
	private val positionInGroup: Int
		get() {
			val selfNode = this.model?.treeNode ?: return -1
			return selfNode.parent?.children()?.let { peers ->
				(peers.indices).forEach {
					if (selfNode.parent?.children()?.get(it) == selfNode) {
						return it
					}
				}
				return -1
			} ?: -1

		}

	var presetHeight: Double? = null

	override fun onDestroy() {
		super.onDestroy()
		// The companion counters are reset for every instance, and the count is sent at most once
		// until a bind clears eventSent.
		delegate?.release()
		detached = true
		maxPosition = -1
		currentPosition = -1
		previousPosition = -1
		try {
			if (!eventSent) {
				eventSent = true
				ETKit.sendEvent("tempo_loading_count", JSONObject().apply {
					put("count", loadingCount)
				})
			}
		} catch (e : Throwable) {
			// Failures while reporting the event are ignored.
		}
		loadingCount = 0
	}

	/**
	 * These values are shared by all instances and reset by any instance's onDestroy.
	 */
	companion object {
		var maxPosition: Int = -1
		var currentPosition: Int = -1
		var previousPosition: Int = -1
		var loadingCount: Int = 0
		var eventSent: Boolean = false
	}
}
