package common

import java.util.concurrent.Executor

/**
 * The switches of the feed's launch delay: whether an item's LiveData values are held back while
 * its activity is still launching, whether a pre-created view holder skips that delay, and the
 * executor that held-back tasks run on (none: the launch boot manager's own thread).
 */
object DelayFeatureConfig {
    class Flag<T>(@Volatile @JvmField var value: T)

    @JvmField
    val QLIVE_DELAY_ENABLED = Flag(false)

    @JvmField
    val SKIP_PRE_CREATE_DELAY = Flag(false)

    @JvmField
    val DELAY_EXECUTOR = Flag<Executor?>(null)
}
