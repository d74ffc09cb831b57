package X

/**
 * Where a list of user ratings (UGC) is shown; a POI bundle's `ugcSceneType` holds the value.
 */
enum class PoiUgcSceneType(@get:JvmName("intValue") val value: Int) {
    /** The POI detail page. */
    POI(0),
    /** The POI's own rate list page. */
    POI_UGC_LIST(1),
    /** The rate list of one product (SPU). */
    SPU_UGC_LIST(2),
    /** The rate list of a staff member. */
    STAFF(3),
    /** The ratings under a life-service video. */
    LIFE_VIDEO(4);

    /** The number a POI bundle's `ugcSceneType` holds ([value]). */
    val code: Int
        get() = value

    /** [value] under the call forms the POI rating card reads it by. */
    fun value(): Int = value

    fun getValue(): Int = value

    fun code(): Int = value
}
