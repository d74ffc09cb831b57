/*
 * Holds shared lists of accessibility configs and decides whether a config or a dynamic-label rule
 * applies to a view node. registerConfig fills registeredConfigs and, for scoped configs with a
 * touch area id, largeTouchAreaConfigs. predicateInDynamicLabel searches dynamicLabelDsls by view
 * id. matchView compares a config's view id and resId with a node's view, ancestors and virtual
 * index. Every caller shares the same lists through these fields.
 */
package com.bytedance.android.accessibilityLib_Core.engine

import X.ConfigIdResolver
import X.ConfigScope
import X.DebugLog
import X.DslValidator
import X.IdValidator
import X.ViewNode
import X.ViewTagHelper
import X.ViewUtils2

import android.view.View
import android.view.ViewParent

import com.bytedance.android.accessibilityLib_Core.config.base.IBaseConfig
import com.bytedance.android.accessibilityLib_Core.config.base.IBaseLargeTouchAreaConfig
import com.bytedance.android.accessibilityLib_Core.config.remote.dsl.ViewIdentifyDsl

object AccessibilityConfigEngine {
    @JvmField
    val pendingConfigs: ArrayList<IBaseConfig> = ArrayList()
    @JvmField
    val activeConfigs: ArrayList<IBaseConfig> = ArrayList()
    @JvmField
    val registeredConfigs: ArrayList<IBaseConfig> = ArrayList()
    @JvmField
    val dynamicLabelDsls: ArrayList<ViewIdentifyDsl> = ArrayList()
    @JvmField
    val virtualIndexMatched = HashMap<IBaseConfig, Boolean>()
    @JvmField
    val largeTouchAreaConfigs = ArrayList<IBaseLargeTouchAreaConfig>()
    @JvmField
    var enabled = false

    @JvmStatic
    fun registerConfig(config: IBaseConfig) {
        if (config.getScope() == ConfigScope.Fragment || config.getScope() == ConfigScope.Activity || config.getScope() == ConfigScope.ViewGroup) {
            if (config.hasLargeTouchArea() && config.touchAreaResId() != -1) {
                ViewUtils2.add(object : IBaseLargeTouchAreaConfig {
                    override fun name(): String {
                        return config.name()
                    }

                    override fun touchAreaIds(): List<Int> {
                        return listOf(config.touchAreaResId())
                    }
                }, largeTouchAreaConfigs)
            }
        }
        ViewUtils2.add(config, registeredConfigs)
    }

    @JvmStatic
    fun predicateInDynamicLabel(viewId: Int, virtualIndex: Int): ViewIdentifyDsl? {
        var next: ViewIdentifyDsl?
        if (dynamicLabelDsls.isEmpty()) {
            return null
        }
        val it = dynamicLabelDsls.iterator()
        while (true) {
            // At the end of the list next is reset to null, since it still holds the last entry
            // examined.
            if (!it.hasNext()) {
                next = null
                break
            }
            val viewIdentifyDsl = it.next()
            next = viewIdentifyDsl
            if (DslValidator.isValid(viewIdentifyDsl) && IdValidator.isValidId(viewId)) {
                val dslId = viewIdentifyDsl.id
                if (dslId == viewId && viewIdentifyDsl.index == virtualIndex) {
                    DebugLog.log("predicateInDynamicLabel step1 true for $viewIdentifyDsl")
                    break
                }
                if (dslId == viewId) {
                    DebugLog.log("predicateInDynamicLabel step2 true for $viewIdentifyDsl")
                    break
                }
            }
        }
        return next
    }

    @JvmStatic
    fun matchView(config: IBaseConfig, node: ViewNode): Boolean {
        val configViewId = ConfigIdResolver.viewId(config)
        val nodeViewId = node.getView()?.id
        if (configViewId == nodeViewId) {
            val nodeVirtualIndex = node.virtualIndex
            val resId = ConfigIdResolver.resId(config)
            // Example: a config with view id 10 and resId 3 matches a node whose view id is 10 and
            // virtualIndex is 3, virtual or not, if both ids pass IdValidator.isValidId.
            if (resId != null && nodeVirtualIndex == resId && IdValidator.isValidId(node.getView()?.id) && IdValidator.isValidId(node.virtualIndex)) {
                DebugLog.log("predicate true for v.id = " + ConfigIdResolver.viewId(config) + ",resid = " + ConfigIdResolver.resId(config))
                return true
            }
        }
        if (ConfigIdResolver.viewId(config) == node.getView()?.id && IdValidator.isValidId(node.getView()?.id)) {
            if (config.getInfo().isVirtual) {
                val view = node.getView()
                // A missing resId becomes -1 and is then held to IdValidator.isValidId like any
                // other value.
                val intValue = ConfigIdResolver.resId(config) ?: -1
                if (view != null && IdValidator.isValidId(intValue)) {
                    var parent: ViewParent? = view.parent
                    val rootView = view.rootView
                    var i = 0
                    var found = false
                    // Walk up at most 100 ancestors looking for the configured id
                    while (parent != null && parent != rootView) {
                        // i counts every parent visited, View or not. The root view itself is
                        // never compared.
                        if (i >= 100) {
                            break
                        }
                        i++
                        if (parent is View) {
                            val parentView: View = parent
                            // An ancestor matches on its own id or on ViewTagHelper.tagId. Any
                            // other View parent moves the walk one level up.
                            if (parentView.id != intValue && ViewTagHelper.tagId(parentView) != intValue) {
                                parent = parentView.parent
                                continue
                            }
                            found = true
                            break
                        }
                        // A parent that is not a View is passed over without a comparison.
                        parent = parent.getParent()
                    }
                    // The view's own tag id also counts: with resId 7, a view tagged 7 matches
                    // even when no ancestor carries 7.
                    if (found || intValue == ViewTagHelper.tagId(view)) {
                        DebugLog.log("predicate true for v.id = " + ConfigIdResolver.viewId(config) + ",resid = " + ConfigIdResolver.resId(config))
                        return true
                    }
                }
            }
        }
        val configViewId2 = ConfigIdResolver.viewId(config)
        val nodeViewId2 = node.getView()?.id
        if (configViewId2 == nodeViewId2) {
            // Non-virtual configs match on view id alone, with no IdValidator check and no use of
            // resId.
            if (!config.getInfo().isVirtual) {
                DebugLog.log("predicate true for v.id = " + ConfigIdResolver.viewId(config) + ",resid = " + ConfigIdResolver.resId(config))
                return true
            }
        }

        // No view identify is set, so this never equals a class name (a missing view yields "null")
        val viewIdentify: String? = null
        val view2 = node.getView()
        val canonicalName = view2?.javaClass?.canonicalName ?: "null"
        if (viewIdentify == canonicalName) {
            val map = virtualIndexMatched
            if (!ViewUtils2.containsKey(map, config)) {
                map[config] = true
                DebugLog.log("find for viewIdentify = " + viewIdentify + ", virtualIndex = " + config.getInfo().virtualIndex)
                return true
            }
        }
        return false
    }
}
