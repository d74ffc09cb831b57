package app.model

/**
 * Polls, off the main thread, whether the SE pay wallet app is installed, and tells the callback.
 */
class PollTask(private val config: PollConfig, private val callback: ResultCallback) : Runnable {
    override fun run() {
        val installed = try {
            config.context?.packageManager?.getPackageInfo(config.walletPackage, 0) != null
        } catch (e: Exception) {
            false
        }
        callback.onResult(installed)
    }
}
