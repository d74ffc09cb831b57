package common

/**
 * The accessibility library's remote label config as last fetched: its JSON text ([content], null
 * before the first fetch) and whether it changed with the last fetch.
 */
class ConfigFileCache {
    @JvmField
    var content: String? = null

    @JvmField
    var updated: Boolean = false
}
