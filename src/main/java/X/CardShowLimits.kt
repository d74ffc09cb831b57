package X

// How often the nearby cards may show; no limits are served, so each takes Int.MAX_VALUE shows and
// a zero click interval.

class PoiDetailShowLimit {
    fun getMaxShowTimes(): Int = Int.MAX_VALUE

    companion object {
        private val INSTANCE = PoiDetailShowLimit()

        @JvmStatic
        fun getInstance(): PoiDetailShowLimit = INSTANCE
    }
}

class MultiPoiShowLimit {
    fun getMaxShowTimes(): Int = Int.MAX_VALUE

    companion object {
        private val INSTANCE = MultiPoiShowLimit()

        @JvmStatic
        fun getInstance(): MultiPoiShowLimit = INSTANCE
    }
}

/** The rank card: how long (ms) after a click it is not force-inserted again. */
class RankCardConfig {
    fun getClickInterval(): Long = 0L

    companion object {
        private val INSTANCE = RankCardConfig()

        @JvmStatic
        fun getInstance(): RankCardConfig = INSTANCE
    }
}
