/*
 * Keeps one shared, parsed copy of the ad settings, created lazily through `instance`. On
 * construction it reads the JSON from the companion's `settingsProvider`, parses it with Gson into
 * a `SettingsModel`, and registers a listener with the provider. `updateSettings` and the
 * `rifleSelfSettings` getter both lock on the manager, so a reader never sees the model while it
 * is being swapped. Input that is empty or fails to parse leaves the previous model in place,
 * which is the default model if nothing has parsed yet.
 */
package com.bytedance.ies.android.rifle.settings

import X.LandPageSettings
import X.RifleLogger
import X.RifleSelfSettings
import X.RifleSettingsProvider
import X.RifleUtils
import X.SettingsProviderDelegate
import X.SettingsUpdateListener

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe

import java.util.Objects

class RifleAdSettingManager {

    companion object {
        var settingsProvider: RifleSettingsProvider? by SettingsProviderDelegate()
        val instance by lazy { RifleAdSettingManager() }
    }

    /**
     * Defaults are used until a non-empty JSON string parses successfully.
     */
    var settingsModel: RifleAdSettingManager.SettingsModel = SettingsModel()

    init {
        val provider: RifleSettingsProvider? = settingsProvider
        if (provider != null) {
            updateSettings(provider.getSettingsJson())
            // Re-parse the settings whenever the provider reports a change
            provider.addSettingsListener(SettingsUpdateListener(provider, this))
        }
    }

    @get:Synchronized
    val rifleSelfSettings: RifleSelfSettings
        get() = settingsModel.rifleSelfSettings

    @Synchronized
    fun updateSettings(json: String?) {
        // A null or empty string is ignored and the current model stays.
        if (json != null && json.length > 0) {
            try {
                // A successful parse replaces the whole model at once rather than merging into the
                // old one.
                settingsModel = RifleUtils.getGson().fromJson(json, RifleAdSettingManager.SettingsModel::class.java)
            } catch (e: Throwable) {
                // On failure the exception is only logged, so callers keep getting the last good
                // model.
                RifleLogger.e("RifleSettingManager", "parse rifle setting json string failed")
            }
        }
    }

    class SettingsModel(
        @SerializedName("land_page_settings")
        val landPageSettings: LandPageSettings = LandPageSettings(),
        @SerializedName("rifle_self_settings")
        val rifleSelfSettings: RifleSelfSettings = RifleSelfSettings()
    ) {
        fun values(): Array<Any> {
            val fields = arrayOf(landPageSettings, rifleSelfSettings)
            return fields
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is RifleAdSettingManager.SettingsModel) {
                return false
            }
            // Compares both fields pairwise, in the order `values()` returns them.
            return CheckNpe.checkEqual(other.values(), values())
        }

        override fun hashCode(): Int {
            // Hashes the same `values()` array that `equals` compares, so equal models get equal
            // hashes.
            return Objects.hash(*values())
        }

        override fun toString(): String {
            return CheckNpe.toStringFormat("RifleAdSettingManager\$SettingsModel:%s,%s", *values())
        }
    }
}
