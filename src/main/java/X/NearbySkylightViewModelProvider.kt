package X

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.viewmodel.NearbySkylightViewModel

/** The nearby skylight view model of a fragment. */
object NearbySkylightViewModelProvider {
    @JvmStatic
    fun get(fragment: Fragment): NearbySkylightViewModel = ViewModelProvider(fragment).get(NearbySkylightViewModel::class.java)
}
