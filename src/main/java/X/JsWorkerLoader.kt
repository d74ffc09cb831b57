package X

import android.content.Context
import android.net.Uri

/**
 * Loads a JS-worker page: the worker would prefetch the page's document for the schema; with no JS
 * worker engine in the app, the request goes to the web view as it is. Kept in the page session's
 * provider factory, so the page can ask whether it was loaded.
 */
class JsWorkerLoader(val schemaUri: Uri?, val context: Context?, private val request: LoadRequest) {
    var loaded = false
        private set

    fun load() {
        loaded = true
        request.load()
    }
}
