package com.bytedance.locallife.groupon.bizmodule.popup.struct

/** The common resources of one response: its popups and banners; isUpdate marks a payload that only updates shown ones. */
class CommonResourceDataStruct {
    var popupList: List<PopupDataStruct>? = null
    var bannerList: List<PopupDataStruct>? = null
    var isUpdate: Boolean = false
}
