/*
 * Holds the display and merchant details of a sign template: icon, button and service text,
 * template and zg merchant ids, page title and supported pay types. Every field defaults to empty,
 * so a fresh instance has no nulls.
 */
package com.android.ttcjpaysdk.integrated.counter.data

import common.BaseDataBean
import java.io.Serializable

class SignTemplateInfo(

    @JvmField
    var icon: String = "",

    @JvmField
    var button_desc: String = "",

    @JvmField
    var service_desc: String = "",

    @JvmField
    var service_name: String = "",

    @JvmField
    var template_id: String = "",

    @JvmField
    var zg_merchant_id: String = "",

    @JvmField
    var zg_merchant_app_id: String = "",

    @JvmField
    var zg_merchant_name: String = "",

    @JvmField
    var page_title: String = "",

    @JvmField
    var support_pay_type: ArrayList<String> = arrayListOf()
) : BaseDataBean, Serializable
