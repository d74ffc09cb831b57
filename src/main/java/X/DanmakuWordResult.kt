package X

/** What the danmaku service makes for writing a danmaku: the input dialog, shown by showInputFragment. */
interface DanmakuWordResult
