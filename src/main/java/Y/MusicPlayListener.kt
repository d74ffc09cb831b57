package Y

import X.PlayDelegateCallback

/** The part-show video delegate's listener on the search page's music player; no first-commit file calls it, so it holds the delegate only. */
class MusicPlayListener(@JvmField val callback: PlayDelegateCallback)
