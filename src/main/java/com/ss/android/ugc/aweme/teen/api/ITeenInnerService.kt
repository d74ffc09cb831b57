package com.ss.android.ugc.aweme.teen.api

import android.view.View
import android.webkit.WebView
import android.widget.PopupWindow
import com.ss.android.ugc.aweme.teen.api.responsebean.SidebarBalanceEntranceResponse
import com.ss.android.ugc.aweme.teen.api.responsebean.SidebarTakeCashEntranceResponse
import io.reactivex.Observable

/**
 * Teen mode's inner service: its mob helper, the side bar's wallet and gold-balance queries, the
 * under-14 dialog flag, and the screening of web pages, Lynx pages and pop-up windows shown to a minor.
 */
interface ITeenInnerService {
    fun getTeenMobHelper(): IMobHelper

    fun queryWalletInfo(): Observable<SidebarTakeCashEntranceResponse>

    fun queryGoldInfo(): Observable<SidebarBalanceEntranceResponse>

    fun isU14DialogShowing(): Boolean

    fun updateU14DialogShowing(showing: Boolean)

    fun shouldBlockWebUrl(webView: WebView, url: String?): Boolean

    fun shouldBlockLynxUrl(url: String?, scene: String): Boolean

    fun onLoadUrl(webView: WebView, url: String?): String?

    fun onPopupShow(popupWindow: PopupWindow, anchorView: View?)
}
