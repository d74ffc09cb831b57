package X

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import com.example.ug.explore.api.widget.AppWidgetKey
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's home-screen widgets by key: the updater that redraws each one and the
 * AppWidgetProvider class that the launcher knows it by.
 */
object WidgetRegistry {
    /** Redraws the given instances of one widget. */
    fun interface WidgetUpdater {
        fun updateWidget(context: Context, appWidgetIds: IntArray, extra: Bundle?)
    }

    /** The AppWidgetProvider class registered for each widget key. */
    class ProviderRouter {
        private val classes = ConcurrentHashMap<AppWidgetKey, Class<*>>()

        fun register(key: AppWidgetKey, providerClass: Class<*>) {
            classes[key] = providerClass
        }

        fun providerClass(key: AppWidgetKey): Class<*>? = classes[key]
    }

    @JvmField
    val providers: MutableMap<AppWidgetKey, WidgetUpdater> = ConcurrentHashMap()

    @JvmField
    val router = ProviderRouter()

    /** The ids of the key's widgets on the home screen; none when no provider class is registered. */
    @JvmStatic
    fun getAppWidgetIds(context: Context, key: AppWidgetKey): IntArray {
        val providerClass = router.providerClass(key) ?: return IntArray(0)
        return AppWidgetManager.getInstance(context)?.getAppWidgetIds(ComponentName(context, providerClass))
            ?: IntArray(0)
    }
}
