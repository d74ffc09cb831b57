package X

import java.util.concurrent.Semaphore

/** The one-permit semaphore behind salamander's mutex Lock: one holder at a time, not reentrant. */
class SemaphoreHolder {
    @JvmField
    val semaphore = Semaphore(1)
}
