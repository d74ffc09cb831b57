package X

import androidx.lifecycle.Observer

/** Follows the feed page's player state and hands each change to the part-show video delegate (a state that is no PlayerStateEvent goes as null). */
class FeedPlayerContextObserver(@JvmField val callback: PlayDelegateCallback) : Observer<Any> {
    override fun onChanged(value: Any) {
        callback.onPlayerStateChanged(value as? PlayerStateEvent)
    }
}
