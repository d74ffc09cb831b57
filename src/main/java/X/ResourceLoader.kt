package X

import org.json.JSONException
import org.json.JSONObject

/** Where a config comes from: fetched as a stream, with a default for when there is none. */
interface ResourceLoader {
    fun fetchResourceAsync(streamCallback: StreamCallback)

    @Throws(JSONException::class)
    fun getDefault(): JSONObject?

    fun release()
}
