package X

/** The tabs of the nearby feed, by the value the feed's scroll state names them with. */
enum class NearbyTab(private val value: Int) {
    RECOMMEND(0);

    fun getValue(): Int = value
}
