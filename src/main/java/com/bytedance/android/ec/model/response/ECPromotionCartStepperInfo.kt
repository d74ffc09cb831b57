/*
 * Mutable cart stepper state mapped from JSON; JSON key "disable" feeds disableStepper, and
 * maskStyle and action default to null.
 */
package com.bytedance.android.ec.model.response

import com.google.gson.annotations.SerializedName

data class ECPromotionCartStepperInfo(
    @SerializedName("cart_num")
    var cartNum: Int = 0,
    @SerializedName("disable")
    var disableStepper: Boolean = false,
    @SerializedName("mask_style")
    var maskStyle: Long? = null,
    @SerializedName("action")
    var action: ListAction? = null
)
