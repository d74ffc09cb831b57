package com.ss.android.ugc.aweme.comment.entertainment

import io.reactivex.Observable

/**
 * The entertainment comment tab's list request for an anchor (its id, sort "recommend", then the
 * paging and option numbers that the tab passes). The first commit names no address for it: it
 * carries no HTTP annotation, and a call fails.
 */
interface EntertainmentCommentApi {
    fun getCommentListString(
        anchorId: String,
        sortType: String,
        arg2: Int,
        count: Int,
        arg4: Int,
        cursor: Int,
        arg6: Int,
        arg7: Int,
        arg8: Int,
    ): Observable<String>
}
