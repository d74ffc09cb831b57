/*
 * Bundles the activity and scene of one card with its three sub-configs. copyWith builds a new
 * config that keeps only the activity of the given one. diff compares the activity, the scene and
 * the init sub-configs with another config.
 */
package com.bytedance.ies.ugc.aweme.cube.api.config

import android.app.Activity

data class CubeConfig(
    val activity: Activity,
    val scene: String,
    var cubeInitConfig: CubeInitConfig = CubeInitConfig(),
    var lynxInitConfig: LynxInitConfig = LynxInitConfig(),
    var lynxLoadConfig: LynxLoadConfig = LynxLoadConfig()
) {
    companion object {
        @JvmStatic
        fun copyWith(
            config: CubeConfig,
            scene: String,
            cubeInitConfig: CubeInitConfig,
            lynxInitConfig: LynxInitConfig,
            lynxLoadConfig: LynxLoadConfig
        ): CubeConfig {
            // Only the activity is carried over; every other value comes from the arguments.
            return CubeConfig(config.activity, scene, cubeInitConfig, lynxInitConfig, lynxLoadConfig)
        }
    }

    /** The scope of the card's bullet services: its scene. */
    val serviceKey: String
        get() = scene

    /** The card's init config (the same as [cubeInitConfig]). */
    val initConfig: CubeInitConfig
        get() = cubeInitConfig

    /**
     * Returns dotted names of the fields that differ, e.g. ["CubeConfig.scene",
     * "CubeInitConfig.enterFrom"]. A null argument gives ["CubeConfig"] alone, and an empty list
     * means no compared field differs. The activities are compared with equals.
     */
    fun diff(config: CubeConfig?): List<String> {
        val result = mutableListOf<String>()
        if (config == null) {
            result.add("CubeConfig")
            return result
        }
        if (activity != config.activity) {
            result.add("CubeConfig.activity")
        }
        if (scene != config.scene) {
            result.add("CubeConfig.scene")
        }
        result.addAll(cubeInitConfig.diff(config.cubeInitConfig))
        result.addAll(lynxInitConfig.diff(config.lynxInitConfig))
        return result
    }

    override fun toString(): String {
        return "CubeConfig(activity=$activity, cubeInitConfig=$cubeInitConfig, lynxInitConfig=$lynxInitConfig, lynxLoadConfig=$lynxLoadConfig)"
    }
}
