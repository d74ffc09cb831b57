package X

/**
 * The last Dito page request that was sent (its params, the extra params laid over them), as the
 * debug tools show it; empty before any request.
 */
class DitoRequestContext {

    @Volatile
    var params: Map<String, Any?> = emptyMap()
        private set

    /** Keeps a copy of the params [request] sends. */
    fun update(request: DitoRequestParams) {
        params = request.params()
    }
}
