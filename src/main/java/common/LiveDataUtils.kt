package common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Observes live data with a plain function. */
object LiveDataUtils {
    /** Calls [onChanged] with each value the live data takes while [owner] lives. */
    @JvmStatic
    fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, onChanged: (T) -> Unit) {
        liveData.observe(owner, Observer { onChanged(it) })
    }
}
