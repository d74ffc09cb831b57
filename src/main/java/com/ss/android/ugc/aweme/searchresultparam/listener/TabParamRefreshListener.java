/*
 * Callback that receives a SearchResultParam through its single onParamRefresh method.
 */
package com.ss.android.ugc.aweme.searchresultparam.listener;

import com.ss.android.ugc.aweme.search.model.SearchResultParam;

public interface TabParamRefreshListener {
    void onParamRefresh(SearchResultParam searchResultParam);
}
