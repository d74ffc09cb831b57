/*
 * Turns payment sub-type data into the payment method model and binds voucher text into a pair of
 * TextViews. toPaymentMethodInfo copies fields from the sub type and its pay_type_data. The two
 * bind functions choose a main voucher text and a second text, put the first on the label view,
 * and call layoutLabels. layoutLabels limits the second text to the screen width left after the
 * first. Each bind function returns true only when a non-empty main text was bound, so callers can
 * tell whether a label is shown.
 */
package app.model

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.android.ttcjpaysdk.base.ktextension.bindText
import com.android.ttcjpaysdk.base.ktextension.dp2pxInt
import com.android.ttcjpaysdk.thirdparty.data.FrontSubPayTypeInfo
import com.android.ttcjpaysdk.thirdparty.payagain.data.FrontPaymentMethodInfo

object VoucherMsgBinder {
    fun FrontSubPayTypeInfo.toPaymentMethodInfo(): FrontPaymentMethodInfo {
        return FrontPaymentMethodInfo().also {
            it.index = index
            it.icon_url = icon_url
            it.status = status
            it.title = title
            it.sub_title = sub_title
            it.msg = msg
            it.desc_title = desc_title
            // Inside this block the receiver is pay_type_data. That is why choose and sub_pay_type
            // need the labeled this@toPaymentMethodInfo to reach the outer sub type.
            with(pay_type_data) {
                it.bank_code = bank_code
                // front_bank_code and card_type_name are copies of bank_code and card_type, not
                // separate source fields.
                it.front_bank_code = it.bank_code
                it.bank_card_id = bank_card_id
                it.card_type = card_type
                it.card_type_name = it.card_type
                it.card_add_ext = card_add_ext
                it.card_no = card_no
                it.card_no_mask = card_no_mask
                it.card_show_name = card_show_name
                it.perpay_limit = perpay_limit
                it.sign_no = sign_no
                it.standardRecDesc = standard_rec_desc
                it.standardShowAmount = standard_show_amount
                it.crossedPrice = crossed_price
                it.mobile_mask = mobile_mask
                it.bank_name = bank_name
                it.select_page_guide_text = select_page_guide_text
                it.choose = this@toPaymentMethodInfo.choose
                it.paymentType = this@toPaymentMethodInfo.sub_pay_type
                it.is_credit_activate = is_credit_activate
                it.credit_pay_methods = credit_pay_methods
                it.card_level = card_level
                it.voucherMsgV2 = pay_type_voucher_msg_v2
                it.voucher_info = voucher_info
                it.voucher_msg_list = voucher_msg_list
                it.show_combine_pay = show_combine_pay
                // When combined payment is shown, the fixed text replaces whatever
                // select_page_guide_text was copied just above.
                if (it.show_combine_pay) {
                    it.select_page_guide_text = "需组合支付"
                }
            }
            it.identity_verify_way = identity_verify_way
            it.trade_confirm_button_label = trade_confirm_button_label
            it.bubble_info_map = this.pay_type_data.bubble_info_map
            it.share_asset_code = this.pay_type_data.share_asset_code
            it.share_asset_id = this.pay_type_data.share_asset_id
        }
    }

    /**
     * A null paySub returns false and leaves the views untouched. Voucher text prefers the first
     * non-empty entry of voucher_msg_list and falls back to vouchers_label. The second entry, or
     * "", becomes the description.
     */
    fun bindVoucherLabel(
        paySub: FrontPaymentMethodInfo?,
        voucherLabelView: TextView,
        desctTitleView: TextView,
        context: Context
    ): Boolean {
        return voucherLabelView.run {
            paySub ?: return@run false
            // The view is hidden only when both the label and the message list are empty.
            if (TextUtils.isEmpty(paySub.voucher_info.vouchers_label) && paySub.voucher_msg_list.size == 0) {
                visibility = View.GONE
                return@run false
            } else {
                var voucherText = paySub.voucher_msg_list.getOrNull(0)?.takeIf { it.length > 0 }
                    ?: paySub.voucher_info.vouchers_label
                var descText = paySub.voucher_msg_list.getOrNull(1)?.takeIf { it.length > 0 } ?: ""
                // When the chosen text is empty, the method returns false without changing the
                // view's visibility.
                if (TextUtils.isEmpty(voucherText)) {
                    return@run false
                }
                bindText(voucherText)
                layoutLabels(voucherLabelView, desctTitleView, voucherText, descText, context)
                CJPayViewStyler.applyEnableState(this, context, paySub.isEnable, null)
            }
            true
        }
    }

    /**
     * Only the text of orderAmount is measured. cardDesc is changed only when text2 is non-empty,
     * and otherwise it keeps its earlier text and settings.
     */
    fun layoutLabels(
        orderAmount: TextView,
        cardDesc: TextView,
        text: String,
        text2: String,
        context: Context
    ) {
        //卡标签/ 卡副标题
        with(cardDesc) {
            // Width left for cardDesc equals screen width minus 112dp minus the measured width of
            // text. For example, a 1080px screen at density 3 with a 200px text gives 1080 − 336 −
            // 200 = 544px. A negative result is not clamped.
            val freeSpace =
                CJPayScreenUtils.getScreenWidth(context) - dp2pxInt(112.0f) - orderAmount.paint.measureText(text)
                    .toInt()
            if (!TextUtils.isEmpty(text2)) {
                ellipsize = TextUtils.TruncateAt.END
                maxWidth = freeSpace
                setSingleLine()
                bindText(text2)
            }
        }
    }

    /**
     * Works like bindVoucherLabel, but the texts come from voucherMsgV2. The combined-payment list
     * is used when selected is true, and the card list otherwise. There is no vouchers_label
     * fallback, so an empty first entry gives "" and the method returns false.
     */
    fun bindCombineVoucherLabel(
        paySub: FrontPaymentMethodInfo?,
        voucherLabelView: TextView,
        desctTitleView: TextView,
        selected: Boolean,
        context: Context
    ): Boolean {
        return voucherLabelView.run {
            paySub ?: return@run false
            val voucherMessages =
                if(selected) paySub.voucherMsgV2.getCombineVoucherMsgV2OfCardList()
                else paySub.voucherMsgV2.getVoucherMsgV2OfCardList()
            if (voucherMessages.size == 0) {
                visibility = View.GONE
                return@run false
            } else {
                var voucherText = voucherMessages.getOrNull(0)?.takeIf { it.length > 0 } ?: ""
                var descText = voucherMessages.getOrNull(1)?.takeIf { it.length > 0 } ?: ""
                if (TextUtils.isEmpty(voucherText)) {
                    return@run false
                }
                bindText(voucherText)
                layoutLabels(voucherLabelView, desctTitleView, voucherText, descText, context)
                CJPayViewStyler.applyEnableState(this, context, paySub.isEnable, null)
            }
            true
        }
    }

}
