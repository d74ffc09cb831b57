package com.bytedance.locallife.groupon.bizmodule.popup.struct

/** The shared part of a popup or banner resource: its type, and the key that tells its updates apart. */
class CommonData {
    var type: Int? = null
    var updateKey: String? = null
}
