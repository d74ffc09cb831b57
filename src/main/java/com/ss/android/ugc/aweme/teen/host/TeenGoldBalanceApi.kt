package com.ss.android.ugc.aweme.teen.host

import com.ss.android.ugc.aweme.teen.api.responsebean.SidebarBalanceEntranceResponse
import io.reactivex.Observable
import java.io.IOException

/**
 * The teen side bar's gold-balance request. The first commit names no address for it, so it sends
 * nothing and answers with an error.
 */
interface TeenGoldBalanceApi {
    fun getTeenGoldPermissionInfo(): Observable<SidebarBalanceEntranceResponse> =
        Observable.error(IOException("no address for the teen gold-balance request"))
}
