/*
 * Draws a shadow on the fragment's back container beneath the element currently stuck to the top,
 * or beneath the header as the nav bar fades in. Stick events push and pop entries on stickStack,
 * each carrying the node's stick_need_shadow flag. Stick-state events move the top entry into
 * suspendedStickMap and back. The stack's top decides the result: its flag wins, an empty stack
 * falls back to the header shadow, and anything else clears a ShadowDrawable background. The two
 * actions and the root layout listener are attached in onStateHidden and detached in
 * onStateRefresh.
 */
package com.bytedance.ies.ugc.aweme.dito.plugin

import X.DitoActionEvent
import X.DitoPageState
import X.DitoViewUtils
import X.ShadowConfigLoader
import X.ShadowDrawable
import X.ShadowLayoutListenerFactory
import X.UpdateShadowTask

import android.graphics.Color
import android.view.View

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.event.action.IDitoActionHandler
import com.bytedance.ies.ugc.aweme.dito.utils.DitoUIUtils
import com.ss.android.ugc.aweme.base.MainThreadExecutor

import java.util.Stack

class DitoTopShadowPlugin : AbsDitoLifeCyclePlugin(), IDitoActionHandler {

    override fun getName(): String = "dito_top_shadow_plugin"

    // 是否需要在头部下方显示阴影
    var hasHeadShadow = false

    // 控制头部透明度的变量
    var navBarAlpha = 0f

    /**
     *  <StickKey,Need Shadow>
     */
    val stickStack = Stack<Pair<String, Boolean>>()

    /**
     * 恢复吸顶时，需要将暂时移除的阴影恢复
     */
    val suspendedStickMap = LinkedHashMap<String, Pair<String, Boolean>>()

    val shadowConfig by lazy(ShadowConfigLoader(this))

    val layoutChangeListener by lazy(ShadowLayoutListenerFactory(this))

    override fun registerChildPlugins() {
        super.registerChildPlugins()
        fragment?.let {
            pageViewModel.stickEvents.observe(it, { event ->
                event ?: return@observe
                val node = requireViewModel().getTreeNode(event.key)
                // A missing node, data, json or key gives this entry no shadow.
                val needShadow = node?.ditoNode?.data?.json?.get("stick_need_shadow")?.asBoolean ?: false
                if (event.isStick()) {
                    stickStack.push(event.key to needShadow)
                } else {
                    // An un-stick pops only when it matches the top key; an out-of-order un-stick
                    // leaves the stack unchanged.
                    if (!stickStack.empty() && stickStack.peek().first == event.key) {
                        stickStack.pop()
                    }
                }
                updateShadow()
            })

            pageViewModel.stickStateEvents.observe(it, { event ->
                if (event.isStick()) {
                    // Only the top entry is suspended, once per key; a stick state for a key below
                    // the top changes nothing.
                    if (!stickStack.empty() && stickStack.peek().first == event.key && !suspendedStickMap.containsKey(stickStack.peek().first)) {
                        // 暂时挂起栈顶元素的阴影
                        suspendedStickMap[stickStack.peek().first] = stickStack.pop()
                    }
                } else {
                    if (suspendedStickMap.containsKey(event.key)) {
                        // The restored entry goes back on top, even if other keys stuck meanwhile.
                        stickStack.push(suspendedStickMap.remove(event.key)!!)
                    }
                }
                // Posts UpdateShadowTask on the main-thread executor instead of calling
                // updateShadow inline as the stick observer does.
                MainThreadExecutor.execute(UpdateShadowTask(this))
            })
        }
    }

    fun updateShadow() {
        val needShadow = if (stickStack.empty()) false else stickStack.peek().second
        if (needShadow) {
            applyShadow(fragment?.stickContainer?.let { DitoUIUtils.getChildren(it).lastOrNull() }, 1.0f)
        } else {
            // A non-empty stack whose top needs no shadow skips the header shadow and falls
            // through to clearing.
            if (stickStack.empty() && hasHeadShadow && navBarAlpha > 0.0F) {
                applyShadow(fragment?.headerContainer, navBarAlpha)
            } else {
                fragment?.backContainer?.let {
                    // Only a ShadowDrawable is removed, so any other background on the back
                    // container survives.
                    if (it.background is ShadowDrawable) {
                        it.background = null
                    }
                }
            }
        }
    }

    override fun onStateRefresh(state: DitoPageState) {
        requireViewModel().actionManager.unregisterAction("add_shadow_below_head", this)
        requireViewModel().actionManager.unregisterAction("nav_bar_alpha_change", this)
        fragment?.let { DitoViewUtils.getRootView(it) }?.removeOnLayoutChangeListener(layoutChangeListener)
    }

    override fun onStateHidden(state: DitoPageState) {
        requireViewModel().actionManager.registerAction("add_shadow_below_head", this)
        requireViewModel().actionManager.registerAction("nav_bar_alpha_change", this)
        fragment?.let { DitoViewUtils.getRootView(it) }?.addOnLayoutChangeListener(layoutChangeListener)
    }

    /**
     * @param view need shadow view
     * @param alpha 动态设置 shadow 透明度，0.0-1.0
     */
    fun applyShadow(view: View?, alpha: Float) {
        view ?: return
        // The view supplies only the corner radius; the shadow becomes the back container's
        // background, and nothing is drawn if the radius or the config is null.
        val cornerRadius = DitoUIUtils.getCornerRadius(view) ?: return
        fragment?.backContainer?.let {
            shadowConfig?.let { config ->
                val color = if (alpha < 1.0f) {
                    // Scales only the config colour's alpha, e.g. config alpha 200 with alpha 0.5
                    // gives 100; red, green and blue stay the same.
                    Color.argb((alpha * Color.alpha(config.color)).toInt(), Color.red(config.color), Color.green(config.color), Color.blue(config.color))
                } else {
                    config.color
                }
                it.background = ShadowDrawable(
                    color,
                    config.offsetX,
                    config.offsetY,
                    config.blurRadius,
                    cornerRadius)
                it.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }
        }
    }

    override fun handleAction(model: DitoViewModel, action: DitoActionEvent): Boolean {
        when (action.action.getType()) {
            "add_shadow_below_head" -> {
                // Only sets the flag; the header shadow shows on the next updateShadow, such as
                // after a nav bar alpha change.
                hasHeadShadow = true
            }
            "nav_bar_alpha_change" -> {
                val p = action.action.getParams()
                // A missing or non-numeric alpha becomes 0, which rules out the header shadow.
                navBarAlpha = (p?.get("alpha") as? Number ?: 0).toFloat()
                updateShadow()
            }
            else -> {
                return false
            }
        }
        return true
    }
}
