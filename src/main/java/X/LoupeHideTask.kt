package X

import android.view.View
import com.ss.android.ugc.aweme.search.entrance.component.business.loupe.business.MainLoupeEntryAbilityBusiness

/** Hides the loupe (keeps its place: INVISIBLE). */
class LoupeHideTask(private val business: MainLoupeEntryAbilityBusiness) : Runnable {
    override fun run() {
        business.rootView?.visibility = View.INVISIBLE
    }
}
