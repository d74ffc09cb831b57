/*
 * Runs a bridge action (show, hide, halfShow, restore or destroy) on a floating widget that
 * belongs to the calling container. handle first gets the container id and fails the call if it is
 * blank. It then looks up widgetId among the CJLynxFloatingViewManager.floatingViewMap entries of
 * that container. Each action changes the widget's FloatingView only when the view's attachment,
 * visibility and isHalfShown state allow it, and reports an event when it does. A found widget
 * with show, hide, halfShow or restore reports success=true even when the action was ignored; an
 * unknown widget or action reports success=false.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb

import X.BridgeResultHelper
import X.CJContext
import X.JsbParams
import X.JsbUpdateWidgetCallback
import X.JsbUpdateWidgetParams

import android.content.Context
import android.view.View

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbUpdateWidget
import com.android.ttcjpaysdk.base.h5.cjjsb.utils.CJLynxFloatingViewManager
import com.android.ttcjpaysdk.base.h5.cjjsb.utils.FloatingView
import com.android.ttcjpaysdk.base.ktextension.dp
import com.android.ttcjpaysdk.base.ui.widget.CJAnnieXCard
import com.bytedance.caijing.sdk.infra.base.api.container.dependency.ICJContextProvider
import com.bytedance.caijing.sdk.infra.base.api.container.jsbDependency.IContainerContext

class JSBUpdateWidget : AbsJsbUpdateWidget() {
    override fun isCheckEnabled(): Boolean? {
        return false
    }

    override fun paramsToMap(params: JsbParams): Map<String, Any>? {
        return null
    }

    override fun handle(
        context: Context?,
        params: JsbUpdateWidgetParams,
        callback: JsbUpdateWidgetCallback
    ) {
        // CJContext's id wins. The fallback runs only when it is null, so an empty id from
        // CJContext still fails below, and a missing IContainerContext gives "".
        var parentContainerId = getService(ICJContextProvider::class.java)?.getCtx(CJContext::class.java)?.getContainerId()
        if (parentContainerId == null) parentContainerId = (getService(IContainerContext::class.java)?.getContainerId() ?: "")
        if (parentContainerId.isBlank()) {
            BridgeResultHelper.fail(callback, "parentContainerId is empty")
            return
        }
        // filterValues keeps only this container's widgets, so a widgetId that belongs to another
        // container is treated as not found.
        CJLynxFloatingViewManager.floatingViewMap
            .filterValues { it.containerId == parentContainerId }[params.widgetId]?.let {
            when (params.action) {
                "show" -> {
                    val overlay = it.floatingView
                    // show acts only on an attached view that is GONE; an already visible or
                    // detached view is left alone.
                    if (!overlay.isAttachedToWindow || overlay.visibility != View.GONE) {
                        // ignore
                    } else {
                        overlay.visibility = View.VISIBLE
                        CJAnnieXCard.reportEvent(overlay.containerContext, "ttcjpay.widget.show")
                    }
                }

                "hide" -> {
                    val overlay = it.floatingView
                    // hide acts only on an attached view that is VISIBLE.
                    if (!overlay.isAttachedToWindow || overlay.visibility != View.VISIBLE) {
                        // ignore
                    } else {
                        overlay.visibility = View.GONE
                        CJAnnieXCard.reportEvent(overlay.containerContext, "ttcjpay.widget.hide")
                    }
                }

                "halfShow" -> {
                    val overlay = it.floatingView
                    val peekType = params.peekType
                    val peekValue = params.peekValue

                    // compareAndSet sets isHalfShown from false to true in one step, so a second
                    // halfShow in a row is ignored until restore sets the flag back.
                    if (!overlay.isAttachedToWindow || overlay.visibility != View.VISIBLE ||
                        !overlay.isHalfShown.compareAndSet(false, true)
                    ) {
                        // ignore
                    } else {
                        val targetX: Float
                        // The side is chosen by comparing the view's x with half the screen width.
                        if (overlay.x < overlay.screenWidth / 2) {
                            // 左半屏，移动到左边缘
                            val leftTarget = overlay.translationX - overlay.x - overlay.width
                            // "percentage" treats peekValue as a fraction of the view width; any
                            // other type treats it as dp and converts it with dp().
                            val halfWidth = if (peekType == "percentage") {
                                (overlay.width * peekValue).toFloat()
                            } else {
                                peekValue.dp()
                            }
                            targetX = leftTarget + halfWidth
                        } else {
                            // 右半屏，移动到右边缘
                            val rightTarget = overlay.translationX + FloatingView.rightEdgeOffset - overlay.x
                            val halfWidth = if (peekType == "percentage") {
                                (overlay.width * peekValue).toFloat()
                            } else {
                                peekValue.dp()
                            }
                            targetX = rightTarget - halfWidth
                        }

                        // The target is stored on moveTask with y unchanged, so the move is
                        // horizontal only, and the task is posted to its own handler.
                        overlay.moveTask.apply {
                            this.targetX = targetX
                            this.targetY = overlay.y
                        }
                        overlay.moveTask.handler.post(overlay.moveTask)

                        // The view stays dimmed and non-interactive while half shown; restore sets
                        // alpha to 1 and interaction back on.
                        overlay.alpha = 0.34f
                        overlay.isInteractive = false

                        CJAnnieXCard.reportEvent(overlay.containerContext, "ttcjpay.widget.halfShow")
                    }
                }

                "restore" -> {
                    val overlay = it.floatingView
                    // restore acts only while the view is half shown, and compareAndSet clears the
                    // flag so a repeated restore is ignored.
                    if (!overlay.isAttachedToWindow || overlay.visibility != View.VISIBLE ||
                        !overlay.isHalfShown.compareAndSet(true, false)
                    ) {
                        // ignore
                    } else {
                        FloatingView.resetPosition(overlay)
                        overlay.alpha = 1f
                        overlay.isInteractive = true
                        CJAnnieXCard.reportEvent(overlay.containerContext, "ttcjpay.widget.restore")
                    }
                }

                "destroy" -> {
                    CJLynxFloatingViewManager.destroy(it)
                }

                else -> null
            }
        } ?: run {
            // 找不到指定的widget，或action不支持
            callback.success = false
            callback.onSuccess()
            return
        }
        callback.success = true
        callback.onSuccess()
    }
}
