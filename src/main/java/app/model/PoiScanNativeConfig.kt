/*
 * Declares the settings entry for the POI scan native config, defaulting to a fresh
 * PoiScanNativeSettings.
 */
package app.model

import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey

@SettingsKey("dld_poi_scan_native_config")
object PoiScanNativeConfig {
    /**
     * Captures DEFAULT on first access; later reassignments of DEFAULT are not seen through
     * lazyConfig.
     */
    @JvmField
    val lazyConfig =
        lazy { DEFAULT }


    @Group
    @JvmField
    var DEFAULT = PoiScanNativeSettings()

}
