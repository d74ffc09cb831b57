package Y

import X.PlayDelegateCallback
import X.SearchPartShowFullState
import android.app.Activity
import androidx.lifecycle.Observer

/** Follows the part-show layout's state for the video delegate; no first-commit file shows what it does on a change, so it does nothing. */
class GestureStateObserver(@JvmField val callback: PlayDelegateCallback, @JvmField val activity: Activity) :
    Observer<SearchPartShowFullState> {
    override fun onChanged(value: SearchPartShowFullState) {
    }
}
