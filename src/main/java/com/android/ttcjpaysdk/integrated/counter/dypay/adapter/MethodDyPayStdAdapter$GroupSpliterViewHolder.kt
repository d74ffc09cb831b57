/*
 * Binds a group separator row in the payment method list by showing the item's split-line text.
 */
package com.android.ttcjpaysdk.integrated.counter.dypay.adapter

import android.text.TextUtils
import android.widget.TextView
import app.model.ViewUtils
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo
import com.android.ttcjpaysdk.integrated.counter.viewholder.BaseViewHolder
import android.view.View

class `MethodDyPayStdAdapter$GroupSpliterViewHolder`(view: View) : BaseViewHolder(view) {

    val splitLineText: TextView = ViewUtils.findViewById(R.id.cj_pay_split_line_txt, view) as TextView
    override fun bindData(item: PaymentMethodInfo) {
        // Empty or null text clears the previous text, so a recycled holder shows no earlier
        // item's label.
        if (!TextUtils.isEmpty(item.split_Line_text)) {
            splitLineText.text = item.split_Line_text
        } else {
            splitLineText.text = ""
        }
    }
}
