package X

import android.util.Log
import com.ss.android.ugc.aweme.search.model.SearchResultParam

/** Logs voice searches: a prebuilt search whose final text differed, searches submitted early and the results shown. */
object SearchReporter {
    @JvmStatic
    fun report(searchId: String?, reason: String) {
        Log.i("SearchReporter", "search $searchId: $reason")
    }

    @JvmStatic
    fun logSubmit(reporter: SearchReporter, param: SearchResultParam) {
        Log.i("SearchReporter", "submit ${param.searchId} from ${param.source}")
    }

    @JvmStatic
    fun logResult(reporter: SearchReporter, param: SearchResultParam, cacheKey: String) {
        Log.i("SearchReporter", "result ${param.searchId} at $cacheKey")
    }
}
