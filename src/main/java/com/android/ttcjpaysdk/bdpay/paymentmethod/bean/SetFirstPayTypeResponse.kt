/*
 * Carries the code, msg, status and display_name of a set-first-pay-type reply.
 */
package com.android.ttcjpaysdk.bdpay.paymentmethod.bean

import common.BaseResponse

class SetFirstPayTypeResponse(
    var code: String = "",
    var msg: String = "",
    var status: String = "",
    var display_name: String = ""
): BaseResponse
