/*
 * Stores a value under a key in a mutable string map.
 */
package common

object ParamHelper {
    @JvmStatic
    fun putParam(params: MutableMap<String, String>, key: String, value: String) {
        params[key] = value
    }
}
