package X

/**
 * What one dito page request sends: the request's params (with the business and extra params laid
 * over them), the dito params, the route params, and the scene and service type the
 * request is for.
 */
class DitoRequestParams {

    @get:JvmName("paramsMap")
    val params: MutableMap<String, Any?> = LinkedHashMap()

    @JvmField val extraParams: MutableMap<String, Any?> = LinkedHashMap()

    @JvmField val bizParams: MutableMap<String, Any?> = LinkedHashMap()

    @get:JvmName("ditoParamsMap")
    val ditoParams: MutableMap<String, Any?> = LinkedHashMap()

    @get:JvmName("routeParamsMap")
    val routeParams: MutableMap<String, Any?> = LinkedHashMap()

    /** Data sent with the request as its body, or null. */
    @JvmField var payload: Any? = null

    private var scene: String? = null
    private var serviceType: String? = null

    /** The params the request sends (a copy): its own, with the business and then the extra params laid over them. */
    fun params(): MutableMap<String, Any?> = LinkedHashMap(params).apply { putAll(bizParams); putAll(extraParams) }

    fun ditoParams(): MutableMap<String, Any?> = ditoParams

    fun routeParams(): MutableMap<String, Any?> = routeParams

    /** The scene the request is for; empty when none is set. */
    fun scene(): String = scene.orEmpty()

    fun setScene(scene: String?) {
        this.scene = scene
    }

    /** The service type the request is for; empty when none is set. */
    fun serviceType(): String = serviceType.orEmpty()

    fun setServiceType(serviceType: String?) {
        this.serviceType = serviceType
    }

    /** The page the request is for: its "page_schema" param, else its scene. */
    fun pageSchema(): String? = (params["page_schema"] ?: routeParams["page_schema"]) as? String ?: scene

    /** Drops what a failed request added: the extra params and the payload. */
    fun reset() {
        extraParams.clear()
        payload = null
    }
}
