package X

/** How a danmaku play widget hosts the danmaku: compose, post fragment or plain view. */
interface DanmakuHostStrategy
