/*
 * Binds the collapse row of the method list, showing the item's fold description next to a
 * downward gray arrow icon.
 */
package com.android.ttcjpaysdk.integrated.counter.dypay.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.model.ViewUtils
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo
import com.android.ttcjpaysdk.integrated.counter.viewholder.BaseViewHolder

class `MethodDyPayStdAdapter$ItemCollapseArrowViewHolder`(view: View) : BaseViewHolder(view) {
    val foldDescText: TextView = ViewUtils.findViewById(R.id.cj_pay_fold_desc_text, view) as TextView
    val arrowIcon: ImageView = ViewUtils.findViewById(R.id.cj_pay_arrow_icon, view) as ImageView
    override fun bindData(item: PaymentMethodInfo) {
        foldDescText.text = item.fold_desc
        // The icon is set again on every bind, so a recycled holder shows the down arrow whatever
        // icon it held before.
        arrowIcon.setImageResource(R.drawable.cj_pay_ic_arrow_down_line_gray)
    }
}
