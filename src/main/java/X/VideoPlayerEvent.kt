package X

/** A video player's state change on a page ("homepage_fresh", ...): its status and item. */
class VideoPlayerEvent(@JvmField val eventType: String?, @JvmField val status: Int, @JvmField val aid: String?)
