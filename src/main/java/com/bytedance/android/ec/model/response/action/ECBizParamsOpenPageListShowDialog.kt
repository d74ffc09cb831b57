/*
 * Holds the optional dialog to show, which is read from the JSON key dialog.
 */
package com.bytedance.android.ec.model.response.action

import com.google.gson.annotations.SerializedName
import X.OpenPageListDialog

data class ECBizParamsOpenPageListShowDialog(
    @SerializedName("dialog")
    val dialog: OpenPageListDialog? = null
)
