package com.ss.android.ugc.aweme.poi.bean

import X.DcdNode

/** One product a POI detail's product card shows: its node and the POI it belongs to. */
class PoiDcdProductItem(@JvmField val node: DcdNode, @JvmField val poiId: String?)
