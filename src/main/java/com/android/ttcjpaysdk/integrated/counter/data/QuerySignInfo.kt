/*
 * Holds the result of a sign-and-deduct query: protocol entries with their group names, trade
 * amounts, deduction details and a nested sign template. It can also filter the protocols by group
 * into JSON objects.
 */
package com.android.ttcjpaysdk.integrated.counter.data

import android.text.TextUtils
import common.BaseDataBean
import app.model.JsonBeanConverter
import app.model.ViewUtils
import com.android.ttcjpaysdk.base.ui.data.CJPayCardProtocolBean
import java.io.Serializable
import org.json.JSONObject

class QuerySignInfo(

    @JvmField
    var protocol_group_names: HashMap<String, String> = hashMapOf(),

    @JvmField
    var protocol_info: ArrayList<CJPayCardProtocolBean> = arrayListOf(),

    @JvmField
    var is_set_pwd: Boolean = false,

    @JvmField
    var next_deduct_date: String = "",

    @JvmField
    var deduct_method_desc: String = "",

    @JvmField
    var promotion_amount: Int = 0,

    @JvmField
    var real_trade_amount: Int = 0,

    @JvmField
    var trade_amount: Int = 0,

    @JvmField
    var user_account: String = "",

    @JvmField
    var deduct_order_url: String = "",

    @JvmField
    var sign_template_info: SignTemplateInfo = SignTemplateInfo(),

    @JvmField
    var promotion_desc: String = ""
) : BaseDataBean, Serializable {

    /**
     * Walks protocol_info in order and keeps only beans whose group equals the argument. A bean
     * that the converter turns into null is skipped. With no match the result is an empty list,
     * never null.
     */
    fun getProtocolJsonListByGroup(group: String): ArrayList<JSONObject> {
        val jsonList = arrayListOf<JSONObject>()
        for (bean in ViewUtils.iteratorOf(protocol_info)) {
            if (TextUtils.equals(group, bean.group)) {
                JsonBeanConverter.toJson(bean)?.let {
                    ViewUtils.addJsonObject(it, jsonList)
                }
            }
        }
        return jsonList
    }
}
