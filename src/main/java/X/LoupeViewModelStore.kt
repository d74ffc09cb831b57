package X

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The loupe's state per activity: its status events, and which status keys show it. */
class LoupeViewModelStore : ViewModel() {
    /** The loupe's status events; an observer is removed by itself, whatever owner it was added with. */
    class StatusLiveData : MutableLiveData<StatusEvent>() {
        fun removeObserver(owner: LifecycleOwner?, observer: Observer<in StatusEvent>) {
            removeObserver(observer)
        }
    }

    /** The status keys that show the loupe. */
    class StatusFilter {
        val keys: MutableSet<String> = java.util.concurrent.CopyOnWriteArraySet()

        fun matches(key: String): Boolean = key in keys
    }

    val statusLiveData = StatusLiveData()
    val statusFilter = StatusFilter()

    companion object {
        @JvmStatic
        fun of(activity: FragmentActivity): LoupeViewModelStore =
            ViewModelProvider(activity).get(LoupeViewModelStore::class.java)
    }
}
