/*
 * Wraps a window's existing Window.Callback and forwards every callback to it, while watching
 * touch events for vertical swipes that may indicate a frozen screen. dispatchTouchEvent picks the
 * first registered type in FreezeCallbacks whose check passes. On ACTION_DOWN it records the press
 * point and the tracked area, and on the first ACTION_MOVE of a gesture it captures the deepest
 * touched view. On ACTION_UP it tests an upward swipe against the statistics of earlier swipes and
 * against the time since the last swipe. When a test fires and the area is unchanged,
 * scheduleCapture posts CaptureFirstRunnable on handler, which leads through copyScreenshot and
 * PixelCopy into two bitmaps held in ScreenshotCache; the wrapped callback always receives the
 * touch event.
 */
package app.model

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.SystemClock
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.PixelCopy
import android.view.SearchEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import com.bytedance.crash.entity.EventBody
import com.bytedance.crash.upload.EventUploadQueue
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook
import com.bytedance.helios.statichook.api.HeliosOptimize
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.bytex.async.stack.TransmitHandler
import com.ss.android.ugc.bytex.async.stack.delegate.TransmitThread
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * window is the source for both the content view lookup and PixelCopy, callback receives every
 * forwarded call, and config supplies the buffer capacity, sigma factor and delay limit.
 */
class FreezeWindowCallback(
    val window: Window,
    val callback: Window.Callback,
    val config: FreezeConfig
) : Window.Callback {

    /**
     * Same object as callback; all touch events are handed on through this reference.
     */
    private val defaultCallback: Window.Callback = callback
    private val settings: FreezeConfig = config
    /**
     * Ring buffer of recent upward swipe distances, sized by config.sampleCapacity, from which the
     * mean and standard deviation are computed.
     */
    private val moveSamples: MoveSampleBuffer = MoveSampleBuffer(config.sampleCapacity)

    /**
     * (-1,-1,-1,-1) marks an unknown area and makes isRectStable fail; downRect is taken at press
     * time, while moveRect is taken when a detection fires.
     */
    private var downRect: Rect = Rect(-1, -1, -1, -1)
    private var moveRect: Rect = Rect(-1, -1, -1, -1)

    private var downX: Float
    private var downY: Float
    private var lastMoveTime: Long
    /**
     * Must be assigned before a capture is scheduled, because capture runnables are posted to it
     * and PixelCopy results are delivered on it.
     */
    lateinit var handler: TransmitHandler
    /**
     * Hot page position seen on the previous hotPage release, so a capture needs the same position
     * on two consecutive swipes.
     */
    private var lastHotPage: Int
    /**
     * Set on ACTION_DOWN; when true, the whole ACTION_UP swipe analysis is skipped for that
     * gesture.
     */
    private var hotPageActive: Boolean
    /**
     * Limits the view-tree walk to once per gesture and is reset on every ACTION_DOWN.
     */
    private var viewCaptured: Boolean
    var lastEventTime: Long

    override fun onAttachedToWindow() {
        callback?.onAttachedToWindow()
    }

    override fun onContentChanged() {
        callback?.onContentChanged()
    }

    override fun onDetachedFromWindow() {
        callback?.onDetachedFromWindow()
    }

    override fun onSearchRequested(): Boolean {
        return callback?.onSearchRequested() ?: false
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        return callback.dispatchKeyEvent(event)
    }

    override fun dispatchKeyShortcutEvent(event: KeyEvent?): Boolean {
        return callback.dispatchKeyShortcutEvent(event)
    }

    override fun onActionModeFinished(mode: ActionMode?) {
        callback?.onActionModeFinished(mode)
    }

    override fun onActionModeStarted(mode: ActionMode?) {
        callback?.onActionModeStarted(mode)
    }

    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) {
        callback?.onWindowAttributesChanged(attrs)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        callback?.onWindowFocusChanged(hasFocus)
    }

    override fun onCreatePanelView(featureId: Int): View? {
        return if (callback != null) callback.onCreatePanelView(featureId) else null
    }

    init {
        downX = 0f
        downY = 0f
        lastMoveTime = 0
        lastHotPage = 0
        hotPageActive = false
        viewCaptured = false
        lastEventTime = 0

        // Every field above has been initialised by this point, so the monitor thread starts with
        // FreezeMonitorRunnable holding a fully set-up instance.
        val monitorThread = TransmitThread(FreezeMonitorRunnable(this))
        ThreadMethodProxy.setName(monitorThread, "RigDetectorWindowCallBack Thread Monitor")
        ThreadMethodProxy.start(monitorThread)
    }

    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean {
        return callback?.onMenuItemSelected(featureId, item) ?: false
    }

    override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean {
        return if (callback != null) callback.dispatchGenericMotionEvent(event) else false
    }

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        return if (callback != null) callback.dispatchPopulateAccessibilityEvent(event) else false
    }

    override fun dispatchTrackballEvent(event: MotionEvent?): Boolean {
        return if (callback != null) callback.dispatchTrackballEvent(event) else false
    }

    override fun onSearchRequested(event: SearchEvent?): Boolean {
        return if (callback != null) callback.onSearchRequested(event) else false
    }

    /**
     * The parameter shadows the property of the same name, so this.callback is needed to reach the
     * wrapped callback.
     */
    override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? {
        return this.callback?.onWindowStartingActionMode(callback)
    }

    /**
     * Does nothing when detection is disabled, when a registered key check fails or when no rect
     * is cached for key. Both ARGB_8888 bitmaps are allocated once per key from the rect and then
     * reused; a rect of (0,200,1080,2000) gives 1080x1800. Any exception, including a failed
     * allocation, is swallowed and no capture is posted.
     */
    fun scheduleCapture(key: String?) {
        if (!settings.enabled) return
        val check = FreezeCallbacks.keyChecks[key]
        // A key with no registered check passes.
        if (check != null && !check()) return

        val rect = ScreenshotCache.rects[key] ?: return
        try {
            if (ScreenshotCache.firstBitmaps[key] == null) {
                ScreenshotCache.firstBitmaps[key!!] =
                    ViewUtils.createBitmap(rect.right - rect.left, rect.bottom - rect.top, Bitmap.Config.ARGB_8888)
            }
            if (ScreenshotCache.secondBitmaps[key] == null) {
                ScreenshotCache.secondBitmaps[key!!] =
                    ViewUtils.createBitmap(rect.right - rect.left, rect.bottom - rect.top, Bitmap.Config.ARGB_8888)
            }
            handler.post(CaptureFirstRunnable(this, key))
        } catch (ignored: Exception) {
        }
    }

    /**
     * Only the first entry of enabledChecks whose check passes is handled, in insertion order, and
     * the break ends the loop whatever the action was. rawX and rawY are screen coordinates, so
     * the deltas stay valid even if the touched view moves.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (FreezeCallbacks.enabledChecks.isNotEmpty()) {
            for ((type, check) in FreezeCallbacks.enabledChecks) {
                if (check()) {
                    val x = event.rawX
                    val y = event.rawY
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            downX = x
                            downY = y
                            // Falls back to the unknown rect when no provider is registered for
                            // the type or when the provider returns null.
                            downRect = FreezeCallbacks.rectProviders[type]?.invoke() ?: Rect(-1, -1, -1, -1)
                            // Needs both the hotPage type and hotPageEnabledCheck returning true;
                            // a missing check counts as false.
                            hotPageActive = type == "hotPage" && FreezeCallbacks.hotPageEnabledCheck?.invoke() == true
                            viewCaptured = false
                        }
                        MotionEvent.ACTION_MOVE -> {
                            if (!viewCaptured) {
                                var viewTree: Any = ViewUtils.findViewById(
                                    android.R.id.content,
                                    ViewUtils.decorViewOf(window)
                                )
                                val targetField = ViewTreeReflector.targetField
                                val childField = ViewTreeReflector.childField
                                // If either reflected field is missing, nothing is recorded and
                                // viewCaptured stays false, so the walk is tried again on the next
                                // move.
                                if (targetField != null && childField != null) {
                                    // Follow the reflected child chain down from the content view
                                    // and keep the deepest view in a ring of 10 entries
                                    if (viewTree is ViewGroup && targetField.get(viewTree) != null) {
                                        // A null first child passes the event on at once, without
                                        // recording a view and without setting viewCaptured.
                                        viewTree = childField.get(targetField.get(viewTree))
                                            ?: return defaultCallback.dispatchTouchEvent(event)
                                        // Stops at a non-ViewGroup or when either reflected lookup
                                        // returns null, which leaves viewTree at the deepest view
                                        // reached.
                                        while (viewTree is ViewGroup) {
                                            val target = targetField.get(viewTree) ?: break
                                            viewTree = childField.get(target) ?: break
                                        }
                                    }
                                    TouchedViewHistory.views[TouchedViewHistory.index] = viewTree
                                    // Index 9 wraps to 0, so the eleventh capture overwrites the
                                    // oldest entry.
                                    TouchedViewHistory.index = (TouchedViewHistory.index + 1) % 10
                                    viewCaptured = true
                                }
                            }
                        }
                        MotionEvent.ACTION_UP -> {
                            val deltaX = x - downX
                            val deltaY = y - downY
                            val hotPage = if (type == "hotPage") FreezeCallbacks.hotPagePositionProvider?.invoke() else null
                            // Other types, a missing provider or a null position all give -1, and
                            // -1 makes isRectStable fail for hotPage.
                            val hotPagePosition = hotPage ?: -1

                            // Only mainly upward swipes are analysed: vertical travel must exceed
                            // twice the horizontal travel, and deltaY must be negative because
                            // screen y grows downward. A press at (500,1500) and a release at
                            // (540,900) give deltaY -600 and deltaX 40; since 600 > 80, the swipe
                            // qualifies.
                            if (!hotPageActive && abs(deltaY) > 2 * abs(deltaX) && deltaY < 0) {
                                val mean = sampleMean()
                                val stdDev = sampleStdDev()
                                // Computed before the current swipe is recorded. Samples 400, 500
                                // and 600 give a mean of 500 and a standard deviation of about
                                // 81.6, so with sigmaFactor 2 the threshold is about 663 and a 700
                                // px swipe fires once minSamples are stored.
                                val threshold = mean + config.sigmaFactor * stdDev
                                if (moveSamples.count >= settings.minSamples && abs(deltaY) > threshold) {
                                    reportEvent("DetectFreeze_DY")
                                    // Read again at release so that isRectStable compares it with
                                    // the press-time downRect.
                                    moveRect = FreezeCallbacks.rectProviders[type]?.invoke() ?: Rect(-1, -1, -1, -1)
                                    if (isRectStable(hotPagePosition, type)) {
                                        scheduleCapture(type)
                                    } else {
                                        reportEvent("diff_rect_or_feedPosition")
                                    }
                                }
                                // Every qualifying upward swipe is stored, whether or not a
                                // detection fired.
                                recordSample(abs(deltaY))

                                val now = System.currentTimeMillis()
                                // The first qualifying swipe only sets the starting time, so no
                                // interval test runs for it.
                                if (lastMoveTime == 0L) {
                                    lastMoveTime = now
                                } else {
                                    val interval = now - lastMoveTime
                                    // Two upward swipes between 150 ms and moveIntervalMax apart
                                    // count as a rapid repeat. If moveIntervalMax were 800, swipes
                                    // 300 ms apart would report and may capture, while swipes 100
                                    // ms apart would not.
                                    if (interval <= settings.moveIntervalMax && interval >= 150) {
                                        reportEvent("Detect_Move_Interval")
                                        // Event age is the current uptime minus event.eventTime,
                                        // both on the uptime clock. A stale event returns early,
                                        // which skips the lastMoveTime and lastHotPage updates
                                        // below.
                                        if (SystemClock.uptimeMillis() - event.eventTime > config.maxEventDelay) {
                                            reportEvent("moveEventDelay_too_long")
                                            return defaultCallback.dispatchTouchEvent(event)
                                        }
                                        moveRect = FreezeCallbacks.rectProviders[type]?.invoke() ?: Rect(-1, -1, -1, -1)
                                        if (isRectStable(hotPagePosition, type)) {
                                            scheduleCapture(type)
                                        } else {
                                            reportEvent("diff_rect_or_feedPosition")
                                        }
                                    }
                                    // Updated on every later qualifying swipe, so the interval is
                                    // measured between consecutive analysed upward swipes.
                                    lastMoveTime = now
                                }
                            }
                            // Runs after isRectStable has read the previous value and covers every
                            // hotPage release that reaches this point, including skipped gestures
                            // and swipes that are not upward.
                            if (type == "hotPage") {
                                lastHotPage = hotPagePosition
                            }
                        }
                    }
                    break
                }
            }
        }
        return defaultCallback.dispatchTouchEvent(event)
    }

    // Mean of the recorded swipe distances, 0 when there are none
    private fun sampleMean(): Double {
        val count = moveSamples.count
        if (count == 0) return 0.0
        // Sums in Float and divides as Double; only the first count slots are read, which covers
        // the whole buffer once it is full.
        var sum = 0f
        for (index in 0 until count) {
            sum += moveSamples.values[index]
        }
        return sum.toDouble() / moveSamples.count
    }

    // Population standard deviation of the recorded swipe distances, 0 when there are none
    private fun sampleStdDev(): Double {
        val count = moveSamples.count
        if (count == 0) return 0.0
        // Calls sampleMean, so the computation makes two passes over the stored samples.
        val mean = sampleMean()
        var squares = 0.0
        for (index in 0 until moveSamples.count) {
            val diff = moveSamples.values[index] - mean
            squares += diff * diff
        }
        return sqrt(squares / moveSamples.count)
    }

    // Writes into the ring buffer, overwriting the oldest sample once full
    private fun recordSample(value: Float) {
        // With capacity 3 and four values written, the slots hold the 4th, 2nd and 3rd values,
        // writeIndex is 1 and count stays at 3. Slot order does not matter to the mean or the
        // deviation.
        val writeIndex = moveSamples.writeIndex
        moveSamples.values[writeIndex] = value
        val capacity = moveSamples.capacity
        moveSamples.writeIndex = (writeIndex + 1) % capacity
        if (moveSamples.count < capacity) {
            moveSamples.count++
        }
    }

    override fun onPanelClosed(featureId: Int, menu: Menu) {
        callback?.onPanelClosed(featureId, menu)
    }

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? {
        return this.callback?.onWindowStartingActionMode(callback, type)
    }

    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean {
        return callback?.onCreatePanelMenu(featureId, menu) ?: false
    }

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        return callback?.onMenuOpened(featureId, menu) ?: false
    }

    /**
     * hotPage needs known positions that match between this release and the previous one, plus
     * left and right edges unchanged from press to detection; live needs only the matching edges,
     * and any other type passes. Top and bottom are never compared, so a purely vertical shift
     * still counts as stable.
     */
    fun isRectStable(hotPagePosition: Int, type: String?): Boolean {
        if (type == "hotPage") {
            return hotPagePosition != -1 &&
                lastHotPage != -1 &&
                downRect.left != -1 &&
                downRect.right != -1 &&
                moveRect.left != -1 &&
                moveRect.right != -1 &&
                hotPagePosition == lastHotPage &&
                downRect.left == moveRect.left &&
                downRect.right == moveRect.right
        } else if (type == "live") {
            return downRect.left != -1 &&
                downRect.right != -1 &&
                moveRect.left != -1 &&
                moveRect.right != -1 &&
                downRect.left == moveRect.left &&
                downRect.right == moveRect.right
        }
        return true
    }

    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean {
        return callback?.onPreparePanel(featureId, view, menu) ?: false
    }

    companion object {
        /**
         * Sends one analytics event named FreezeDetector that carries the given tag as its only
         * parameter.
         */
        fun reportEvent(tag: String) {
            val builder = EventMapBuilder.newBuilder()
            builder.appendParam("tag", tag)
            MobClickHelper.onEventV3("FreezeDetector", builder.builder())
        }

        /**
         * Goes through an API hook layer: if either shouldSkip check returns true the copy is
         * requested directly, and otherwise preInvoke may intercept it, in which case this method
         * makes no request. Requires API 26, matching the version check in copyScreenshot.
         */
        @TargetApi(26)
        fun requestPixelCopy(
            source: Window?,
            srcRect: Rect?,
            dest: Bitmap?,
            listener: PixelCopyListener?,
            handler: TransmitHandler?
        ) {
            if (HeliosOptimize.shouldSkip(102104, PixelCopy::class.java)) {
                PixelCopy.request(source, srcRect, dest, listener, handler)
                return
            }
            val args = arrayOf<Any?>(source, srcRect, dest, listener, handler)
            if (HeliosOptimize.shouldSkip(102104, PixelCopy::class.java, args)) {
                PixelCopy.request(source, srcRect, dest, listener, handler)
                return
            }
            if (HeliosApiHook().preInvoke(
                    102104,
                    "android/view/PixelCopy",
                    "request",
                    PixelCopy::class.java,
                    args,
                    "void",
                    ExtraInfo(false, "(Landroid/view/Window;Landroid/graphics/Rect;Landroid/graphics/Bitmap;Landroid/view/PixelCopy\$OnPixelCopyFinishedListener;Landroid/os/Handler;)V").apply {
                        setHashTokenValue(234579022)
                        psm = 0
                    }
                ).isIntercept) {
                return
            }
            PixelCopy.request(source, srcRect, dest, listener, handler)
        }
    }

    /**
     * Copies the cached rect of the window into bitmap, and on success PixelCopyListener runs
     * onFinished. Below API 26, or when no rect is cached, nothing is requested and the capture
     * chain stops there. Exceptions, such as handler not yet being assigned, are queued as an
     * uploaded event instead of propagating.
     */
    fun copyScreenshot(key: String?, bitmap: Bitmap?, onFinished: Runnable?, tag: String?) {
        try {
            val rect = ScreenshotCache.rects[key] ?: return
            if (Build.VERSION.SDK_INT >= 26) {
                requestPixelCopy(
                    window,
                    rect,
                    bitmap,
                    PixelCopyListener(this, tag, onFinished),
                    handler
                )
            }
        } catch (e: Exception) {
            EventUploadQueue.enqueue(
                EventBody.wrapEnsure(
                    StackTraceElement("java", "java", "RigDetectorWindowCallBack.kt", 119),
                    "PixelCopyException",
                    "PixelCopyException",
                    "threadName",
                    true,
                    "EnsureNotReachHere",
                    "LOG_TYPE_PUBLISH_FUSED_TEST"
                )
            )
        }
    }
}
