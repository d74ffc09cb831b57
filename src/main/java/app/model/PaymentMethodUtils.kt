/*
 * Stateless helpers for the payment-method list, static for Java callers. They copy a server
 * sub-pay-type record into a MethodPayTypeInfo, compute how far to scroll a horizontal row of
 * credit options, and pick a voucher tag list by a state-dependent key with fallbacks. They also
 * size title and voucher text views against the screen width or a given width.
 */
package app.model

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.android.ttcjpaysdk.base.ktextension.dipToPx
import com.android.ttcjpaysdk.base.ktextension.dp
import com.android.ttcjpaysdk.base.ktextension.orDefault
import com.android.ttcjpaysdk.base.ktextension.text
import com.android.ttcjpaysdk.base.ui.data.CJPayCreditPayMethods
import com.android.ttcjpaysdk.base.ui.data.FrontPayTypeData
import com.android.ttcjpaysdk.bdpay.paymentmethod.bean.MethodPayTypeInfo
import com.android.ttcjpaysdk.thirdparty.data.FrontSubPayTypeInfo

object PaymentMethodUtils {

    @JvmStatic
    @JvmOverloads
    fun toMethodPayTypeInfo(info: FrontSubPayTypeInfo, isCombinePayTag: Boolean = false): MethodPayTypeInfo {
        return MethodPayTypeInfo().apply {
            index = info.index
            name = info.icon_url
            status = info.status
            title = info.title
            displayText = info.sub_title
            unsupportedReason = info.msg
            sign = info.desc_title
            frontBankCode = info.pay_type_data.bank_code
            iconUrl = info.pay_type_data.bank_card_id
            tagText = info.pay_type_data.card_type
            desc = info.pay_type_data.card_add_ext
            val cardNo = info.pay_type_data.card_no
            guideText = info.pay_type_data.card_no_mask
            hintText = info.pay_type_data.card_show_name
            val perpayLimit = info.pay_type_data.perpay_limit
            val signNo = info.pay_type_data.sign_no
            val standardRecDesc = info.pay_type_data.standard_rec_desc
            logo = info.pay_type_data.standard_show_amount
            bannerText = info.pay_type_data.mobile_mask
            extraInfo = info.pay_type_data.bank_name
            this.cardNo = info.pay_type_data.select_page_guide_text
            isNew = info.choose
            this.payType = info.sub_pay_type
            this.payTypeGroup = info.sub_pay_type
            isCombined = info.pay_type_data.is_credit_activate
            extraList = info.pay_type_data.credit_pay_methods
            priority = info.pay_type_data.card_level
            voucherMsg = info.pay_type_data.pay_type_voucher_msg_v2
            if (isCombinePayTag) {
                voucherInfo = info.pay_type_data.combine_pay_info.voucher_info
                subPayTypeList = info.pay_type_data.combine_pay_info.voucher_msg_list
            } else {
                voucherInfo = info.pay_type_data.voucher_info
                subPayTypeList = info.pay_type_data.voucher_msg_list
            }
            isRecommended = info.pay_type_data.show_combine_pay
            // When show_combine_pay is set, payType and cardNo are overwritten with fixed strings,
            // replacing the values assigned above.
            if (isRecommended) {
                this.payType = "combinepay"
                this.cardNo = "需组合支付"
            }
            shareAssetCode = info.pay_type_data.share_asset_code
            shareAssetName = info.pay_type_data.share_asset_id
            methodList = info.pay_type_data.pay_addi_item_list
            selectedIndex = info.tagBgColor
        }
    }

    /**
     * Returns a pixel offset for the extraList row, with items 124 dp wide and 8 dp apart after a
     * 16 dp lead. It returns 0 when nothing or the first item is chosen.
     */
    @JvmStatic
    fun getChosenItemScrollOffset(context: Context?, info: MethodPayTypeInfo): Int {
        var offset: Int
        var chooseIdx = -1
        for (i in 0 until info.extraList.size) {
            // The cast throws if extraList holds any other type; the first element with choose set
            // wins.
            val data = ViewUtils.getAt(i, info.extraList) as CJPayCreditPayMethods
            if (data.choose) {
                chooseIdx = i
                break
            }
        }
        if (chooseIdx <= 0) {
            return 0
        }
        // The visible width is the screen minus fixed margins of 44, 16 and twice 14 dp.
        val containerWidth = CJPayScreenUtils.getScreenWidth(context) - dipToPx(44.0f) - dipToPx(16.0f) - dipToPx(14.0f) * 2
        // For the last item, scroll just enough to show its right edge. In dp, chooseIdx 2 gives
        // 16 + 16 + 372 = 404, so a 300 dp container scrolls 104.
        if (chooseIdx == info.extraList.size - 1) {
            val lastItemRightEdge = dipToPx(16.0f) + chooseIdx * dipToPx(8.0f) + dipToPx(124.0f) * (chooseIdx + 1)
            offset = if (lastItemRightEdge > containerWidth) {
                lastItemRightEdge - containerWidth
            } else {
                0
            }
        } else {
            // Centre the chosen item within the container
            val normalOffset = chooseIdx * (dipToPx(124.0f) + dipToPx(8.0f)) + dipToPx(124.0f) / 2
            // In dp, chooseIdx 1 puts the item's centre at 132 + 62 = 194, so a 300 dp container
            // scrolls 194 - 150 = 44. Centres at or before half the width give 0.
            offset = if (normalOffset > containerWidth / 2) {
                normalOffset - containerWidth / 2
            } else {
                0
            }
        }
        return offset
    }

    /**
     * The key comes from isChecked, usesRetainPriority and isDisabled. Checked items with retain
     * priority use the first or second retain type, and checked disabled items use the first.
     * Other checked items use promotion_retain_normal, and unchecked ones use default_pay_and_x or
     * default_voucher.
     */
    @JvmStatic
    fun getVoucherTagList(
        info: MethodPayTypeInfo,
        priority: FrontPayTypeData.PromotionShowPriority,
        tagsMap: HashMap<*, *>
    ): ArrayList<*>? {
        val isPromotionShowPriority = info.isChecked
        val key = if (isPromotionShowPriority) {
            if (info.usesRetainPriority) {
                if (info.isDisabled) {
                    priority.first_retain_type
                } else {
                    priority.second_retain_type
                }
            } else if (info.isDisabled) {
                priority.first_retain_type
            } else {
                "promotion_retain_normal"
            }
        } else if (info.isDisabled) {
            "default_pay_and_x"
        } else {
            "default_voucher"
        }
        // A null key becomes default_voucher. On a miss, promotion_retain_normal is tried, but
        // only checked items keep that result. Otherwise default_voucher is the last try, and null
        // is returned if it is also absent.
        var showInfo = ViewUtils.getValue(tagsMap, key.orDefault("default_voucher")) as FrontPayTypeData.VoucherShowInfo?
        if (showInfo == null) {
            showInfo = ViewUtils.getValue(tagsMap, "promotion_retain_normal") as FrontPayTypeData.VoucherShowInfo?
            if (!isPromotionShowPriority || showInfo == null) {
                showInfo = ViewUtils.getValue(tagsMap, "default_voucher") as FrontPayTypeData.VoucherShowInfo?
                if (showInfo == null) {
                    return null
                }
            }
        }
        return showInfo.sub_pay_type_voucher_tag_list
    }

    @JvmStatic
    fun loadImages(left: ImageView, right: ImageView, imagePath: String?, isDisabled: Boolean) {
        // Both views and the disabled flag go to the styler with a null first argument.
        CJPayViewStyler.loadImage(null, left, right, imagePath, isDisabled)
    }

    /**
     * With an empty voucherMessage nothing is changed; otherwise the tag shows the message on one
     * line, ellipsized at the end.
     */
    @JvmStatic
    fun setupVoucherTag(
        titleTv: TextView,
        sharePayTag: TextView,
        titleStr: String,
        voucherMessage: String,
        context: Context?
    ) {
        // This is the screen width less 112 dp and the measured title width. For example, a 1080
        // px screen, 112 dp at 336 px and a 300 px title leave 444 px.
        val leftPadding = CJPayScreenUtils.getScreenWidth(context) - dipToPx(112.0f) - titleTv.paint.measureText(titleStr).toInt()
        if (!TextUtils.isEmpty(voucherMessage)) {
            sharePayTag.ellipsize = TextUtils.TruncateAt.END
            sharePayTag.maxWidth = leftPadding
            sharePayTag.setSingleLine()
            sharePayTag.text(voucherMessage)
        }
    }

    /**
     * The view passed as availableWidth shows titleStr, and titleTv shows voucherMessage; both
     * become single-line and end-ellipsized.
     */
    @JvmStatic
    fun setupTitleAndVoucher(
        context: Context?,
        availableWidth: TextView,
        titleTv: TextView,
        titleStr: String,
        voucherMessage: String,
        maxWidth: Int?
    ) {
        for (tv in listOf(availableWidth, titleTv)) {
            tv.ellipsize = TextUtils.TruncateAt.END
            tv.maxLines = 1
        }
        val titleWidth = availableWidth.paint.measureText(titleStr).toInt()
        // A non-null maxWidth replaces the default width of screen minus 112 dp.
        val availableWidthx = maxWidth ?: (CJPayScreenUtils.getScreenWidth(context) - dipToPx(112.0f))
        // Without room for a short voucher text, the title takes the whole width and the voucher is hidden
        if (titleWidth > availableWidthx - (titleTv.paint.measureText("立减10元") + dp(10))) {
            availableWidth.maxWidth = availableWidthx
            TextViewHelper.showText(availableWidth, titleStr)
            TextViewHelper.hide(titleTv)
        } else {
            TextViewHelper.showText(availableWidth, titleStr)
            // The voucher gets what the title leaves after a 10 dp gap. For example, a 600 px
            // width and a 400 px title leave 200 px minus 10 dp.
            titleTv.maxWidth = availableWidthx - titleWidth - dp(10)
            TextViewHelper.showText(titleTv, voucherMessage)
        }
    }
}
