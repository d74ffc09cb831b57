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
}
