/*
 * Bundles a section title's click kind (default select-all), text and drawable id.
 */
package com.ss.android.ugc.aweme.im.service.model.relationpanel

data class ContactSectionClickTitleInfo(
    val clickTitleType: ClickTitleType = ClickTitleType.SELECT_ALL(),
    var clickTitle: String? = null,
    val clickDrawableId: Int? = null
)
