/*
 * Starts an animator only when the accumulated flag bits satisfy the condition, creating it the
 * first time it is needed. cancel and isRunning never create it.
 */
package app.model

import android.animation.Animator

public class LazyAnimator(animatorProvider: () -> Animator,
                          public val condition: (animator: LazyAnimator, flags: Int) -> Boolean) {

    public val animatorLazy = lazy { animatorProvider() }
    public var flags = 0
    public var startDelay = -1L

    public fun invalidate(range: Int) {
        // Bits are only ever added, so once the condition has held, every later call starts the
        // animator again.
        flags = flags or range
        if (condition(this, flags)) {
            // A value of -1 leaves the animator's own start delay unchanged.
            if (startDelay != -1L) {
                animatorLazy.value.startDelay = startDelay
            }
            animatorLazy.value.start()
        }
    }

    public fun cancel() {
        if (animatorLazy.isInitialized()) {
            animatorLazy.value.cancel()
        }
    }

    fun isRunning(): Boolean {
        return animatorLazy.isInitialized() && animatorLazy.value.isStarted
    }
}
