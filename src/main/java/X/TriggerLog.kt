package X

import android.util.Log

/** The pendant trigger service's log. */
object TriggerLog {
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }
}
