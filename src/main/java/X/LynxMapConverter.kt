package X

import com.zenlafen.react.bridge.JavaOnlyMap
import org.json.JSONObject

/** A JSON object as the Lynx bridge's map ([JsonToWritableMap]), as global events carry it. */
object LynxMapConverter {
    @JvmStatic
    fun toJavaOnlyMap(json: JSONObject): JavaOnlyMap = JsonToWritableMap.toWritableMap(json) as JavaOnlyMap
}
