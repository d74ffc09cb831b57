package X

import com.ss.android.ugc.aweme.poi.model.PoiStruct

/** The callback of a POI's share panel, for the POI that is shared. */
class PoiShareCallback(val poiStruct: PoiStruct)
