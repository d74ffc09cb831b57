package X

/** Posted with the size the nearby low-active guide is to take; type 0 only gives the height to keep. */
class GuideSizeEvent(@JvmField val type: Int, @JvmField val width: Int, @JvmField val height: Int)
