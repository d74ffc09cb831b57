package com.bytedance.locallife.groupon.struct

/** Data of the nearby page's bottom dialog: its half-screen part. */
class NearbyBottomDialogStruct {
    var halfScreenStruct: NearbyHalfScreenStruct? = null
}
