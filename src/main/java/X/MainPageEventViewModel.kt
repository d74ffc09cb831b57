/*
 * Holds one event stream for the main page, scoped to the activity, so every get with the same
 * activity returns the same instance.
 */
package X

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Events of the main page, shared by everything on it.
 */
class MainPageEventViewModel : ViewModel() {
    /**
     * extraBufferCapacity 1 lets tryEmit succeed while one event waits for a slow collector. With
     * no replay, an exit emitted while nobody collects is dropped.
     */
    @JvmField
    val exitEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    companion object {
        @JvmStatic
        fun get(activity: FragmentActivity): MainPageEventViewModel =
            ViewModelProvider(activity)[MainPageEventViewModel::class.java]
    }
}
