package X

import org.json.JSONObject

/** An event broadcast (on the app's event bus) to every cube card: its name and params. */
class BulletBroadcastEvent(@JvmField val name: String, @JvmField val params: JSONObject?)
