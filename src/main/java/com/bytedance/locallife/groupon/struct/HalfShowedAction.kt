package com.bytedance.locallife.groupon.struct

/** What the feed does while the half-screen dialog shows; type 1 keeps it playing. */
class HalfShowedAction {
    var actionType: Int? = null
}
