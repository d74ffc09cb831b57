/*
 * Pairs a CoverType with a float that defaults to zero and an optional UrlModel.
 */
package app.model

import com.ss.android.ugc.aweme.base.model.UrlModel

data class CoverData(
    val type: CoverType,
    val radio: Float = 0f,
    val urlModel: UrlModel? = null
)
