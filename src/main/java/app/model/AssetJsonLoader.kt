/*
 * Reads a JSON asset once, parses it with Gson into a JsonObject and keeps it in a process-wide
 * cache that every later call returns.
 */
package app.model

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.atomic.AtomicBoolean

object AssetJsonLoader {

    // 全局缓存 JsonObject
    private var jsonObject: JsonObject? = null
    private val loaded = AtomicBoolean(false)

    // 同步加载并缓存 JSON
    @Synchronized
    fun loadJsonAsset(context: Context, fileName: String): JsonObject? {
        // The flag is set before reading, so only the first call ever opens an asset. Later calls
        // return that cached result whatever fileName they pass, and get null if the first read or
        // parse failed.
        if (!loaded.get()) {
            loaded.set(true)
            System.nanoTime()
            try {
                val inputStream = context.assets.open(fileName)
                val jsonString = BufferedReader(InputStreamReader(inputStream)).use { it.readText() }

                jsonObject = Gson().fromJson(jsonString, JsonObject::class.java)

            } catch (e: Throwable) {

            }
        }
        return jsonObject
    }
}
