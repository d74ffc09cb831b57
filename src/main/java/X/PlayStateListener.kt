package X

import android.app.Activity

/** The part-show video delegate's play-state observer while the page is resumed; no first-commit file calls it, so it holds the activity and the delegate only. */
class PlayStateListener(@JvmField val activity: Activity, @JvmField val callback: PlayDelegateCallback)
