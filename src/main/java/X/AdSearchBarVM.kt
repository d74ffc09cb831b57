package X

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ss.android.ugc.aweme.discover.model.suggest.SuggestWordResponse

/**
 * The feed's state for an ad's pushed search bar: the events the page sends it (the page resumed,
 * a tag of the ad chosen, the item selected or left, the item's data asked for, suggested words
 * arrived), whether the bar shows, and its state. State 0 is idle; 4 keeps the bar as it is (new
 * words do not bind it again); 1, 2, 3 and 10001 keep it hidden.
 */
class AdSearchBarVM : ViewModel() {
    @JvmField
    var state: Int = 0

    @JvmField
    val showLiveData = MutableLiveData<Boolean>()
    @JvmField
    val resumedEvent = MutableLiveData<ComponentEvent>()
    @JvmField
    val tagSelectedEvent = MutableLiveData<ComponentEvent>()
    @JvmField
    val viewHolderSelected = MutableLiveData<Boolean>()
    @JvmField
    val requestDataEvent = MutableLiveData<Any>()
    @JvmField
    val suggestWordEvent = MutableLiveData<SuggestWordResponse>()
}
