/*
 * Holds one payment method's display and support data as a mutable bean. PaymentMethodLogger reads
 * its payType, showName, index, voucherInfo, unsupportedReason and shareAssetCode.
 */
package com.android.ttcjpaysdk.bdpay.paymentmethod.bean

import common.DisplayStyle
import com.android.ttcjpaysdk.base.ui.data.CJPayVoucherInfo
import com.android.ttcjpaysdk.base.ui.data.FrontPayTypeData
import com.android.ttcjpaysdk.base.ui.data.PayTypeVoucherMsgV2

class MethodPayTypeInfo {
    /**
     * Starts as NORMAL and is changed through updateDisplayStyle.
     */
    var displayStyle = DisplayStyle.NORMAL //默认视觉
    var name = ""
    var supportStatus = ""
    var showName = ""
    var displayText = ""
    var unsupportedReason = ""
    var sign = ""
    var frontBankCode = ""
    var iconUrl = ""
    var tagText = ""
    var desc = ""
    var payType = ""
    var payTypeGroup = ""
    var subPayTypeList = ArrayList<Any>()
    var voucherInfo = CJPayVoucherInfo()
    var cardNo = ""
    var extraList = ArrayList<Any>()
    /**
     * priority and selectedIndex both default to -1, while index defaults to 0.
     */
    var priority = -1
    var lang = ""
    var guideText = ""
    var hintText = ""
    var logo = ""
    var index = 0
    var bannerText = ""
    var extraInfo = ""
    var voucherMsg = PayTypeVoucherMsgV2()
    var isNew = false
    var isRecommended = false
    var isHidden = false
    var isChecked = false
    var isCombined = false
    var isDisabled = false
    var isExpanded = false

    var shareAssetCode = ""
    var shareAssetName = ""

    /**
     * Only a supportStatus of exactly "1" counts as supported, so the default empty string reads
     * as unsupported.
     */
    fun isSupported(): Boolean {
        return supportStatus == "1"
    }

    var selectedIndex = -1
    var extraParams: HashMap<String, Any>? = HashMap()
    var methodList: ArrayList<Any>? = ArrayList()
    var promotionShowPriority: FrontPayTypeData.PromotionShowPriority? = FrontPayTypeData.PromotionShowPriority()

    fun updateDisplayStyle(displayStyle: DisplayStyle) {
        this.displayStyle = displayStyle
    }
}
