/*
 * Describes a selection change in the recent-share panel, with the package and all selected
 * contacts.
 */
package com.ss.android.ugc.aweme.im.service.model

import com.ss.android.ugc.aweme.sharer.ui.SharePackage

data class RecentSharePanelEvent(
        val sharePackage: SharePackage?,
        val isSelect: Boolean?, //操作的是否选中
        val totalSelectedListWithVerticalList: List<IMContact>? //总共多少选中，包含冷启和非冷启用户
)
