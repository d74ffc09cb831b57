/*
 * Failure answers and network names for the payment bridge's iDaaSAuth method.
 */
package X

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.json.JSONObject

/** Answers the call as failed, with the callback's fields. */
fun AuthCallback.notifyFailure() {
    fail("iDaaSAuth failed")
}

/** "wifi", "mobile", "none", or "unknown" when the context can't tell. */
fun Context?.getNetworkName(): String {
    val manager = this?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "unknown"
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return "none"
    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "mobile"
        else -> "unknown"
    }
}

fun JSONObject.toJsonString(): String = toString()
