/*
 * Read-only picker row data; every property overrides IPickerItemState and defaults to null.
 */
package com.ss.android.ugc.aweme.im.picker

import com.ss.android.ugc.aweme.base.model.UrlModel

/**
 * Use copy() for an updated state, since no property can change.
 */
data class PickerItemState(
    override val avatar: UrlModel? = null,
    override val avatarRoundParams: AvatarRoundParams? = null,
    override val title: String? = null,
    override val subtitle: String? = null,
    override val highlightInfo: HighlightInfo? = null,
    override val titleSuffix: String? = null,
) : IPickerItemState
