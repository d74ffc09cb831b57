package X

/** The danmaku input state a presenter keeps for one video, by its aid. */
class DanmakuState(val awemeId: String)
