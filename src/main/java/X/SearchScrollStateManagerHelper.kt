package X

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The search page's scroll state: whether its scroll is intercepted, and who hears it. */
class SearchScrollStateManagerHelper : ViewModel() {
    val scrollInterceptState = MutableLiveData<Boolean>()

    val scrollStateListeners: MutableList<ScrollStateListener> = ArrayList()

    companion object {
        @JvmStatic
        fun find(activity: FragmentActivity?): SearchScrollStateManagerHelper? =
            activity?.let { ViewModelProvider(it).get(SearchScrollStateManagerHelper::class.java) }
    }
}
