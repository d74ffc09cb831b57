package X

/**
 * Asks a Dito page to keep the subtree of the node [nodeKey] under [cacheKey], to show it again
 * later without a request.
 */
class CacheUpdateEvent(val nodeKey: String, val cacheKey: String)
