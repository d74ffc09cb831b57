package X

import com.zenlafen.react.bridge.JavaOnlyMap

/** Converts a cube card's initial data into the Lynx bridge's map. */
object InitDataConverter {
    @JvmStatic
    fun convert(data: Map<String, Any>): JavaOnlyMap = JavaOnlyMap().apply { putAll(data) }
}
