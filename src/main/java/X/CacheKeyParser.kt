package X

import android.net.Uri

/**
 * Reads the channel and bundle out of a Lynx schema: the "channel" and "bundle" query values, or
 * else the host and path of a lynxview://channel/bundle URL; null when neither names both.
 */
object CacheKeyParser {
    @JvmStatic
    fun parse(schema: String?): CacheKey2? {
        if (schema.isNullOrBlank()) {
            return null
        }
        val uri = try {
            Uri.parse(schema)
        } catch (e: Exception) {
            return null
        }
        if (uri.isHierarchical) {
            val channel = uri.getQueryParameter("channel")
            val bundle = uri.getQueryParameter("bundle")
            if (!channel.isNullOrEmpty() && !bundle.isNullOrEmpty()) {
                return CacheKey2(channel, bundle)
            }
        }
        if (uri.scheme == "lynxview") {
            val channel = uri.host
            val bundle = uri.path?.trimStart('/')
            if (!channel.isNullOrEmpty() && !bundle.isNullOrEmpty()) {
                return CacheKey2(channel, bundle)
            }
        }
        return null
    }
}
