/*
 * Manages a tag-group element: it creates an ECTagGroupView with its ECTagLayoutBuilder, turns
 * each props update into builder settings, and runs a timer tied to window attachment. On each
 * bind, onBeforeBindData stamps the start time, onUpdateProp parses tag_group_data from a JSON
 * string or a map into etag_list, filters it into validTags, parses the splitter and pushes
 * changed values into the builder. onAfterBindData then starts or stops the timer and records the
 * bind duration, and the next onSelfLayout logs one performance event. Raw prop values are cached
 * so parsing reruns only when the incoming value differs. Accessibility labels and hover events
 * are routed through the children's view managers.
 */
package com.bytedance.android.ecom.arch.slice.render.elements.xelements.ectaggroup

import support.ChildNotManaged
import support.DataTypeMismatch
import support.ECTagGroupView
import support.ECTagLayoutBuilder
import support.ECTagLogger
import support.EtagErrorMessage
import support.EtagPerformanceLog
import support.EtagRuntimeError
import support.GsonInitializer
import support.LayoutBuilderNull
import support.MapParseError
import support.SlcElementParseError
import support.ViewNotEtagGroup
import support.ViewUtils2
import support.YogaNodeFactory

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.bytedance.android.ecom.arch.slice.debug.SlcDebug
import com.bytedance.android.ecom.arch.slice.render.SlcElement
import com.bytedance.android.ecom.arch.slice.render.elements.BaseSlcViewManager
import com.bytedance.android.ecom.arch.slice.render.elements.xelements.ectag.ECTagCloseableTimer
import com.bytedance.android.ecom.arch.slice.render.util.asBoolean
import com.bytedance.android.ecom.arch.slice.render.util.asFloat
import com.bytedance.android.ecom.arch.slice.render.util.asInt
import com.bytedance.android.ecom.arch.slice.render.util.asString
import com.bytedance.android.ecom.arch.slice.render.util.slcSpToPx
import com.bytedance.android.ecom.arch.slice.render.util.slcViewManager
import com.bytedance.android.ecom.arch.slice.render.util.accessibility.SlcDispatchHoverResult
import com.bytedance.memoryx.StringBuilderCache
import com.facebook.yoga.YogaNode
import com.google.gson.Gson

/**
 * Keeps per-element state between binds: parsed data, filtered tags, and the flags that coordinate
 * the timer and the once-per-bind performance log.
 */
class SlcECTagGroupElementViewManager protected constructor() : BaseSlcViewManager<View>(null) {
    private var tagGroupData: Map<String, Any?>? = null
    private var splitterElement: SlcElement? = null
    /**
     * Unfiltered entries of etag_list; its size is logged as the total tag count even when fewer
     * entries pass the filter.
     */
    private var etagList: List<Map<String, Any?>>? = null
    /**
     * The entries of etagList that pass filterTagsByIgnore; null or empty here hides the element
     * in onUpdateProp.
     */
    private var validTags: List<Map<String, Any?>>? = null
    private var trackParams: Map<String, Any?>? = null
    private var tagShowScene: String? = null
    private var tagShowPagePosition: String? = null

    /**
     * Nanoseconds from onBeforeBindData to the end of onAfterBindData; onSelfLayout reports it in
     * whole milliseconds.
     */
    private var bindDurationNanos: Long = 0L
    /**
     * Set on every bind and cleared by the first layout after it, so each bind produces at most
     * one performance event.
     */
    private var needsPerformanceLog = false
    /**
     * Ensures timerListener is added to the view only once, however many binds occur.
     */
    private var attachListenerAdded: Boolean = false
    /**
     * True from timer.start() until timer.close(); the listener and onAfterBindData both check it,
     * so the timer is neither started twice nor closed while it is not running.
     */
    private var timerStarted: Boolean = false

    private var bindStartNanos: Long = 0L

    // Raw prop values kept to detect changes between updates
    private var rawTagGroupData: Any? = null
    /**
     * Compared by equals with the new etag_list_splitter value, so the splitter is parsed again
     * only when that value changes.
     */
    private var rawSplitter: Any? = null
    /**
     * Compared by list equality, so a new list with the same strings in the same order does not
     * count as a change.
     */
    private var ignoreTags: List<String>? = null

    private val timer: ECTagCloseableTimer by lazy { ECTagCloseableTimer() }

    // Starts the timer when the view gets attached and closes it when detached
    private val timerListener by lazy {
        object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (!timerStarted) {
                    timerStarted = true
                    timer.start()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                if (timerStarted) {
                    timer.close()
                    timerStarted = false
                }
            }
        }
    }

    /**
     * Gives the element's own label if it has one, otherwise the labels of its visible children
     * joined together.
     */
    override fun getA11yLabel(): String {
        return getA11yLabelWithChild()
    }

    override fun onCreateYogaNode(): YogaNode {
        // flexShrink 0 keeps Yoga from shrinking the group below its measured size when the parent
        // runs out of space.
        return YogaNodeFactory.create(this, true).also {
            it.flexShrink = 0f
        }
    }

    /**
     * Returns the view's builder, creating and attaching one if it is missing; if the measure view
     * is not an ECTagGroupView it asserts in debug builds and returns null, and onUpdateProp then
     * applies nothing.
     */
    private fun getOrCreateLayoutBuilder() : ECTagLayoutBuilder? {
        val tagGroupView = onGetMeasureView() as? ECTagGroupView
        return if (tagGroupView != null) {
            tagGroupView.layoutBuilder ?: ECTagLayoutBuilder(templateContext, tagGroupView).also {
                tagGroupView.layoutBuilder = it
            }
        } else {
            SlcDebug.assertNotPossible { ViewNotEtagGroup().invoke() }
            null
        }
    }

    /**
     * Children are visited in index order; those without a manager, whose manager is not a
     * BaseSlcViewManager, or that are aria-hidden are skipped. Labels are joined without a
     * separator, so children labelled "A" and "B" give "AB".
     */
    override fun getA11yLabelWithChild(): String {
        var a11yLabel = super.getA11yLabel()
        if (a11yLabel.isNotEmpty()) return a11yLabel

        val vg = view as ViewGroup
        val childCount = vg.childCount
        for (i in 0 until childCount) {
            val child = vg.getChildAt(i)
            val slcViewManager = child?.slcViewManager ?: continue
            if (slcViewManager is BaseSlcViewManager<*>) {
                if (slcViewManager.isAriaHidden() == true) {
                    continue
                }
                val childLabel = slcViewManager.getA11yLabelWithChild()
                a11yLabel = StringBuilderCache.release(
                    StringBuilderCache.get().append(a11yLabel).append(childLabel)
                )
            }
        }
        return a11yLabel
    }

    /**
     * Stamps the bind start and arms the performance log; the props are returned unchanged.
     */
    override fun onBeforeBindData(propsData: Map<String, Any?>?): Map<String, Any?>? {
        needsPerformanceLog = true
        bindStartNanos = System.nanoTime()
        super.onBeforeBindData(propsData)
        return propsData
    }

    /**
     * The builder is created together with the view, so getOrCreateLayoutBuilder normally finds
     * one already attached.
     */
    override fun onCreateView(context: Context): View {
        val tagGroupView = ECTagGroupView(context)
        val builder = ECTagLayoutBuilder(templateContext, tagGroupView)
        tagGroupView.layoutBuilder = builder
        return tagGroupView
    }

    override fun onAfterBindData(propsData: Map<String, Any?>?) {
        super.onAfterBindData(propsData)

        // A hidden element closes a running timer. Otherwise, unless the page config disables it,
        // the attach listener is registered and the timer starts now if the view is already
        // attached, because the listener only reacts to later attach and detach events.
        if (isHidden()) {
            if (timerStarted) {
                timer.close()
                timerStarted = false
            }
        } else if (!templateContext.pageConfig.disableEtagTimer) {
            if (!attachListenerAdded) {
                view.addOnAttachStateChangeListener(timerListener)
                attachListenerAdded = true
            }
            if (view.isAttachedToWindow && !timerStarted) {
                timerStarted = true
                timer.start()
            }
        }
        // Measured after super.onAfterBindData and the timer handling, so both are included in the
        // logged duration.
        bindDurationNanos = System.nanoTime() - bindStartNanos
    }

    // Forwards hover events to the child under the pointer for accessibility.
    override fun dispatchHoverEventA11y(event: MotionEvent): SlcDispatchHoverResult? {
        // Children are tried in index order; the first hit child whose own dispatch returns a
        // result makes this manager answer with itself and false. A child without a manager
        // triggers a debug assertion.
        val vg = view as ViewGroup
        val childCount = vg.childCount
        val builder = (view as ECTagGroupView).layoutBuilder
        val scale = builder?.scale ?: 1f
        for (i in 0 until childCount) {
            val childManager = vg.getChildAt(i)?.slcViewManager
            if (childManager != null && childManager is BaseSlcViewManager<*>) {
                if (childManager.isAriaHidden() == true) continue
                if (!childManager.canReceivePointerEvents()) {
                    continue
                }
                if (childManager.isTouchPointInView(event.rawX, event.rawY)) {
                    // Moves the event into the child's coordinates, with the child's left and top
                    // multiplied by the builder scale; for example scale 1.5, left 20 and scrollX
                    // 0 give xOff -30.
                    val xOff = this.scrollX - childManager.view.left * scale
                    val yOff = this.scrollY - childManager.view.top * scale
                    event.offsetLocation(xOff, yOff)
                    val hoverResult = childManager.dispatchHoverEventA11y(event)
                    // Undoes the offset so later children and the super call see the original
                    // coordinates.
                    event.offsetLocation(-xOff, -yOff)

                    if (hoverResult != null) {
                        return SlcDispatchHoverResult(this, false)
                    }
                }
            } else {
                SlcDebug.assertNotPossible { ChildNotManaged(this, i, childCount).invoke() }
            }
        }
        return super.dispatchHoverEventA11y(event)
    }

    /**
     * Every prop is read on each update, but parsing and builder writes happen only for values
     * that changed; any exception is reported, logged with the current scene and position, and
     * rethrown.
     */
    override fun onUpdateProp(propsData: Map<String, Any?>) {
        val builder = getOrCreateLayoutBuilder()
        if (builder != null) {
            try {
                // Copied to the builder on every update with no change check and no relayout.
                trackParams = propsData["track_params"] as? Map<String, Any?>

                val newTagScene = asString(propsData["tag_show_scene"])
                // A missing or blank scene falls back to the page config default; the page
                // position below falls back the same way.
                tagShowScene = if (newTagScene.isNullOrBlank()) {
                    templateContext.pageConfig.defaultTagShowScene
                } else {
                    newTagScene
                }

                val newTagPosition = asString(propsData["tag_show_page_position"])
                tagShowPagePosition = if (newTagPosition.isNullOrBlank()) {
                    templateContext.defaultTagShowPagePosition()
                } else {
                    newTagPosition
                }

                // Parse tag_group_data only when the raw value changed
                val rawTagGroup = propsData["tag_group_data"]
                // Equality check: an identical JSON string or an equal map skips parsing entirely.
                val tagGroupDataChanged = rawTagGroupData != rawTagGroup
                if (tagGroupDataChanged) {
                    rawTagGroupData = rawTagGroup
                    // When the global hook is set, it receives the parse time in nanoseconds.
                    val callback = jsonParsCB
                    if (callback == null) {
                        tagGroupData = parseToMap(rawTagGroup)
                    } else {
                        val parseStart = SystemClock.elapsedRealtimeNanos()
                        tagGroupData = parseToMap(rawTagGroup)
                        callback(SystemClock.elapsedRealtimeNanos() - parseStart)
                    }
                }

                // The cast checks only that the value is a List; the element types are not checked
                // at runtime.
                val newIgnoreTags = propsData["ignore_tags"] as? List<String>
                var ignoreTagsChanged = false
                if (ignoreTags != newIgnoreTags) {
                    ignoreTags = newIgnoreTags
                    ignoreTagsChanged = true
                }

                // etagList and validTags are rebuilt only when the data or the ignore list
                // changed; if the parsed map is null or empty they keep their previous values, but
                // the element is still hidden below.
                if (tagGroupDataChanged || ignoreTagsChanged) {
                    val tagGroupMap = tagGroupData
                    if (tagGroupMap != null && tagGroupMap.isNotEmpty()) {
                        etagList = tagGroupMap["etag_list"] as? List<Map<String, Any?>>
                        validTags = filterTagsByIgnore(etagList, ignoreTags)

                        val codes = extractTagCodes(etagList)
                        val tagCode = codes?.joinToString("_")

                        val rawSpl = tagGroupMap["etag_list_splitter"]
                        // A missing splitter key gives null, which parseSlcElement turns into a
                        // null splitter.
                        if (rawSplitter != rawSpl) {
                            rawSplitter = rawSpl
                            splitterElement = parseSlcElement(rawSpl)
                        }
                    }
                }

                val layoutOpt = asBoolean(propsData["layout_opt"])

                val tagGroupMap = tagGroupData
                // Hidden when there is no group data or no tag survives filtering, with a warning
                // logged.
                if (tagGroupMap == null || tagGroupMap.isEmpty() || validTags.isNullOrEmpty()) {
                    SlcDebug.logWarning(templateContext.pageConfig.context, "SlcECTagGroupElementViewManager has no valid ECTag")
                    setVisible(false)
                } else {
                    setVisible(true)
                }

                // Only negative values fall back, so a gap of 0 is kept; the line gap below
                // follows the same rule with 6.
                val tagGap = asFloat(2f, propsData["tag_gap"]).let {
                    if (it < 0f) 2f else it
                }
                val lineGap = asFloat(6f, propsData["line_gap"]).let {
                    if (it < 0f) 6f else it
                }
                // Zero or negative means no line limit; for example max_line -1 becomes
                // Int.MAX_VALUE.
                val maxLine = asInt(1, propsData["max_line"]).let {
                    if (it <= 0) Int.MAX_VALUE else it
                }
                val adaptHeight = asFloat(14f, propsData["adapt_height"]).let {
                    if (it <= 0f) 14f else it
                }

                // Each setting is written only when it differs from the builder's, and each change
                // marks the layout dirty and requests layout, so an update with nothing changed
                // causes no relayout.
                if (tagGap != builder.tagGap) {
                    builder.tagGap = tagGap
                    builder.markLayoutDirty()
                    builder.tagGroupView.requestLayout()
                }
                if (lineGap != builder.lineGap) {
                    builder.lineGap = lineGap
                    builder.markLayoutDirty()
                    builder.tagGroupView.requestLayout()
                }
                if (maxLine != builder.maxLine) {
                    builder.maxLine = maxLine
                    builder.markLayoutDirty()
                    builder.tagGroupView.requestLayout()
                }
                if (adaptHeight != builder.adaptHeight) {
                    builder.adaptHeight = adaptHeight
                    builder.adaptHeightPx = adaptHeight.slcSpToPx(builder.templateContext.dimensConfig())
                    // Scale is relative to 14; for example adapt_height 21 gives scale 1.5.
                    builder.scale = adaptHeight / 14f
                    builder.adaptHeightChanged = true
                    builder.markLayoutDirty()
                    builder.tagGroupView.requestLayout()
                }
                if (splitterElement != builder.splitterElement) {
                    builder.splitterElement = splitterElement
                    builder.splitterChanged = true
                    builder.markLayoutDirty()
                    builder.tagGroupView.requestLayout()
                }
                // List equality: a new list with equal entries is neither assigned nor relaid out.
                if (validTags != builder.validTags) {
                    builder.validTags = validTags
                    builder.markLayoutDirty()
                    builder.tagGroupView.requestLayout()
                }

                builder.trackParams = trackParams
                builder.tagShowScene = tagShowScene
                builder.tagShowPagePosition = tagShowPagePosition

                if (layoutOpt != builder.layoutOpt) {
                    builder.layoutOpt = layoutOpt
                    builder.markLayoutDirty()
                    builder.tagGroupView.requestLayout()
                    return
                }
            } catch (throwable: Throwable) {
                SlcDebug.reportError(throwable, EtagErrorMessage(throwable))
                val scene = tagShowScene
                val page = tagShowPagePosition
                val data = EtagRuntimeError(throwable.message, scene, page)
                ECTagLogger.logEvent("etag_runtime_error", data)
                throw throwable
            }
        } else {
            SlcDebug.assertNotPossible { LayoutBuilderNull().invoke() }
        }

    }

    /**
     * Asserts in debug that each entry's data_type is "slice" without filtering on it, then skips
     * entries whose normalized etag_data is empty or has width at most 0. An entry is kept only
     * when etag_log_extra.tag_info.tag_code is a non-empty string not in the ignore list; for
     * example, codes "a", "b" and "" with ignore list ["b"] keep only "a". An empty result is an
     * empty list, not null.
     */
    private fun filterTagsByIgnore(etagList: List<Map<String, Any?>>?, ignoreTagList: List<String>?): List<Map<String, Any?>>?{
        if (etagList.isNullOrEmpty()) return null
        val filtered = ArrayList<Map<String, Any?>>()
        for (tag in etagList) {
            SlcDebug.assertTrue(tag?.get("data_type") == "slice", DataTypeMismatch(this, ignoreTagList), 2)
            var normalized  = ECTagLogger.normalizeEtagData(tag?.get("etag_data") as? Map<String, Any?>)
            if (normalized.isNullOrEmpty() || ECTagLogger.getEtagWidth(normalized) <= 0f) continue
            val ignoreCheck = ((normalized["etag_log_extra"] as? Map<String, Any?>)
                ?.get("tag_info") as? Map<String, Any?>)
                ?.let { it["tag_code"] as? String }
                ?.let { it.isNotEmpty() && (ignoreTagList?.contains(it) != true) }

            if (ignoreCheck == true) {
                // The original entry is kept, not its normalized etag_data.
                filtered.add(tag!!)
            }
        }
        return filtered
    }

    override fun onSelfLayout(l: Int, t: Int, r: Int, b: Int) {
        super.onSelfLayout(l, t, r, b)

        // The first layout after a bind logs the total and cached tag counts and the bind time;
        // integer division turns 2_500_000 ns into 2 ms.
        if (needsPerformanceLog) {
            needsPerformanceLog = false
            val loadScene = tagShowScene
            val loadPage = tagShowPagePosition

            val data = EtagPerformanceLog(
                etagList?.size ?: 0,
                getOrCreateLayoutBuilder()?.cachedTags?.size ?: 0,
                bindDurationNanos / 1_000_000L,
                loadScene,
                loadPage
            )
            ECTagLogger.logEvent("etag_performance_log", data)
        }
    }

    companion object {
        /**
         * Global hook shared by all instances, called once for each tag_group_data parse while it
         * is set.
         */
        var jsonParsCB: ((Long) -> Unit)? = null

        /**
         * A single Gson, built by GsonInitializer on first use and shared by every instance.
         */
        private val gsonLazy: Lazy<Gson> = lazy(GsonInitializer())
        private val gson: Gson
            get() = gsonLazy.value

        /**
         * A String is parsed as JSON, a Map is cast unchanged, and anything else gives null; any
         * exception is reported and also yields null.
         */
        private fun parseToMap(data: Any?): Map<String, Any?>? {
            return kotlin.runCatching {
                when (data) {
                    is String -> {
                        gson.fromJson(data, Map::class.java) as? Map<String, Any?>
                    }
                    is Map<*, *> -> {
                        @Suppress("UNCHECKED_CAST")
                        data as? Map<String, Any?>
                    }
                    else -> {
                        null
                    }
                }
            }.onFailure {
                SlcDebug.reportError(it, MapParseError())
            }.getOrNull()
        }

        /**
         * A Map is serialized to JSON and read back so Gson can build the SlcElement; a parse
         * failure is reported and yields null.
         */
        private fun parseSlcElement(data: Any?): SlcElement? {
            return kotlin.runCatching {
                when (data) {
                    is String -> gson.fromJson(data, SlcElement::class.java)
                    is Map<*, *> -> {
                        val json = gson.toJson(data)
                        gson.fromJson(json, SlcElement::class.java)
                    }
                    else -> null
                }
            }.onFailure {
                SlcDebug.reportError(it, SlcElementParseError())
            }.getOrNull()
        }

        /**
         * Returns null for a null or empty list; otherwise calls addTagCode once per entry,
         * passing "" when etag_data is missing or empty or has no tag_code.
         */
        private fun extractTagCodes(etagList: List<Map<String, Any?>>?): List<String>? {
            if (etagList.isNullOrEmpty()) return null
            return etagList.fold(ArrayList<String>()) { acc, item ->
                val data = (item?.get("etag_data") as? Map<String, Any?>)
                    ?.takeIf { it.isNotEmpty() }
                if (data == null) {
                    ViewUtils2.addTagCode("", acc)
                } else {
                    val logExtra = ECTagLogger.parseTagInfo(data)
                    val code = logExtra?.get("tag_code")
                        ?.let { asString(it) }
                    ViewUtils2.addTagCode(code ?: "", acc)
                }
                acc
            }
        }
    }
}
