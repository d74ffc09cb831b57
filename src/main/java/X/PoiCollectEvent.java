package X;

import com.ss.android.ugc.aweme.poi.model.PoiStruct;

/** Posted when a POI's collect status changes: the POI with its new status. */
public class PoiCollectEvent {
    public PoiStruct poiStruct;

    public PoiCollectEvent(PoiStruct poiStruct) {
        this.poiStruct = poiStruct;
    }

    public PoiStruct getPoiStruct() {
        return poiStruct;
    }
}
