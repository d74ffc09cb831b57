package shared

/**
 * The play-time label experiment: a predicted time (seconds) below the low threshold or above the
 * high one gets that side's label, the primary one for model 1 and the secondary one otherwise.
 * No config server is here, so the labels are empty by default and no label is shown.
 */
class PredictConfig(
    private val low: Int = 5,
    private val high: Int = 30,
    private val lowPrimary: String = "",
    private val lowSecondary: String = "",
    private val highPrimary: String = "",
    private val highSecondary: String = "",
) {
    fun lowThreshold(): Int = low
    fun highThreshold(): Int = high
    fun lowPrimaryLabel(): String = lowPrimary
    fun lowSecondaryLabel(): String = lowSecondary
    fun highPrimaryLabel(): String = highPrimary
    fun highSecondaryLabel(): String = highSecondary
}

object PredictConfigHolder {
    @JvmField
    val config: Lazy<PredictConfig> = lazy { PredictConfig() }
}
