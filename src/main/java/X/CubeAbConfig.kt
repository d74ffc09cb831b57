package X

/**
 * The cube's experiment switches: the bullet business id the cards run under and the load
 * options. The values are CubeSetting's defaults (bid "bid_poi", timing version "V2"); every
 * switch is off unless an experiment turns it on.
 */
class CubeAbConfig {
    var timingVersionName: String? = "V2"
    var isSafeAreaEnabled: Boolean = false
    var isBehaviorWrapperEnabled: Boolean = false
    var isNewLifecycleEnabled: Boolean = false
    var isMonitorEnabled: Boolean = false
    var isSchemaOptimized: Boolean = false
    var isSchemaUnionEnabled: Boolean = false

    companion object {
        @JvmField
        val bid: Lazy<String> = lazy { "bid_poi" }

        private val instance = CubeAbConfig()

        @JvmStatic
        fun get(): CubeAbConfig = instance
    }
}
