package X

import android.app.Dialog
import android.util.LruCache
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import org.json.JSONObject

/** Small helpers the app's code calls out to: dispatchers, dialogs, views, maps, caches and JSON. */
object CommonUtils {
    /** The dispatcher for background work that does not block on I/O. */
    @JvmStatic fun backgroundDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @JvmStatic fun showDialog(dialog: Dialog) = dialog.show()

    @JvmStatic fun findView(id: Int, view: View?): View? = view?.findViewById(id)

    @JvmStatic fun setLayoutParams(view: View, params: ViewGroup.LayoutParams?) {
        view.layoutParams = params
    }

    /** Puts the pair into the map; a null map is left alone. */
    @JvmStatic fun <K, V> put(map: MutableMap<K, V>?, key: K, value: V) {
        map?.put(key, value)
    }

    /** The entry of a Map or an LruCache under the key; null for a miss or any other cache. */
    @JvmStatic fun getFromCache(cache: Any?, key: Any?): Any? = when (cache) {
        is Map<*, *> -> cache[key]
        is LruCache<*, *> -> if (key == null) null else @Suppress("UNCHECKED_CAST") (cache as LruCache<Any, Any>).get(key)
        else -> null
    }

    /** The JSON text of a map, list, array or JSON value; null gives "{}". */
    @JvmStatic fun toJsonString(value: Any?): String = when (value) {
        null -> "{}"
        is JSONObject, is JSONArray -> value.toString()
        is Map<*, *> -> JSONObject(value).toString()
        is Collection<*> -> JSONArray(value).toString()
        else -> JSONObject.wrap(value)?.toString() ?: value.toString()
    }
}
