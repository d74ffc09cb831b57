package X

/** The pad layout listener of the DDanmaku path. */
class DDanmakuPadHelper
