package X

import androidx.lifecycle.ViewModel

/**
 * A group-buy page as its parts see it: its fragment, its ability, its feed's play strategy host,
 * its view models, and its cards and feed list (null where it has none).
 */
interface GrouponHost : FragmentHost {
    fun getAbility(): HostAbility?
    fun getPlayStrategyHost(): PlayStrategyHost?
    fun <T : ViewModel> getViewModel(cls: Class<T>): T?
    fun getCardContainer(): CardContainer? = null
    fun getFeedList(): FeedListAdapter? = null
}
