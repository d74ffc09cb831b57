package X;

import com.ss.android.ugc.aweme.poi.model.PoiLynxStruct;

import java.io.Serializable;

/** A Lynx POI card of a nearby feed page: where it goes, its Lynx struct and extra data. */
public class PoiCardItem implements Serializable {
    public long position;
    public PoiLynxStruct lynxStruct;
    public String extra;

    public long getPosition() {
        return position;
    }

    public PoiLynxStruct getLynxStruct() {
        return lynxStruct;
    }

    public String getExtra() {
        return extra;
    }
}
