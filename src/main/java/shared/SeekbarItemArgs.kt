package shared

/** The arguments that open one seek-bar item of the danmaku setting panel. */
class SeekbarItemArgs
