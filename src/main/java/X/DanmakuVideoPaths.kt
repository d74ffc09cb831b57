package X

/** The files of a danmaku activity layer's video: the video and its alpha config. */
class DanmakuVideoPaths(val videoPath: String, val configPath: String)
