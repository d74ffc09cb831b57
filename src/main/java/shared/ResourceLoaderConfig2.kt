package shared

/**
 * Where a bullet container's resource loader looks: its offline package host, access key and
 * directory.
 */
data class ResourceLoaderConfig2(
    val host: String = "",
    val accessKey: String = "",
    val offlineDir: String = ""
)
