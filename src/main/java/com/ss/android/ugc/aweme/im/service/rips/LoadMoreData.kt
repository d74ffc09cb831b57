/*
 * Load-more marker whose nullable loading flag defaults to false.
 */
package com.ss.android.ugc.aweme.im.service.rips

class LoadMoreData(val isLoading: Boolean? = false)
