package com.ss.android.ugc.aweme.im.group.api.config.settings

import com.google.gson.annotations.SerializedName

/**
 * 我的社群配置
 */
data class MySocialGroupConfig(
    @SerializedName("upgrade_page_left_button_title")
    val upgradePageLeftBtnTitle: String? = null,
    @SerializedName("public_group_list_footer_title")
    val publicGroupListFooterTitle: String? = null,
    @SerializedName("my_social_group_page_title")
    val mySocialGroupPageTitle: String? = null,
    @SerializedName("my_social_group_page_subtitle")
    val mySocialGroupPageSubTitle: String? = null,
    @SerializedName("my_social_group_page_cell_button_title")
    val mySocialGroupPageCellBtnTitle: String? = null
)
