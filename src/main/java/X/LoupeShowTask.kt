package X

import com.ss.android.ugc.aweme.search.entrance.component.business.loupe.business.MainLoupeEntryAbilityBusiness

/** Shows the loupe because its status says so: not actively, not simulated. */
class LoupeShowTask(private val business: MainLoupeEntryAbilityBusiness) : Runnable {
    override fun run() {
        business.showLoupe(false, false)
    }
}
