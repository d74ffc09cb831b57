package X

/** Posted after a page sets an ad item: the old value, the new one and the key. */
class AdItemChangedEvent(@JvmField val oldValue: Any?, @JvmField val newValue: Any?, @JvmField val key: String)
