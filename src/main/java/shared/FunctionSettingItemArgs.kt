package shared

/** The arguments that open one switch item of the danmaku setting panel. */
class FunctionSettingItemArgs
