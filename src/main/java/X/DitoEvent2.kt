package X

import com.bytedance.ies.ugc.aweme.dito.log.error.IExceptionType

/**
 * An error a Dito page reported ([DitoPageUtils.reportError]): its type, message, params and
 * throwable, and the page's mob params that the exception plug-in adds before it is reported.
 */
class DitoEvent2 @JvmOverloads constructor(
    private val errorType: IExceptionType,
    @get:JvmName("message")
    val message: String? = null,
    private val params: Map<String, String>? = null,
    private val throwable: Throwable? = null
) {
    private val mobExtraParams: MutableMap<String, String> = LinkedHashMap()

    fun getErrorType(): IExceptionType = errorType

    /** The error's type, as the component-statistics plug-in reads it. */
    fun getExceptionType(): IExceptionType = errorType

    fun getMessage(): String? = message

    /** The error's own params (e.g. "node_tag", "node_sub_type" of the component it concerns). */
    fun getExtras(): Map<String, String> = params ?: emptyMap()

    /** The error's type and category, as the reporters compare them. */
    fun getErrorCode(): ErrorCode = ErrorCode(errorType)

    class ErrorCode(private val errorType: IExceptionType) {
        val type: String
            get() = errorType.type

        /** Every Dito exception type has one of the Dito categories. */
        fun getCategory(): ErrorCategory2 = errorType.category as ErrorCategory2
    }

    fun getThrowable(): Throwable? = throwable

    /** The page's params added to the report; they win over the error's own params. */
    fun getMobExtraParams(): MutableMap<String, String> = mobExtraParams

    /** Everything the report carries: the error's type and message, its params and the page's. */
    fun getLogExtraMap(): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        map["error_type"] = errorType.type
        map["error_category"] = errorType.category.categoryName
        message?.let { map["error_msg"] = it }
        throwable?.let { map["error_throwable"] = it.toString() }
        params?.let { map.putAll(it) }
        map.putAll(mobExtraParams)
        return map
    }

    override fun toString(): String = "DitoEvent2(type=${errorType.type}, message=$message)"
}
