package X

import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.feed.model.poi.SimplePoiInfoStruct

/**
 * The data of a card of the collect page: what the card shows ([info]), its tag and its subtitle;
 * for a collected card, its [type] (1: a POI, [poiInfo]; else a card that opens [actionInfo]) and
 * the POI's package ([poiSpu]).
 */
class CollectCardData {
    var info: Info? = null
    var tagText: String? = null
    var subtitle: String? = null
    var type: Int = 0
    var poiInfo: SimplePoiInfoStruct? = null
    var poiSpu: PoiSpu? = null
    var actionInfo: ActionInfo? = null

    /** A package (SPU) of the POI: its name, its price in hundredths, and its day and night covers. */
    class PoiSpu {
        var spuName: String? = null
        var price: Long? = null
        var dayImage: UrlModel? = null
        var nightImage: UrlModel? = null
    }

    /** Where a card that is no POI goes when clicked. */
    class ActionInfo {
        var schemeUrl: String? = null
    }

    /** What a category card shows: its cover, title, description, the collected images, and where a click goes. */
    class Info {
        var images: MutableList<String>? = null
        var imageUrl: String? = null
        var title: String? = null
        var description: String? = null
        var clickUrl: String? = null
    }
}
