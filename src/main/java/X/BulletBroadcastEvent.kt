package X

import org.json.JSONObject

/** An event broadcast (on the app's event bus) to every cube card: its name and params. */
class BulletBroadcastEvent(@JvmField val name: String, @JvmField val params: JSONObject?) {
    /** The event's name ([name]), as the embedded Lynx views read it. */
    val eventName: String
        get() = name

    /** The event's params ([params]), as the shelf container reads them. */
    val data: JSONObject?
        get() = params
}
