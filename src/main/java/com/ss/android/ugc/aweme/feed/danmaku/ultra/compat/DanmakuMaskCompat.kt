/*
 * Keeps a danmaku view's mask in step with video layout, mask data, view state and visibility, and
 * turns SVG mask data into a path in view coordinates. bindDanmakuView runs its rect and layout
 * callbacks once, hooks them to video layout, surface size, screen mode and view layout changes,
 * and feeds the two rect flows, maskFlow, view state and visibleFlow into one stream collected in
 * the fragment's lifecycleScope. parseSvg yields path strings and a viewBox, and transformPath
 * maps a path from that viewBox onto the view and adds the view areas outside the video.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ultra.compat

import shared.DanmakuBindingScope
import shared.DanmakuFeedModel
import shared.DebounceChannelFlow
import shared.MaskCombineTransform
import shared.MaskCombineWrapper
import shared.MaskLayoutListener
import shared.MaskRectCallback
import shared.MaskRectCombiner
import shared.MaskStateWrapper
import shared.MaskUpdateCollector
import shared.MaskUpdateEvent
import shared.MaskVisibleTransform
import shared.SmartSwitchSupport
import shared.ViewStateMapper

import lambdas.MaskEventHandler
import lambdas.MaskLayoutAction
import lambdas.MaskLayoutUpdater
import lambdas.MaskRectUpdater
import lambdas.MaskRefreshAction

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.Rect
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.bytedance.common.ultra.danmaku.view.IDanmakuView
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.playerkit.model.BarrageMaskData

import java.io.IOException
import java.io.StringReader

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

class DanmakuMaskCompat(
    val scene: DanmakuFeedModel,
    val fragment: Fragment,
    val maskFlow: MutableStateFlow<BarrageMaskData?>,
) {

    /**
     * One parser serves every parseSvg call; setInput restarts it on each new string.
     */
    val parser = XmlPullParserFactory.newInstance().newPullParser()
    val tempRect = Rect()
    /**
     * Reused by transformPath and reset at the start of each call, so no earlier mapping carries
     * into the next path.
     */
    val transformMatrix = Matrix()
    /**
     * The rect flows start as empty rects and visibleFlow starts false, so these inputs to the
     * combined stream hold a value before any callback fires.
     */
    val sourceRectFlow = MutableStateFlow(Rect())
    val targetRectFlow = MutableStateFlow(Rect())
    val visibleFlow = MutableStateFlow(false)

    fun setVisible(visible: Boolean) {
        // With SmartSwitch disabled calls are ignored and visibleFlow keeps its current value,
        // false unless set earlier.
        if (!SmartSwitchSupport.isEnabled()) return
        visibleFlow.value = visible
    }

    fun bindDanmakuView(view: IDanmakuView, scope: DanmakuBindingScope) {
        scope.registerHandler(MaskUpdateEvent::class, MaskEventHandler(12))
        val rectCallback = MaskRectUpdater(this, 29)
        // Each callback runs once right away so the state matches the current layout before any
        // observer or listener fires.
        rectCallback.invoke()
        val layoutListener = MaskLayoutUpdater(view, this, 10)
        layoutListener.invoke()
        scene.observeVideoLayout(fragment, MaskRectCallback(rectCallback))
        val layoutChangeListener: View.OnLayoutChangeListener = MaskLayoutListener(layoutListener)
        view.view.addOnLayoutChangeListener(layoutChangeListener)
        val lifecycleObserver = object : DefaultLifecycleObserver, ByteXGenericLifecycleObserver {
            // On destroy the observer removes itself and the view's layout listener; the scene
            // observers are given the fragment as owner instead.
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                fragment.lifecycle.removeObserver(this)
                view.view.removeOnLayoutChangeListener(layoutChangeListener)
            }

            override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {}
        }
        fragment.lifecycle.addObserver(lifecycleObserver)
        scene.observeSurfaceSize(fragment, MaskRefreshAction(rectCallback, layoutListener, 2))
        scene.observeScreenMode(fragment, MaskLayoutAction(layoutListener, 10))
        val viewState = ViewStateMapper(scope.viewStateFlow())
        val maskRects = combine(
            sourceRectFlow,
            targetRectFlow,
            combine(maskFlow, viewState, MaskCombineTransform(null)),
            MaskRectCombiner(this, null),
        )
        // The combined rects and 500L go to DebounceChannelFlow, and distinctUntilChanged then
        // drops any value equal to the one just before it.
        val debouncedMask = channelFlow(DebounceChannelFlow(500L, null, maskRects)).distinctUntilChanged()
        // Collection runs in fragment.lifecycleScope, so it is cancelled when the fragment's
        // lifecycle is destroyed.
        MaskCombineWrapper(MaskStateWrapper(debouncedMask), scope)
            .combine(visibleFlow, MaskVisibleTransform(null))
            .onEach(MaskUpdateCollector(scope, null))
            .launchIn(fragment.lifecycleScope)
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun <T> parseSvg(svg: String, transform: (List<String>) -> T): Pair<T, Rect> {
        parser.setInput(StringReader(svg))
        val svgPaths = mutableListOf<String>()
        var viewBox = ""
        // Events are walked up to END_DOCUMENT: an svg tag sets viewBox and each path tag with a d
        // attribute appends its data, in document order.
        while (parser.eventType != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    when (parser.name) {
                        "svg" -> {
                            viewBox = parser.getAttributeValue(null, "viewBox")
                        }

                        "path" -> {
                            parser.getAttributeValue(null, "d")?.run(svgPaths::add)
                        }
                    }
                }
            }
            parser.next()
        }
        // Splitting on single whitespace characters must give exactly four parts, or require
        // throws IllegalArgumentException; a double space makes an empty fifth part and fails. The
        // parts fill Rect as left, top, right, bottom, so "0 0 100 50" gives width 100 and height
        // 50, and a part that is not an integer becomes 0.
        val rect = viewBox.split(Regex("\\s")).let {
            require(it.size == 4)
            Rect(
                it[0].toIntOrNull() ?: 0,
                it[1].toIntOrNull() ?: 0,
                it[2].toIntOrNull() ?: 0,
                it[3].toIntOrNull() ?: 0,
            )
        }
        // transform receives the path strings in document order and may turn them into any type.
        return transform(svgPaths) to rect
    }

    fun transformPath(
        path: Path,
        viewBox: Rect,
        videoRect: Rect,
        viewRect: Rect,
    ) {
        // All three rects must have positive width and height, or IllegalArgumentException is
        // thrown before path is touched.
        require(viewBox.width() > 0)
        require(viewBox.height() > 0)
        require(videoRect.width() > 0)
        require(videoRect.height() > 0)
        require(viewRect.width() > 0)
        require(viewRect.height() > 0)
        val width = viewBox.width().takeIf { it > 0 }?.toFloat() ?: 1f
        val height = viewBox.height().takeIf { it > 0 }?.toFloat() ?: 1f
        transformMatrix.reset()
        // A point (x, y) maps to (0.1x, height - 0.1y), a tenth scale with y flipped. With viewBox
        // 100x50, the point (500, 100) becomes (50, 40).
        transformMatrix.postScale(0.1f, -0.1f)
        transformMatrix.postTranslate(0f, height)
        // This scales viewBox space to videoRect's size. With videoRect 200x100 and viewBox 100x50, (50, 40)
        // becomes (100, 80).
        transformMatrix.postScale(videoRect.width() / width, videoRect.height() / height)
        // The offset makes the path relative to viewRect's top-left corner.
        transformMatrix.postTranslate(
            (videoRect.left - viewRect.left).toFloat(),
            (videoRect.top - viewRect.top).toFloat()
        )
        // The path is changed in place, so the caller's object receives the mapped coordinates.
        path.transform(transformMatrix)
        // Each band of viewRect lying outside videoRect (left, top, right, bottom) is added as a rect in
        // viewRect-local coordinates.
        if (viewRect.left < videoRect.left) {
            path.addRect(
                0f,
                0f,
                (videoRect.left - viewRect.left).toFloat(),
                (viewRect.bottom - viewRect.top).toFloat(),
                Path.Direction.CW,
            )
        }
        if (viewRect.top < videoRect.top) {
            path.addRect(
                0f,
                0f,
                (viewRect.right - viewRect.left).toFloat(),
                (videoRect.top - viewRect.top).toFloat(),
                Path.Direction.CW,
            )
        }
        if (viewRect.right > videoRect.right) {
            path.addRect(
                (videoRect.right - viewRect.left).toFloat(),
                0f,
                (viewRect.right - viewRect.left).toFloat(),
                (viewRect.bottom - viewRect.top).toFloat(),
                Path.Direction.CW,
            )
        }
        if (viewRect.bottom > videoRect.bottom) {
            path.addRect(
                0f,
                (videoRect.bottom - viewRect.top).toFloat(),
                (viewRect.right - viewRect.left).toFloat(),
                (viewRect.bottom - viewRect.top).toFloat(),
                Path.Direction.CW,
            )
        }
    }
}
