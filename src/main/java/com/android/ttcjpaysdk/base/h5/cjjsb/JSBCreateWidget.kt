/*
 * Handles a bridge request that creates a floating card widget over the current Activity. handle
 * checks the request first: the context must be a live Activity, the call must not come from
 * inside a widget card, a container id must be present, and no widget with the same source may
 * already exist in that container or window. It then builds a tracking event and a clamped
 * position, wraps a freshly loaded CJAnnieXCard in a FloatingView and adds it to a root
 * FrameLayout. The result is registered in CJLynxFloatingViewManager.widgets under a random id.
 * The same holder is kept in widget, and release removes it from the manager.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb

import X.AnnieXWidgetCtx
import X.CJEventFactory
import X.CardConfig
import X.ContainerIdCtx
import X.CreateWidgetCallback
import X.CreateWidgetParams
import X.DensityUtil
import X.EventTracker
import X.JsonMapUtils
import X.KitViewProvider
import X.SchemaEmptyError
import X.UrlUtils
import X.ViewUtils
import X.WidgetHolder
import X.WidgetLifecycleCallbacks
import X.fail

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbCreateWidget
import com.android.ttcjpaysdk.base.h5.cjjsb.utils.CJLynxFloatingViewManager
import com.android.ttcjpaysdk.base.h5.cjjsb.utils.FloatingView
import com.android.ttcjpaysdk.base.h5.cjjsb.utils.PositionConfig
import com.android.ttcjpaysdk.base.ktextension.toPx
import com.android.ttcjpaysdk.base.ui.widget.CJAnnieXCard
import com.android.ttcjpaysdk.ktextension.clearQuery
import com.android.ttcjpaysdk.ktextension.toUri
import com.bytedance.caijing.sdk.infra.base.api.container.dependency.ICJContextProvider
import com.bytedance.caijing.sdk.infra.base.api.container.jsbDependency.IContainerContext

import java.util.UUID
import kotlin.math.max

class JSBCreateWidget : AbsJsbCreateWidget() {
    /**
     * Holder produced by the last handle call, or null when creation failed; release uses it to
     * unregister the widget from CJLynxFloatingViewManager.
     */
    var widget: WidgetHolder? = null

    override fun isNewStructure(): Boolean {
        return false
    }

    override fun release() {
        super.release()
        widget?.let {
            CJLynxFloatingViewManager.remove(it)
        }
    }

    /**
     * Maps the message reported for an empty schema to the error object built from these params.
     */
    override fun getParamErrors(params: CreateWidgetParams): Map<String, Any> {
        return mapOf(
            "schema is empty" to SchemaEmptyError(params)
        )
    }

    override fun handle(context: Context?, params: CreateWidgetParams, callback: CreateWidgetCallback) {
        // A window and its root view are needed to host the floating view, so non-Activity or
        // finishing contexts fail before anything is created.
        if (context !is Activity) {
            callback.fail("context is not Activity")
            return
        }
        if (context.isFinishing) {
            callback.fail("page is finishing")
            return
        }
        val contextProvider = getDependency(ICJContextProvider::class.java)
        // Each card created below carries an AnnieXWidgetCtx, so a non-null one here means the
        // request comes from inside a widget and is refused.
        val widgetCtx = contextProvider?.getCtx(AnnieXWidgetCtx::class.java)
        if (widgetCtx != null) {
            callback.fail("annieXWidgetView is not allow to create widget")
            return
        }
        val containerContext = getDependency(IContainerContext::class.java)
        val containerId = containerContext?.containerId.orEmpty()
        if (containerId.isBlank()) {
            callback.fail("containerId is empty")
            return
        }
        // Lazy sequence over registered widgets whose info.source equals the requested source; it
        // is evaluated only by the any check below.
        val sameSource = CJLynxFloatingViewManager.widgets.asSequence()
            .filter {
                it.value.info.source == params.source
            }
            .map { it.value }
        // A widget with the same source already lives in this container or in the same window
        if (params.source.isNotBlank() && sameSource.any {
                val windowToken = it.view.windowToken
                val kitWindowToken = getDependency(KitViewProvider::class.java)?.kitView?.windowToken
                (it.containerId == containerId || windowToken == kitWindowToken)
            }
        ) {
            callback.success = false
            callback.fail("source widget already exist")
            return
        }
        // The kit view's root is used only when it is a FrameLayout; otherwise the window's root
        // FrameLayout is tried inside run below.
        val rootLayout: ViewGroup? = getDependency(KitViewProvider::class.java)?.kitView?.rootView as? FrameLayout
        val pageSchema = getDependency(IContainerContext::class.java)?.schema ?: ""
        val pageUrl = UrlUtils.getQueryParameter(pageSchema, "url") ?: ""
        val pageUri = pageUrl.toUri()
        val widgetUrl = UrlUtils.getQueryParameter(params.schema, "url") ?: ""
        val widgetUri = widgetUrl.toUri()
        // The tracking event carries the full, query-stripped, host and path forms of both the
        // widget url and the page url, each read from the url query parameter of its schema, with
        // missing values as empty strings.
        val event = CJEventFactory.create(
            jsbName, "", "", mutableMapOf(
                "schema" to params.schema,
                "source" to params.source,
                "widget_full_url" to widgetUrl,
                "widget_format_url" to widgetUrl.clearQuery(),
                "widget_url_host" to (widgetUri?.host ?: ""),
                "widget_url_path" to (widgetUri?.path ?: ""),
                "page_schema" to pageSchema,
                "page_full_url" to pageUrl,
                "page_format_url" to pageUrl.clearQuery(),
                "page_url_host" to (pageUri?.host ?: ""),
                "page_url_path" to (pageUri?.path ?: "")
            )
        )
        // Falls back to a default PositionConfig when params.position does not parse.
        val config = JsonMapUtils.fromJson(PositionConfig::class.java, params.position) ?: PositionConfig()
        // Returns null before any card is created when no parent FrameLayout is found, which is
        // then reported as create widget failed.
        val widgetHolder: WidgetHolder? = run {
            val parent: ViewGroup = rootLayout
                ?: (ViewUtils.getRootFrameLayout(context.window) as? FrameLayout)
                ?: return@run null
            val widgetId = UUID.randomUUID().toString()
            EventTracker.track(event, "cjpay_widget_create_start", emptyMap())
            val annieXCard = CJAnnieXCard(context)
            annieXCard.config = CardConfig(params, widgetId, annieXCard, event)
            // Tags the card with the container id, so requests made from inside this card hit the
            // nested-widget check above.
            annieXCard.putCtx(AnnieXWidgetCtx::class.java, ContainerIdCtx(containerId))
            annieXCard.putCtx(ICJContextProvider::class.java, annieXCard)
            annieXCard.load()
            ViewUtils.setLayoutParams(
                annieXCard,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
            val statusBarHeight = DensityUtil.getStatusBarHeight(context)
            val gravity = if (config.anchor == "right") Gravity.RIGHT else Gravity.LEFT
            // Top is clamped to 12%..95% of the screen height, side offset to at most 49% of the width
            val top = if (config.type == "percentage") {
                // Percentage example: top 5 on a 2000 px tall screen is raised to 12 and gives
                // 2000 * 12 / 100 = 240 px.
                FloatingView.getScreenHeight(context).toFloat() * config.top.coerceAtLeast(12).coerceAtMost(95) / 100
            } else {
                // Otherwise top is converted by toPx and clamped to the same 12%..95% band in
                // pixels.
                config.top.toPx()
                    .coerceAtLeast(FloatingView.getScreenHeight(context) * 0.12f)
                    .coerceAtMost(FloatingView.getScreenHeight(context) * 0.95f)
            }
            val offset = if (config.type == "percentage") {
                // Percentage example: offset 60 on a 1080 px wide screen is capped at 49 and gives
                // 529.2 px, which the next line truncates to a margin of 529.
                FloatingView.getScreenWidth(context).toFloat() * config.offset.coerceAtLeast(0).coerceAtMost(49) / 100
            } else {
                config.offset.toPx().coerceAtLeast(0f)
                    .coerceAtMost(FloatingView.getScreenWidth(context) * 0.49f)
            }
            val margin = offset.toInt()
            val floatingView = FloatingView(context, annieXCard)
            floatingView.x = 0f
            // y is the larger of the clamped top and the status bar height, so the widget never
            // sits above the status bar.
            floatingView.y = max(top, statusBarHeight)
            floatingView.draggable = params.draggable
            floatingView.autoToEdge = true
            floatingView.marginToEdge = margin
            floatingView.layoutGravity = gravity
            // Starts hidden and becomes visible below only when autoShow is set.
            floatingView.visibility = View.GONE
            val lifecycleCallbacks = WidgetLifecycleCallbacks(context, floatingView)
            // Registered on the application rather than the Activity; the holder built below
            // receives these callbacks.
            context.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = gravity
            // The margin goes on the anchored side only, e.g. anchor right puts 529 into
            // rightMargin.
            if (gravity == Gravity.LEFT) {
                layoutParams.leftMargin = margin
            } else {
                layoutParams.rightMargin = margin
            }
            parent.addView(floatingView, layoutParams)
            // Shown only when autoShow is set and addView attached the view to a window; the card
            // is then sent ttcjpay.widget.show.
            if (params.autoShow && floatingView.isAttachedToWindow && floatingView.visibility == View.GONE) {
                floatingView.visibility = View.VISIBLE
                CJAnnieXCard.sendEvent(floatingView.card, "ttcjpay.widget.show")
            }
            val holder = WidgetHolder(widgetId, params, context, containerId, annieXCard, floatingView, lifecycleCallbacks)
            // Registered under the random id so later duplicate-source checks and release can find
            // it.
            CJLynxFloatingViewManager.widgets[widgetId] = holder
            holder
        }
        // Assigned even when creation failed, so a failed call also drops the reference to any
        // earlier holder.
        widget = widgetHolder
        if (widgetHolder == null) {
            callback.success = false
            callback.fail("create widget failed")
            return
        }
        callback.success = true
        // Reports the generated UUID, or an empty string if the holder's id is null.
        callback.widgetId = widgetHolder.id ?: ""
        callback.onSuccess()
    }
}
