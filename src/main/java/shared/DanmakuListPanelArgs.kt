package shared

/** The arguments that open the danmaku list panel. */
class DanmakuListPanelArgs
