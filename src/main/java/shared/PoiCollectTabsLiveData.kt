package shared

import androidx.lifecycle.MutableLiveData
import com.ss.android.ugc.aweme.collect.component.DitoPoiCollectTabsView
import org.json.JSONObject

/**
 * The live data of the collect page's tab strip, each made for its view on first use: the pager
 * that the strip binds to ({"view": ViewPager2}) and the pager's page events.
 */
class ViewPagerReadyLiveDataInitializer(private val view: DitoPoiCollectTabsView) : () -> MutableLiveData<JSONObject> {
    override fun invoke(): MutableLiveData<JSONObject> = MutableLiveData()
}

class PageSelectLiveDataInitializer(private val view: DitoPoiCollectTabsView) : () -> MutableLiveData<JSONObject> {
    override fun invoke(): MutableLiveData<JSONObject> = MutableLiveData()
}

class PageScrolledLiveDataInitializer(private val view: DitoPoiCollectTabsView) : () -> MutableLiveData<JSONObject> {
    override fun invoke(): MutableLiveData<JSONObject> = MutableLiveData()
}

class PageScrollStateLiveDataInitializer(private val view: DitoPoiCollectTabsView) : () -> MutableLiveData<JSONObject> {
    override fun invoke(): MutableLiveData<JSONObject> = MutableLiveData()
}

class SetCurrentLiveDataInitializer(private val view: DitoPoiCollectTabsView) : () -> MutableLiveData<JSONObject> {
    override fun invoke(): MutableLiveData<JSONObject> = MutableLiveData()
}
