package Y

import X.CloseAllVideoStore

/**
 * A background task chosen by kind. Kind 11 saves the danmaku close-all store's per-video close
 * times after they change.
 */
class CleanupRunnable(val kind: Int) : Runnable {
    override fun run() {
        if (kind == 11) {
            CloseAllVideoStore.save()
        }
    }
}
