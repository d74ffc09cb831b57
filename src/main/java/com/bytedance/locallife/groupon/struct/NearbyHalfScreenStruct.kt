package com.bytedance.locallife.groupon.struct

/** The half-screen dialog's data: what the feed does while it shows. */
class NearbyHalfScreenStruct {
    var halfShowedAction: HalfShowedAction? = null
}
