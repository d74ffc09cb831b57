package shared

import android.content.ContentResolver
import android.net.Uri
import java.io.InputStream

/**
 * The offline resources of a POI page (its page hands it over under "gecko_manager"): the local
 * path of each resource by its name, and the aspect ratio (height / width) of images already read.
 */
class GeckoResourceManager(val resourcePaths: Map<String, String> = emptyMap()) {
    val imageRatios: MutableMap<String, Float> = HashMap()

    companion object {
        /** Opens a resource's local file or content uri; throws when it can't be read. */
        @JvmStatic
        fun openInputStream(resolver: ContentResolver, uri: Uri): InputStream? = resolver.openInputStream(uri)
    }
}
