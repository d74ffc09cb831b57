/*
 * Binds a payment method row. It builds a StdAssetItemBean from the item's asset info and voucher
 * event type, copies in the checked, loading, subtitle and status values, and hands the bean to
 * the asset view.
 */
package com.android.ttcjpaysdk.integrated.counter.dypay.adapter

import android.content.Context
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo
import com.android.ttcjpaysdk.integrated.counter.viewholder.BaseViewHolder
import com.android.ttcjpaysdk.std.asset.bean.StdAssetItemBean
import com.android.ttcjpaysdk.std.asset.view.StdAssetItemView

class `MethodDyPayStdAdapter$ItemViewHolder`(val assetItemView: StdAssetItemView) : BaseViewHolder(assetItemView) {
    val context: Context = itemView.context

    override fun bindData(item: PaymentMethodInfo) {
        // A new bean is built on every bind, so no state from an earlier item reaches the view
        // through the bean.
        val assetItemBean: StdAssetItemBean = StdAssetItemBean(item.assetInfoBean, item.voucherEventType)
        assetItemBean.isChecked = item.isChecked
        assetItemBean.isShowLoading = item.isShowLoading
        assetItemBean.subTitle = item.sub_title
        assetItemBean.status = item.status
        assetItemView.setItemBean(bean = assetItemBean)
    }


}
