package shared

/** The arguments that open the danmaku blocking-words panel. */
class BlockingWordsPanelArgs
