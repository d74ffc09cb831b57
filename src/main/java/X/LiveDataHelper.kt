package X

import androidx.lifecycle.MutableLiveData
import android.os.Looper

/** Sets a live value from any thread: at once on the main thread, else posted to it. */
object LiveDataHelper {
    @JvmStatic
    fun <T> setValueSafe(liveData: MutableLiveData<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) liveData.value = value else liveData.postValue(value)
    }
}
