package common

import com.bytedance.ies.ugc.aweme.dito.data.DitoPage
import com.google.gson.JsonElement

/**
 * Finds image URLs in a Dito page's data by path: "node_tag.key.key" names a node of the page and
 * the keys down its data (an array on the way takes each of its items; an object at the end gives
 * its "url"); a path that is already an http(s) URL is that URL.
 */
class UrlExtractor {

    fun extract(path: String, page: DitoPage): List<String> {
        if (path.startsWith("http://") || path.startsWith("https://")) return listOf(path)
        val parts = path.split('.').filter { it.isNotEmpty() }
        val node = parts.firstOrNull()?.let { page.nodes?.get(it) } ?: return emptyList()
        val data = node.data?.data ?: return emptyList()
        val found = mutableListOf<String>()
        collect(data, parts.drop(1), found)
        return found
    }

    private fun collect(element: JsonElement?, keys: List<String>, found: MutableList<String>) {
        when {
            element == null || element.isJsonNull -> return
            element.isJsonArray -> element.asJsonArray.forEach { collect(it, keys, found) }
            keys.isNotEmpty() -> if (element.isJsonObject) collect(element.asJsonObject.get(keys[0]), keys.drop(1), found)
            element.isJsonPrimitive && element.asJsonPrimitive.isString -> found.add(element.asString)
            element.isJsonObject -> element.asJsonObject.get("url")?.takeIf { it.isJsonPrimitive }?.let { found.add(it.asString) }
        }
    }
}
