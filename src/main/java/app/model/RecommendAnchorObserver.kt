package app.model

import androidx.lifecycle.Observer
import com.ss.android.ugc.aweme.port.`in`.IFetchRecommendAnchorCallback

/** Hands each recommended anchor to the fetch callback, with the extra JSON of the request. */
class RecommendAnchorObserver(
    private val extraJsonString: String?,
    private val fetchCallback: IFetchRecommendAnchorCallback?
) : Observer<String?> {
    override fun onChanged(value: String?) {
        fetchCallback?.onFetched(value, extraJsonString)
    }
}
