package app;

import com.ss.android.ugc.aweme.poi.model.PoiStruct;

/** Posted when a POI's collect status changes (the same event as {@link X.PoiCollectEvent}). */
public class PoiCollectEvent extends X.PoiCollectEvent {
    public PoiCollectEvent(PoiStruct poiStruct) {
        super(poiStruct);
    }
}
