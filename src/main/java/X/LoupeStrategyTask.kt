package X

import com.ss.android.ugc.aweme.search.entrance.component.business.loupe.business.MainLoupeEntryAbilityBusiness

/** Records, off the main thread, which strategy showed or kept the loupe and whether it was allowed. */
class LoupeStrategyTask(
    private val business: MainLoupeEntryAbilityBusiness,
    private val allowed: Boolean,
    private val strategy: String,
) : Runnable {
    override fun run() {
        business.getLoupeData()?.strategies?.add(strategy to allowed)
    }
}
