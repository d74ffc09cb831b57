package com.ss.android.ugc.aweme.poi.ugc

import android.app.Activity
import android.view.View
import X.PoiRateParams
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

/**
 * The selective POI bar of a grouped rate list: the brand POIs of [grouponProductId] that the
 * list can switch to, picked from a popup over the bar's action. The page disposes the pending
 * [requestDisposable] and drops every reference when it goes.
 */
class UgcListPopupHelper(
    activity: Activity,
    val grouponProductId: String?,
    val barParams: PoiRateParams?,
    val mobParams: Map<String, String>?,
) {
    @JvmField
    var activityRef: WeakReference<Activity>? = WeakReference(activity)

    /** The request for the bar's POIs, while one runs. */
    @JvmField
    var requestDisposable: Disposable? = null

    /** The POIs the popup lists, once loaded. */
    @JvmField
    var dataSource: List<Any>? = null

    /** Who is told of the POI picked. */
    @JvmField
    var callbackHolder: Any? = null

    /** The view the popup shows over. */
    @JvmField
    var boundView: View? = null

    /** A click on the bar's action: the popup is bound to [view] (it shows the loaded POIs). */
    fun onActionClick(view: View) {
        if (activityRef?.get() == null) return
        boundView = view
    }
}
