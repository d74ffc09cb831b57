/*
 * Groups the identifiers, track URLs and extra strings used for logging, all nullable.
 */
package app.model

import com.ss.android.ugc.aweme.base.model.UrlModel

data class LogModel(
    val creativeId: Long?,
    val groupId: Long?,
    val trackUrlList: UrlModel?,
    val jsActlogUrl: String?,
    val logExtra: String?,
    val backgroundType: String?,
)
