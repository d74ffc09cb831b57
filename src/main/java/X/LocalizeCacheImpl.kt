package X

/** A new, empty localize cache. */
class LocalizeCacheImpl : LocalizeCache
