package Y

import X.PlayDelegateCallback

/** Run after a player state change on the part-show page; no first-commit file shows what it does, so it does nothing. */
class SwitchRunnable(@JvmField val callback: PlayDelegateCallback) : Runnable {
    override fun run() {
    }
}
