package common

/**
 * The danmaku setting switches under the names the landscape panel and setting rows read:
 * [useFlowConfig] is whether the settings read and write through flows (X.DebugFlags.flowEnabled).
 */
object DebugFlags {
    @JvmStatic val useFlowConfig: Boolean
        get() = X.DebugFlags.flowEnabled
}
