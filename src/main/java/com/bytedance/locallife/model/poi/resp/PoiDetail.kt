package com.bytedance.locallife.model.poi.resp

/** The POI page's detail ("poi_detail"): the POI detail built under com.ss.android.ugc.aweme.poi.model. */
typealias PoiDetail = com.ss.android.ugc.aweme.poi.model.PoiDetail
