package X;

import com.ss.android.ugc.aweme.poi.model.PoiStruct;

/** Posted when a POI's collect status changes: the POI with its new status. */
public class PoiCollectEvent {
    public PoiStruct poiStruct;
    /** The new status: 0 no longer collected, any other value collected. */
    public int type;
    /** Whether the collect may lead the page to recommend more (its recommend and share cards). */
    public boolean shouldShowRecommend;
    /** How many POIs the user has collected, with this one. */
    public int collectCount;

    /** The POI with its new status: the event's type is the POI's collect status. */
    public PoiCollectEvent(PoiStruct poiStruct) {
        this.poiStruct = poiStruct;
        this.type = poiStruct == null ? 0 : poiStruct.collectStatus;
    }

    public PoiCollectEvent(PoiStruct poiStruct, int type, boolean shouldShowRecommend, int collectCount) {
        this.poiStruct = poiStruct;
        this.type = type;
        this.shouldShowRecommend = shouldShowRecommend;
        this.collectCount = collectCount;
    }

    public PoiStruct getPoiStruct() {
        return poiStruct;
    }
}
