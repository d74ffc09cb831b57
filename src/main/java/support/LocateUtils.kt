package support

import java.util.concurrent.atomic.AtomicInteger

/** Helpers of the cold-boot locate tasks. */
object LocateUtils {
    /** Counts one try on counter, then runs action. */
    @JvmStatic
    fun runAction(counter: AtomicInteger, action: () -> Unit) {
        counter.incrementAndGet()
        action()
    }

    /** The wall-clock time at which this process started. */
    @JvmStatic
    fun processStartTime(): Long =
        System.currentTimeMillis() - (android.os.SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime())

    /** Writes the process start time into owner's private cold-boot time (its "locateTime"). */
    @JvmStatic
    fun recordColdBootTime(owner: Class<*>) {
        val field = owner.getDeclaredField("locateTime")
        field.isAccessible = true
        field.setLong(null, processStartTime())
    }
}
