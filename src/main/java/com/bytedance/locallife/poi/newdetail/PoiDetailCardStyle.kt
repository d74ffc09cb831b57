package com.bytedance.locallife.poi.newdetail

/** The POI page's card style ("card_style"): the card style built in X. */
typealias PoiDetailCardStyle = X.CardStyle
