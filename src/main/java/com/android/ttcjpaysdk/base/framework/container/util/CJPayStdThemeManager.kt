/*
 * Resolves theme attributes to a color or a drawable by applying the light or dark style held by a
 * shared CJPayStdThemeResFetcher onto a fresh Resources.Theme. The style is chosen from the
 * explicit mode if one is passed, otherwise the fetcher's current mode, otherwise the AppCompat
 * default night mode and the configuration's night bits. Colors are cached in the fetcher's
 * themeResCache, while drawables are looked up on every call. A successful lookup returns straight
 * out of runCatching, so the logging, exception report and event run only when nothing was
 * returned, and a fixed fallback is returned after them.
 */
package com.android.ttcjpaysdk.base.framework.container.util

import X.CJEventFactory
import X.CJEventReporter
import X.CJExceptionMonitor
import X.CJPayLogger
import X.CJPayThemeMode
import X.ViewUtils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat

object CJPayStdThemeManager : ICJPayStdThemeResFetcher {
    /**
     * Single fetcher shared by every caller of this object. It holds the light and dark style ids,
     * the current mode and the color cache, and it backs the logging methods below.
     */
    private val resFetcher = CJPayStdThemeResFetcher(R.style.cj_pay_khalo_light, R.style.cj_pay_khalo_dark)

    /**
     * The logging and tag overrides forward to resFetcher, so this object uses the same tag and
     * log output as the fetcher.
     */
    override fun i(msg: String) {
        resFetcher.i(msg)
    }

    override fun e(msg: String, throwable: Throwable?) {
        resFetcher.e(msg, throwable)
    }

    override fun CJTag(): String = resFetcher.CJTag()

    /**
     * Returns the color int for attrId under the chosen theme, or white when the attribute does
     * not resolve or the lookup throws.
     */
    fun resolveThemeColor(
        context: Context,
        attrId: Int,
        themeMode: CJPayThemeMode? = null
    ): Int {
        // 无 tag 时退回到 "runCatching"
        val tag = resFetcher.CJTag().ifBlank { "runCatching" }
        // Both traces are built before the lookup on every call, including cache hits. The short
        // trace is used only by the success log and the event below.
        val trace = Thread.currentThread().stackTrace.take(5).joinToString("\n ")
        val debugTrace = Thread.currentThread().stackTrace.take(10).joinToString("\n ")
        CJPayLogger.d(tag, "Debug\n $debugTrace")
        val startTime = System.currentTimeMillis()
        // runCatching is inline, so the return statements inside it exit resolveThemeColor itself
        // and skip all of the reporting below.
        val result = runCatching {
            // 1. 优先使用传递的themeMode，其次使用当前资源获取器的主题，最后使用系统主题
            val currentThemeMode = themeMode ?: resFetcher.currentTheme

            // 2. 检查缓存
            resFetcher.themeResCache[attrId]?.get(currentThemeMode)?.let {
                // The cache is keyed first by attrId and then by the requested mode, not by the
                // light or dark style finally chosen, so a null or system mode is its own key.
                return it
            }

            // 3. 根据主题模式获取主题资源
            val curThemeRes = when(currentThemeMode) {
                CJPayThemeMode.LIGHT -> {
                    resFetcher.lightThemeRes
                }
                CJPayThemeMode.DARK -> {
                    resFetcher.darkThemeRes
                }
                else -> {
                    // 获取系统深色模式状态
                    val nightMode = AppCompatDelegate.getDefaultNightMode()
                    // Example: with default night mode MODE_NIGHT_FOLLOW_SYSTEM and uiMode night
                    // bits equal to UI_MODE_NIGHT_YES, this is true. With MODE_NIGHT_NO it is
                    // false whatever the configuration says.
                    val isSystemNightMode = nightMode == AppCompatDelegate.MODE_NIGHT_YES ||
                            (nightMode != AppCompatDelegate.MODE_NIGHT_NO &&
                                (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                                Configuration.UI_MODE_NIGHT_YES)

                    if (isSystemNightMode) {
                        resFetcher.darkThemeRes
                    } else {
                        resFetcher.lightThemeRes
                    }
                }
            }

            val typedValue = TypedValue()
            // A new theme on each call keeps the applied style from altering the context's own
            // theme. force=true lets the style override attributes that are already set.
            val theme: Resources.Theme = context.resources.newTheme()
            // 应用对应主题
            theme.applyStyle(curThemeRes, true)
            // 解析颜色属性
            if (theme.resolveAttribute(attrId, typedValue, true)) {
                // 缓存结果
                if (!resFetcher.themeResCache.containsKey(attrId)) {
                    // The inner map is created the first time attrId is seen and is then filled
                    // per mode.
                    resFetcher.themeResCache[attrId] = mutableMapOf()
                }
                resFetcher.themeResCache[attrId]?.put(currentThemeMode, typedValue.data)
                return typedValue.data
            }
            // Reaching here means the style does not define the attribute. runCatching then
            // succeeds with null, so the path below logs onSuccess, reports is_success 1 and still
            // returns white.
            null
        }
        var isSuccess = false
        if (result.isSuccess) {
            CJPayLogger.i(tag, "onSuccess\n $trace")
            isSuccess = true
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // Only an exception thrown during the lookup is sent to the exception monitor, and it
            // clears isSuccess.
            CJExceptionMonitor.report("CJResult#unknown", error)
            CJPayLogger.e(tag, "onFailure", error)
            isSuccess = false
        }
        val duration = System.currentTimeMillis() - startTime
        CJPayLogger.i(tag, "is_success: $isSuccess, duration: $duration")
        // The event is sent on every fallthrough with the tag, the outcome, the error message, the
        // short trace and the duration in milliseconds.
        CJEventReporter.onEvent(
            CJEventFactory.createParams(tag, "", "", HashMap()),
            "cjpay_run_catch_result",
            mapOf(
                "tag" to tag,
                "is_success" to (if (isSuccess) "1" else "0"),
                "error_msg" to (error?.message ?: ""),
                "trace" to trace,
                "duration" to duration
            )
        )
        // 默认返回白色
        return ViewUtils.parseColor("#ffffff")
    }

    /**
     * Uses the same mode selection as resolveThemeColor but has no cache. Returns the drawable
     * that attrId references, or null when the attribute is unresolved or the lookup fails.
     */
    fun resolveThemeDrawable(
        context: Context,
        attrId: Int,
        themeMode: CJPayThemeMode? = null
    ): Drawable? {
        // 无 tag 时退回到 "runCatching"
        val tag = resFetcher.CJTag().ifBlank { "runCatching" }
        val trace = Thread.currentThread().stackTrace.take(5).joinToString("\n ")
        val debugTrace = Thread.currentThread().stackTrace.take(10).joinToString("\n ")
        CJPayLogger.d(tag, "Debug\n $debugTrace")
        val startTime = System.currentTimeMillis()
        val result = runCatching {
            // 1. 优先使用传递的themeMode，其次使用当前资源获取器的主题，最后使用系统主题
            val currentThemeMode = themeMode ?: resFetcher.currentTheme

            // 2. 根据主题模式获取主题资源
            val curThemeRes = when(currentThemeMode) {
                CJPayThemeMode.LIGHT -> {
                    resFetcher.lightThemeRes
                }
                CJPayThemeMode.DARK -> {
                    resFetcher.darkThemeRes
                }
                else -> {
                    // 获取系统深色模式状态
                    val nightMode = AppCompatDelegate.getDefaultNightMode()
                    val isSystemNightMode = nightMode == AppCompatDelegate.MODE_NIGHT_YES ||
                            (nightMode != AppCompatDelegate.MODE_NIGHT_NO &&
                                (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                                Configuration.UI_MODE_NIGHT_YES)

                    if (isSystemNightMode) {
                        resFetcher.darkThemeRes
                    } else {
                        resFetcher.lightThemeRes
                    }
                }
            }

            val typedValue = TypedValue()
            val theme: Resources.Theme = context.resources.newTheme()
            // 应用对应主题
            theme.applyStyle(curThemeRes, true)
            // 解析 drawable 属性
            if (theme.resolveAttribute(attrId, typedValue, true)) {
                // Uses the resolved resourceId rather than data, so the attribute must reference a
                // drawable resource.
                return ContextCompat.getDrawable(context, typedValue.resourceId)
            }
            null
        }
        var isSuccess = false
        if (result.isSuccess) {
            CJPayLogger.i(tag, "onSuccess\n $trace")
            isSuccess = true
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            CJExceptionMonitor.report("CJResult#unknown", error)
            CJPayLogger.e(tag, "onFailure", error)
            isSuccess = false
        }
        val duration = System.currentTimeMillis() - startTime
        CJPayLogger.i(tag, "is_success: $isSuccess, duration: $duration")
        CJEventReporter.onEvent(
            CJEventFactory.createParams(tag, "", "", HashMap()),
            "cjpay_run_catch_result",
            mapOf(
                "tag" to tag,
                "is_success" to (if (isSuccess) "1" else "0"),
                "error_msg" to (error?.message ?: ""),
                "trace" to trace,
                "duration" to duration
            )
        )
        // Null is returned both for an unresolved attribute and after an exception, so callers
        // cannot tell the two apart.
        return null
    }
}
