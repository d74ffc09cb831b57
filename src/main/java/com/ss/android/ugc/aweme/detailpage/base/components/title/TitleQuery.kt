package com.ss.android.ugc.aweme.detailpage.base.components.title

import android.view.View
import com.ss.android.ugc.aweme.kiwi.util.Query
import com.ss.android.ugc.aweme.kiwi.util.TypedQuery

/**
 * Finds the view of that id under the query's view, typed as [T], for the title bar's lookups (a
 * view of another class throws on [TypedQuery.view]).
 */
fun <T : View> Query.find(id: Int): TypedQuery<T> = TypedQuery(viewNullable()?.findViewById<View>(id), qContext)
