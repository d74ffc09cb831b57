package X

import com.ss.android.ugc.aweme.feed.model.NearbyCities

/** Told when a city is picked for the nearby page. */
interface NearbyCityChangeListener {
    fun onCitySelected(cityBean: NearbyCities.CityBean, id: Int)
}
