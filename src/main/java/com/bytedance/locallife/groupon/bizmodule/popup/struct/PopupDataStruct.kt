package com.bytedance.locallife.groupon.bizmodule.popup.struct

/** One popup or banner resource; displayType is how it is shown ("dialog" or "banner"), set when it is handed out. */
class PopupDataStruct {
    var commonData: CommonData? = null
    var displayType: String? = null
    var tag: String? = null
}
