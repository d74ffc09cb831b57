package X

/** A map of times (ms) by key. */
class LongValueMap<K, V> : HashMap<K, V>()
