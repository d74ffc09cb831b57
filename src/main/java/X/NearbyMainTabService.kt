package X

import androidx.lifecycle.LiveData

/**
 * The nearby main tab's ability on the main screen (AbilityManager, keyed by the activity): whether
 * its bubble data is ready, its view model (whose bubbleReady says so later) and its tab view.
 */
interface NearbyMainTabService {
    interface ViewModel {
        val bubbleReady: LiveData<Boolean>
    }

    fun isReady(): Boolean

    fun getViewModel(): ViewModel?

    fun getMainTab(): Any?
}
