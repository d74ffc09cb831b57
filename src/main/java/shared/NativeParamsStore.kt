package shared

/** The native tracking params a nearby diamond sent (JSON text) and the diamond's id; none is stored in this build. */
object NativeParamsStore {
    @JvmStatic
    fun getDiamondId(page: Any?): String? = null

    @JvmStatic
    fun getParams(page: Any?): String? = null
}
