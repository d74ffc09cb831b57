package X

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** Sets a live data's value from any thread: at once on the main thread, else posted to it. */
object LiveDataUtils {
    @JvmStatic
    fun <T> setValue(liveData: MutableLiveData<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.value = value
        } else {
            liveData.postValue(value)
        }
    }

    /** Calls [onChanged] with each value the live data takes while [owner] lives. */
    @JvmStatic
    fun <T> observe(liveData: androidx.lifecycle.LiveData<T>, owner: androidx.lifecycle.LifecycleOwner, onChanged: (T) -> Unit) {
        liveData.observe(owner, androidx.lifecycle.Observer { onChanged(it) })
    }
}
