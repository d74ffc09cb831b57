package X

/**
 * What a Dito action answers its caller (a card's callback) with: [code] 1 done or 0 failed, the
 * [status] of the action, its [data], the failure's [message], and whether more answers follow
 * ([keepCallback]).
 */
class DitoCallbackResult(
    val code: Int,
    val status: Int,
    val data: Any?,
    val message: String?,
    val keepCallback: Boolean
)
