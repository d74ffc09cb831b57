package com.ss.android.ugc.aweme.music.network

import com.ss.android.ugc.aweme.music.new_model.MusicSheetResponse
import io.reactivex.Observable
import java.io.IOException

/**
 * The music API. No file of the slice names the music-sheet endpoint or a music server, so a
 * request fails as it does offline, with an IOException, and its page shows its error view.
 */
object MusicApiService {

    interface Api {
        /** The music sheets from [cursor], [count] at a time, of [sheetType] and [scene]. */
        fun getMusicSheet(cursor: Int, count: Int, sheetType: Int, scene: Int): Observable<MusicSheetResponse>
    }

    private val API: Api = object : Api {
        override fun getMusicSheet(cursor: Int, count: Int, sheetType: Int, scene: Int): Observable<MusicSheetResponse> =
            Observable.error(IOException("no music server"))
    }

    @JvmStatic
    fun getApi(): Api = API
}
