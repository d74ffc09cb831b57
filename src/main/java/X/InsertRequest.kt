package X

/** Items to put into a feed list; null when the request carries none. */
class InsertRequest<T>(@JvmField val items: List<T?>?)
