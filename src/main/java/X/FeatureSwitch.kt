package X

/** The loupe entry's recording switch (strategy and show records, the delayed hide): off. */
object FeatureSwitch {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
