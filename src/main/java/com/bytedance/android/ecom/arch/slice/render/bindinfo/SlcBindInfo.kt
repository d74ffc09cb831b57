/*
 * Holds a node's parsed binding data: attribute, style, action, loop and storage maps plus display
 * and if expressions. checkIfCondition and isDisplayed answer render-time questions by evaluating
 * these expressions against a data map, using the template context's expression evaluator and
 * function provider.
 */
package com.bytedance.android.ecom.arch.slice.render.bindinfo

import X.ConditionUtils
import X.ForConfig
import com.bytedance.android.ecom.arch.slice.render.context.SlcTemplateContext

data class SlcBindInfo(
    val attr: Map<String, String>? = null,
    val style: Map<String, String>? = null,
    val activeStyle: Map<String, String>? = null,
    val forConfig: ForConfig? = null,
    val clickAction: String? = null,
    val longClickAction: String? = null,
    val action: Map<String, String>? = null,
    val storage: Map<String, String>? = null,
    val display: String? = null,
    val staticDisplay: String? = null,
    val ifCondition: String? = null,
    val ariaAttr: Map<String, String>? = null){

    fun checkIfCondition(context: SlcTemplateContext, dataMap: Map<String, Any?>?): Boolean {
        // A null or empty condition passes without evaluation.
        ifCondition ?: return true
        if (ifCondition.isEmpty()) {
            return true
        }
        val value = context.slcExpParser
            .expressionEvaluator
            .evaluate(ifCondition, dataMap, context.slcFuncProvider)
        // Whatever type the evaluator returns, ConditionUtils decides whether it counts as true.
        return ConditionUtils.isTrue(value)
    }

    fun isDisplayed(context: SlcTemplateContext, dataMap: Map<String, Any?>?): Boolean {
        // A non-empty reactive display expression takes precedence, and staticDisplay is then
        // ignored. Only the exact value "none" hides the node: display evaluating to "flex" or to
        // null returns true.
        if (!display.isNullOrEmpty()) {
            // 响应式如果有，只处理响应式
            val value = context.slcExpParser
                .expressionEvaluator
                .evaluate(display, dataMap, context.slcFuncProvider)
            return if (value == null) {
                true
            } else {
                "none" != value
            }
        } else if (!staticDisplay.isNullOrEmpty()) {
            // 非响应式
            return "none" != staticDisplay
        }
        // When neither display field is set, the node is shown.
        return true
    }

    override fun toString(): String {
        return String.format(
            "SlcBindInfo:%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s",
            attr, style, activeStyle, forConfig, clickAction, longClickAction,
            action, storage, display, staticDisplay, ifCondition, ariaAttr
        )
    }


    companion object {
        const val DEFAULT_FLAG = 0
    }
}
