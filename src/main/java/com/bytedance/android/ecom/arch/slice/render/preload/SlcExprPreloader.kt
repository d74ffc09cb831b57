/*
 * Compiles binding expressions ahead of rendering so later evaluation finds them in an LRU cache.
 * preExecuteTemplate walks an element tree depth-first: it handles the element's bindInfo, then
 * any string attribute whose key is a JS template, then recurses into the children.
 * preloadBindInfo passes every expression string in a bindInfo to cacheExpression, which compiles
 * only on a cache miss. A failure in a single expression goes to onError and the walk continues,
 * while a failure in the traversal itself goes to SlcDebug.assertNotPossible and stops the rest of
 * that subtree.
 */
package com.bytedance.android.ecom.arch.slice.render.preload

import X.ExprErrorInfo

import com.bytedance.android.ecom.arch.slice.debug.SlcDebug
import com.bytedance.android.ecom.arch.slice.expr.SlcExprCacheManager
import com.bytedance.android.ecom.arch.slice.expr.SlcExprContext
import com.bytedance.android.ecom.arch.slice.render.SlcElement
import com.bytedance.android.ecom.arch.slice.render.bindinfo.SlcBindInfo
import com.bytedance.android.ecom.arch.slice.template.JsonTemplate

/**
 * 指定 bindInfo 里的表达式编译缓存
 */
fun SlcExprContext.cacheExpression(
    expr: String,
    cache: SlcExprCacheManager?,
    onError: ((ExprErrorInfo) -> Unit)?,
) {
    try {
        // An explicitly passed cache takes precedence over the context's own cache, but
        // compilation always uses this context's compiler and options.
        val realCache = cache ?: this.cache
        realCache.cache.lruCache.apply {
            // The key is the trimmed text, so " a " and "a" share one entry, yet the untrimmed
            // text is what gets compiled.
            if (this.get(expr.trim()) == null) {
                val newExpr = this@cacheExpression.exprCompiler.compile(expr, this@cacheExpression.exprOptions)
                realCache.cache.lruCache.put(expr.trim(), newExpr)
            }
        }
    } catch (e: Throwable) {
        // Both compile errors and cache access errors end up here with the offending expression;
        // with a null onError they are dropped silently, and the caller moves on to the next
        // expression.
        onError?.invoke(
            ExprErrorInfo(
                4,
                expr, e)
        )
    }
}

/**
 * 批量缓存表达式
 */
fun SlcExprContext.preExecuteTemplate(
    element: SlcElement,
    cache: SlcExprCacheManager? = null,
    onError: ((e: ExprErrorInfo) -> Unit)? = null,
)  {
    try {
        element.bindInfo?.let {
            preloadBindInfo(it, cache, onError)
        }
        // Only values under template keys are compiled, and non-String values are skipped by the
        // safe cast.
        element.attrMap()?.forEach { (k,v) ->
            if (JsonTemplate.isValueJsTemplate(k)) {
                (v as? String)?.let {
                    cacheExpression(it, cache, onError)
                }
            }
        }
        element.childElements()?.forEach {
            // Recursion depth equals tree depth, and every child shares the same cache and error
            // callback.
            preExecuteTemplate(it, cache, onError)
        }
    } catch (e: Throwable) {
        // cacheExpression catches its own errors, so this only sees failures from reading the
        // element, such as bindInfo, attrMap or childElements.
        SlcDebug.assertNotPossible(e)
    }
}

/**
 * 提前缓存 bindInfo 里需要求值的表达式
 */
fun SlcExprContext.preloadBindInfo(
    bindInfo: SlcBindInfo,
    cache: SlcExprCacheManager?,
    onError: ((e: ExprErrorInfo) -> Unit)?,
) {
    // Only map values are expressions here; keys are never compiled.
    bindInfo.attr?.forEach {
        cacheExpression(it.value, cache, onError)
    }
    bindInfo.style?.forEach {
        cacheExpression(it.value, cache, onError)
    }
    bindInfo.clickAction?.let {
        cacheExpression(it, cache, onError)
    }
    bindInfo.longClickAction?.let {
        cacheExpression(it, cache, onError)
    }
    bindInfo.action?.forEach {
        cacheExpression(it.value, cache, onError)
    }
    bindInfo.activeStyle?.forEach {
        cacheExpression(it.value, cache, onError)
    }
    bindInfo.ariaAttr?.forEach {
        cacheExpression(it.value, cache, onError)
    }
    bindInfo.storage?.forEach {
        cacheExpression(it.value, cache, onError)
    }
    // Each of the loop's three fields is compiled as its own expression and cached separately.
    bindInfo.forConfig?.let {
        cacheExpression(it.item, cache, onError)
        cacheExpression(it.forStartIndex, cache, onError)
        cacheExpression(it.forEndIndex, cache, onError)
    }
    // Empty conditions are skipped here, unlike the single-string actions above, which are passed
    // through unfiltered.
    bindInfo.ifCondition?.takeIf { it.isNotEmpty() }?.let {
        cacheExpression(it, cache, onError)
    }
    bindInfo.display?.takeIf { it.isNotEmpty() }?.let {
        cacheExpression(it, cache, onError)
    }
}
