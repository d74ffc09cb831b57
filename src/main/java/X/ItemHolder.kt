package X

/** An item view kept across binds, with the data it was made for and the bind that last used it. */
class ItemHolder<V>(@JvmField val view: V, @JvmField val data: Map<String, Any?>, @JvmField var bindVersion: Int)
