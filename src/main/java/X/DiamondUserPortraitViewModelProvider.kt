package X

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.portrait.DiamondUserPortraitViewModel

/** The nearby diamond's user portrait view model of an activity. */
object DiamondUserPortraitViewModelProvider {
    @JvmStatic
    fun get(activity: FragmentActivity): DiamondUserPortraitViewModel =
        ViewModelProvider(activity).get(DiamondUserPortraitViewModel::class.java)
}
