package com.ss.android.ugc.aweme.newdetail.component.feed.ugc

import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiDetail

/** A click in the POI feed that a page's event handler gets: which click, and the page's POI. */
class ExhibitionEvent {
    var clickEvent: String? = null
    var poiDetail: PoiDetail? = null
    var poiBundle: PoiBundle? = null
}
