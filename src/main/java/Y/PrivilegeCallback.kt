package Y

/**
 * The privilege presenter's callback for a fetched privilege. The service's fetch already stores
 * the privilege on the video, and the first commit shows nothing more done here, so it does nothing.
 */
class PrivilegeCallback(val owner: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
    }
}
