/*
 * Holds, as one immutable value, the inputs for a contact-select share panel; every field is
 * nullable.
 */
package com.ss.android.ugc.aweme.im.share.api.bean

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.ss.android.ugc.aweme.im.service.model.RecentShareParams
import com.ss.android.ugc.aweme.sharer.ui.SharePackage

/**
 * Every argument except recentShareParams has a null default, so callers must pass that one, even
 * if only as null.
 */
data class ContactSelectSharePanelPayload(
    val context: Context? = null,
    val lifecycleOwner: LifecycleOwner? = null,
    val sharePackage: SharePackage? = null,
    val onDismiss: (() -> Unit)? = null,
    val recentShareParams: RecentShareParams?,
    val selectCallBack: IContactListSelectCallBack? = null
)
