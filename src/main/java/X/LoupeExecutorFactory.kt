package X

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Makes the loupe entry's executor: one background thread for its records, shared by all loupe entries. */
class LoupeExecutorFactory : () -> ExecutorService {
    override fun invoke(): ExecutorService = EXECUTOR

    companion object {
        private val EXECUTOR: ExecutorService by lazy {
            Executors.newSingleThreadExecutor { r -> Thread(r, "loupe-entry").apply { isDaemon = true } }
        }
    }
}
