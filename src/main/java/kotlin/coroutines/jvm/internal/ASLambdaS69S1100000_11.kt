/*
 * Holds a view and a string named widgetPath. preCreateWidget uses that string as a widget name in
 * the view's engine and pre-creates a holder for the widget if one is found. preloadIfAllowed
 * parses the same string as JSON into a ServerCmd. When its content type is 0, it fetches
 * DirectorModuleApi from the service registry and calls ensureInit. It then preloads widgetPath in
 * every case.
 */
package kotlin.coroutines.jvm.internal

import X.AppContextHolder2
import X.JsonSerializer
import X.PreloadHelper
import X.ServiceRegistry2

import com.bytedance.ies.ugc.aweme.evil.pipeline.task.PreCreateNodeView
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.bytedance.oscar.api.director.DirectorModuleApi
import com.bytedance.oscar.channel.model.ServerCmd

class ASLambdaS69S1100000_11(private val view: PreCreateNodeView, private val widgetPath: String) {

    fun preCreateWidget() {
        val widget = view.engine.widgetByName(widgetPath)
        if (widget != null) {
            // Nothing happens when the engine has no widget under that name.
            view.engine.preCreateGenericViewHolder(widget)
        }
    }

    fun preloadIfAllowed() {
        // The string is read as JSON here but passed as a path to preload below. Parse failures
        // are not caught in this method.
        val def = GsonProtectorUtils.fromJson(JsonSerializer.instance, widgetPath, ServerCmd::class.java).content
        if (def.type == 0) {
            // The strict lookup throws when the service is missing; the lenient one skips it.
            if (AppContextHolder2.isDebug) {
                (ServiceRegistry2.providers.get(DirectorModuleApi::class.java)?.invoke() as? DirectorModuleApi)
                    ?: throw RuntimeException(
                        StringBuilderCache.release(
                            StringBuilderCache.get()
                                .append("get ").append(DirectorModuleApi::class.java.name)
                                .append(" before init, please check your init logic, and ensure deploy by reflect in SpearCollector")
                        )
                    )
            } else {
                // Any Throwable from the provider becomes null, so ensureInit is simply skipped.
                try {
                    ServiceRegistry2.providers.get(DirectorModuleApi::class.java)?.invoke() as? DirectorModuleApi
                } catch (e: Throwable) {
                    null
                }
            }?.ensureInit()
        }
        // This runs whether or not the type was 0 and whether ensureInit was called.
        PreloadHelper.preload(widgetPath, true, true)
    }
}
