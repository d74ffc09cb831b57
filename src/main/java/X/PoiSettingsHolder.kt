package X

import com.bytedance.ies.abmock.SettingsManager
import com.ss.android.ugc.aweme.poi.settings.PoiSetting

/** Reads the POI pages' server setting. */
object PoiSettingsHolder {

    /** The "poi_setting" setting, or null when the server has sent none. */
    @JvmStatic
    fun getSetting(): PoiSetting? = SettingsManager.getInstance().getValue("poi_setting", PoiSetting::class.java)
}
