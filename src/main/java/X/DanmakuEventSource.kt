package X

/** Where a danmaku event comes from: the key it shows under and the video id. */
class DanmakuEventSource(val key: String?, val aid: String?)
