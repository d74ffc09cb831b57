package common

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Activity-wide state of the danmaku landscape setting panel: [showing] is true while the panel's
 * view exists. One holder per activity, kept in its view model store.
 */
class PanelStateHolder : ViewModel() {
    val showing = MutableLiveData(false)

    companion object {
        @JvmStatic
        fun from(activity: FragmentActivity): PanelStateHolder =
            ViewModelProvider(activity).get(PanelStateHolder::class.java)

        /** The same holder, as the landscape blocking-words panel asks for it. */
        @JvmStatic
        fun get(activity: FragmentActivity): PanelStateHolder = from(activity)
    }
}
