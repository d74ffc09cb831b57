package X

/** The pad layout listener of the surface danmaku path. */
class PadHelper
