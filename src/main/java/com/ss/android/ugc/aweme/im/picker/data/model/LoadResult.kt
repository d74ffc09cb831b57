/*
 * Carries one page of loaded items, whether more remain, the next cursor, and an optional error.
 */
package com.ss.android.ugc.aweme.im.picker.data.model

open class LoadResult<DataType>(
    val dataList: List<DataType>,
    val hasMore: Boolean,
    val nextCursor: Long,
    val error: Throwable? = null
) {
}
