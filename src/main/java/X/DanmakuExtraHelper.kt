package X

/** The danmaku module's extra helper, made when DanmakuAvailability allows; the first commit shows no use of it beyond holding it. */
class DanmakuExtraHelper
