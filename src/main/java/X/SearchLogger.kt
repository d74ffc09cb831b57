package X

import android.util.Log

/** Logs how a search page was left: the search and the way out ("back"). */
object SearchLogger {
    @JvmStatic
    fun logBack(searchId: String, method: String) {
        Log.i("SearchLogger", "leave $searchId by $method")
    }
}
