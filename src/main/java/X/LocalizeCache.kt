package X

/** A cache that the localize SDK keeps its data in. */
interface LocalizeCache
