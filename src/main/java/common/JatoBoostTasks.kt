package common

/** The Jato boosts that pages hand to an executor. */
object JatoBoostTasks {
    /** How long a page refresh's boost lasts, in milliseconds. */
    const val REFRESH_BOOST_MS = 2000L

    /** Boosts for a page refresh's rendering. */
    @JvmField
    val task: Runnable = Runnable { JatoBooster.boost(REFRESH_BOOST_MS) }
}
