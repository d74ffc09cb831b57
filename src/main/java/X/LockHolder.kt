package X

import java.util.concurrent.locks.ReentrantLock

/** The reentrant lock behind salamander's RecursiveLock: its holder may take it again. */
class LockHolder {
    @JvmField
    val lock = ReentrantLock()
}
