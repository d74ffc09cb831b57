/*
 * Holds an event's timestamp, log level and optional parameters; the name is not stored.
 */
package com.bytedance.android.livesdkapi.roomplayer

import java.util.Date

class PlayerMonitorEvent(
    name: String,
    val time: Date = Date(),
    val logLevel: String = "info",
    val params: HashMap<String,Any>? = null
) {
}
