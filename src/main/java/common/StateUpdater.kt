package common

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** Sets a live data's value: at once on the main thread, posted from any other. */
object StateUpdater {
    @JvmStatic
    fun <T> update(liveData: MutableLiveData<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) liveData.value = value else liveData.postValue(value)
    }
}
