package common

/** Where TaskSubmitter sends a task's submit: the host (null for the default one) and the path. */
class TaskSubmitConfig(
    private val host: String? = null,
    private val path: String? = null,
) {
    fun getHost(): String? = host

    fun getPath(): String? = path
}
