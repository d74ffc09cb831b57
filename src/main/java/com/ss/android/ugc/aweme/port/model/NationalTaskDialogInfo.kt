/*
 * Groups what a task dialog needs: a context, cart detail, task and goods identifiers, and
 * optional callbacks for having or lacking shopping cart authority.
 */
package com.ss.android.ugc.aweme.port.model

import android.content.Context
import com.ss.android.ugc.aweme.discover.model.CommerceShoppingCartDetail

data class NationalTaskDialogInfo(
    val context: Context,
    val commerceShoppingCartDetail: CommerceShoppingCartDetail,
    val taskType: Int,
    val taskId: String?,
    val goodsType: Int,
    val hasShoppingCartAuthorityCallback: Runnable?,
    val withoutShoppingCartAuthorityCallback: Runnable?
)
