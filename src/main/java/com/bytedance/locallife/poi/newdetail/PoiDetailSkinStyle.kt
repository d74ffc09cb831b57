package com.bytedance.locallife.poi.newdetail

/** The POI page's skin ("skin_style"): the skin built in X. */
typealias PoiDetailSkinStyle = X.SkinStyle
