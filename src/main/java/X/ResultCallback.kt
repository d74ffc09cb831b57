package X

import com.ss.ugc.live.sdk.msg.utils.IResultHandler

/**
 * Receives the outcome of one operation for its owner: a success with its result, or a failure
 * with its code and message. The base keeps the last outcome; subclasses pass it on.
 */
open class ResultCallback @JvmOverloads constructor(val owner: Any? = null) {

    /** The outcome's code: 0 for success, anything else for failure. */
    @JvmField var code: Int = 0

    var result: Any? = null
        private set

    var errorMessage: String? = null
        private set

    var finished: Boolean = false
        private set

    open fun success(data: Any?) {
        code = 0
        result = data
        finished = true
        // A message provider's finished request goes on to the provider.
        if (owner is IResultHandler && data is ProviderResult) owner.handleResult(data)
    }

    open fun fail(message: String?) {
        if (code == 0) code = -1
        errorMessage = message
        finished = true
    }

    open operator fun invoke(data: Any?) = success(data)

    open fun onLoadSuccess(params: Any?) = success(params)

    open fun onLoadFailed(params: Any?) = fail(params?.toString())
}
