/*
 * Looks up drawables, colors and strings, and inflates views, from a caller's Context. When the
 * caller's resources throw, it falls back to the context from CJPayDeviceUtils.getContext. The
 * methods are independent: failures are logged through CJPayLogger, some are also reported to
 * MonitorReporter, and most return null or a default. A null caller context usually returns null
 * or an empty value at once, without trying the fallback.
 */
package app.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View

object ResourceFetcher {

    @JvmStatic
    fun fetchDrawable(context: Context?): Drawable? {
        // A null context returns null at once, because the fallback context is tried only when the
        // lookup itself throws.
        if (context == null) return null
        val primary = runCatching { context.resources.getDrawable(R.drawable.icon_cj_item_account_default_card, null) }
            .onFailure { ex ->
                CJPayLogger.i(
                    "CJPayKotlinExtensions",
                    "use context fetchDrawable, error: ${ex.message}"
                )
            }
        // A successful lookup with the caller's context returns here, so the fallback below runs
        // only after a thrown lookup.
        if (primary.isSuccess) return primary.getOrNull()
        // If getContext returns null, the result is null and no monitor report is made, because
        // only a thrown lookup is reported.
        val backup = runCatching {
            CJPayDeviceUtils.getContext()?.resources?.getDrawable(R.drawable.icon_cj_item_account_default_card, null)
        }.getOrElse {
            MonitorReporter.monitorException(null, "plugin_res_exception_fetchDrawable", 1, it)
            null
        }
        return backup
    }

    @JvmStatic
    fun getDrawable(context: Context?, drawableId: Int): Drawable? {
        return try {
            // A null context gives null here, not the fallback. Only an exception switches to the
            // shared context, and an error thrown there propagates.
            context?.resources?.getDrawable(drawableId)
        } catch (e: Throwable) {
            CJPayLogger.printException("CJResourceFetcher", "CJResourceFetcher_getResource", e)
            CJPayDeviceUtils.getContext().resources.getDrawable(drawableId)
        }
    }

    @JvmStatic
    fun getString2(context: Context?, stringId: Int): String {
        return try {
            // A null context or a null lookup result gives an empty string.
            context?.resources?.getString(stringId) ?: ""
        } catch (e: Throwable) {
            CJPayLogger.printException("CJResourceFetcher", "CJResourceFetcher_getResource", e)
            CJPayDeviceUtils.getContext().resources.getString(stringId)
        }
    }

    @JvmStatic
    fun fetchColor(colorId: Int, context: Context?): Int? {
        if (context == null) return null
        val primary = runCatching { context.resources.getColor(colorId, null) }
            .onFailure { ex ->
                CJPayLogger.i(
                    "CJPayKotlinExtensions",
                    "use context fetchColor, error: ${ex.message}"
                )
            }
        if (primary.isSuccess) return primary.getOrNull()
        val backup = runCatching {
            CJPayDeviceUtils.getContext()?.resources?.getColor(colorId, null)
        }.getOrElse {
            MonitorReporter.monitorException(null, "plugin_res_exception_fetchColor", 1, it)
            null
        }
        return backup
    }

    @JvmStatic
    fun getStringOrDefault(keyResId: Int, default: String, context: Context?): String {
        // The default is used both for a null context and when ResourceUtils returns null.
        return if (context != null) ResourceUtils.getString(keyResId, context) ?: default else default
    }

    @JvmStatic
    fun inflateWithStyle(context: Context?, layoutId: Int, styleRes: Int): View? {
        return try {
            // A nonzero style is applied over the application context, not the caller's context,
            // so the caller's own theme is not the base.
            context?.let {
                // A styleRes of 0 means no theme overlay, so the view is inflated with the plain
                // context.
                if (styleRes == 0) ResourceUtils.inflateView(context, layoutId)
                else ViewUtils.inflate(
                    layoutId,
                    LayoutInflater.from(ContextThemeWrapper(context.applicationContext, styleRes)),
                    null,
                    false
                )
            }
        } catch (e: Exception) {
            CJPayLogger.i("CJPayKotlinExtensions", "use context inflateWithStyle, error: ${e.message}")
            MonitorReporter.reportError(1, null, "context_theme_wrapper_exception", "inflateWithStyle $e")
            // Falls back to an unstyled inflate, and an exception from this call is not caught
            // here.
            context?.let { ResourceUtils.inflateView(context, layoutId) }
        }
    }
}
