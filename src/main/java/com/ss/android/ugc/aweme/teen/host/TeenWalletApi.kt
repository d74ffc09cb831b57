package com.ss.android.ugc.aweme.teen.host

import com.ss.android.ugc.aweme.teen.api.responsebean.SidebarTakeCashEntranceResponse
import io.reactivex.Observable
import java.io.IOException

/**
 * The teen side bar's cash-out request. The first commit names no address for it, so it sends
 * nothing and answers with an error.
 */
interface TeenWalletApi {
    fun getTeenCashOutInfo(type: Int): Observable<SidebarTakeCashEntranceResponse> =
        Observable.error(IOException("no address for the teen cash-out request"))
}
