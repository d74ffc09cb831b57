package com.ss.android.ugc.aweme.discover.api

import io.reactivex.Observable
import java.io.IOException

/**
 * The search server's API, as far as voice search calls it: the voice init params for a search
 * mode. This build has no search server, so the request fails with an IOException unless a
 * source is set (as a page with its own server would).
 */
class SearchApi private constructor() {
    /** Where the voice init params come from; null: no search server. */
    var voiceInitSource: ((String) -> VoiceSearchInitParams)? = null

    fun getVoiceSearchInitParamsObservable(searchMode: String): Observable<VoiceSearchInitParams> {
        val source = voiceInitSource ?: return Observable.error(IOException("no search server for voice init params"))
        return Observable.fromCallable { source(searchMode) }
    }

    companion object {
        private val INSTANCE = SearchApi()

        @JvmStatic
        fun getInstance(): SearchApi = INSTANCE
    }
}
