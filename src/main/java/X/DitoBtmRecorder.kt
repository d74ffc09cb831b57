package X

/**
 * What a Dito component's card records for its page tracking (BTM) report: the params of the
 * resource it loaded (kept once each) and, when it failed, that it failed, with the error's type
 * and message.
 */
class DitoBtmRecorder {

    private val recorded = LinkedHashMap<String, Any?>()

    /** The params recorded so far. */
    val params: Map<String, Any?>
        get() = recorded

    var isFailed = false
        private set

    var errorMessage: String? = null
        private set

    var errorType: String? = null
        private set

    fun recordParams(params: Map<String, Any?>) {
        recorded.putAll(params)
    }

    fun recordFailed() {
        isFailed = true
    }

    fun setErrorMessage(message: String) {
        errorMessage = message
    }

    fun setErrorType(type: String?) {
        errorType = type
    }
}
