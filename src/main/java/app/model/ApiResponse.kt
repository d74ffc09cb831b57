/*
 * Generic response envelope whose code defaults to 1, with a helper that flattens it into a map.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.util.LinkedHashMap

open class ApiResponse<out T>(
    @SerializedName("code")
    val code: Int = 1,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: T? = null
) {

    companion object {
        @JvmStatic
        fun toMap(response: ApiResponse<*>): Map<String, Any> {
            // LinkedHashMap keeps the order code, msg, data. A null msg becomes "" and null data
            // becomes an empty map, so the map never holds a null value.
            val map = LinkedHashMap<String, Any>()
            map["code"] = response.code
            map["msg"] = response.msg ?: ""
            map["data"] = response.data ?: LinkedHashMap<String, Any>()
            return map
        }
    }

}
