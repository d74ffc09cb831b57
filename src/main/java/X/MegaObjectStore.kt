package X

import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/** The commerce pages' shared objects, set and read by id. */
object MegaObjectStore {
    @JvmField
    val megaObjects: MutableMap<String, JSONObject> = ConcurrentHashMap()
}
