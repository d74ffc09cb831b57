/*
 * Turns off the pool's PURGE_ENABLED flag through reflection, then shuts the pool down.
 */
package app.model

object DisablePurgeRunnable : Runnable {
    override fun run() {
        try {
            // 通过反射关闭 PURGE_ENABLED，成功后再调用 shutdown
            val declaredField = ScheduledThreadPool::class.java.getDeclaredField("PURGE_ENABLED")
            declaredField.isAccessible = true
            declaredField.set(ScheduledThreadPool::class.java, false)
            // Shutdown runs only after the flag reads back as false. Any reflection failure is
            // caught, and shutdown is then skipped.
            if(declaredField.get(ScheduledThreadPool::class.java) == false) {
                ScheduledThreadPool.shutdown()
            }
        } catch (e: Throwable) {
            e.message
        }
    }
}
