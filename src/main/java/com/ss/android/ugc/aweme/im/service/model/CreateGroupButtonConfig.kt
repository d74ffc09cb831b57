/*
 * Gson-mapped pair of button labels: one for when nothing is chosen, one for when something is.
 */
package com.ss.android.ugc.aweme.im.service.model

import com.google.gson.annotations.SerializedName

data class CreateGroupButtonConfig(
    @SerializedName("no_choose_button_name")
    var noChooseButtonName: String? = null,
    @SerializedName("choose_button_name")
    var chooseButtonName: String? = null
)
