package com.ss.android.ugc.playerkit.exp

/**
 * Stand-in for the player kit's experiment settings: with no experiment server to sync from, each
 * setting is the player kit's default (features off, two pooled players).
 */
object PlayerSettingCenter {
    @JvmStatic fun skipSameSessionReplay(): Boolean = false
    @JvmStatic fun resumeOnSamePrepareData(): Boolean = false
    @JvmStatic fun isReportEnabled(): Boolean = false
    @JvmStatic fun isBrightnessForceUpdate(): Boolean = false
    @JvmStatic fun isBrightnessAnimEnabled(): Boolean = false
    @JvmStatic fun isPreCreateInitDecoderEnabled(): Boolean = false
    @JvmStatic fun isAudioProcessorFilterEnabled(): Boolean = false
    @JvmStatic fun isDefaultLoadControlEnabled(): Boolean = false

    /** Videos at most this wide (px) get no special handling; 0: no threshold. */
    @JvmStatic fun getWidthThreshold(): Int = 0
    @JvmStatic fun getHeightThreshold(): Int = 0

    /** Milliseconds per brightness step of the brightness animation. */
    @JvmStatic fun getBrightnessAnimStepDuration(): Int = 10
    @JvmStatic fun getPlayerPoolSize(): Int = 2
    fun getMaxEnsureReportCount(): Int = 3

    /** The EUPF (relay flag) settings; no relay paths are configured. */
    class EupfSettings {
        fun relayPathList(): com.ss.android.ugc.playerkit.exp.model.StringList? = null
    }

    private val EUPF = EupfSettings()

    @JvmStatic fun eupfSettings(): EupfSettings = EUPF
}
