/*
 * Logs each broadcast a receiver handles: its action and extras' keys.
 */
package app.model

import android.content.Intent
import android.util.Log

object IntentLogger {
    @JvmStatic
    fun log(intent: Intent?) {
        if (intent == null) return
        Log.d("IntentLogger", "${intent.action} ${intent.extras?.keySet()}")
    }
}
