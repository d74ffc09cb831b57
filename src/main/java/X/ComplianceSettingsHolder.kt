package X

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.keva.Keva
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.ss.android.ugc.aweme.compliance.protection.antiaddiction.api.entity.AddictionUiConfig

/**
 * The compliance module's settings: its local store ("compliance_settings") and the configs the
 * server's settings hand it. A config is read from the settings, else from the copy the store
 * keeps under the same key (JSON); one that neither holds reads as null.
 */
object ComplianceSettingsHolder {
    @JvmStatic
    val prefs: Keva = Keva.getRepo("compliance_settings")

    /** How the anti-addiction screens look, as the settings last handed it (null for the defaults). */
    @JvmField
    @Volatile
    var addictionUiConfig: AddictionUiConfig? = null

    /** Read again before a screen takes a config: the configs here are read from the settings on each get, so nothing is cached to drop. */
    fun refresh() {
    }

    /** The elder-mode dialog's schedule ("elder_mode_dialog_config"), or null when unset. */
    @JvmStatic
    fun getElderModeDialogConfig(): ElderModeDialogConfig? =
        read("elder_mode_dialog_config", ElderModeDialogConfig::class.java)

    private fun <T> read(key: String, type: Class<T>): T? {
        SettingsManager.getInstance().getValue(key, type)?.let { return it }
        val json = prefs.getString(key, null) ?: return null
        return try {
            Gson().fromJson(json, type)
        } catch (e: JsonParseException) {
            null
        }
    }
}
