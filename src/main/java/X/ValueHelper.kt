package X

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** Small value helpers of the life mall's panels. */
object ValueHelper {
    /** Sets [value] on [data] at once on the main thread, else posts it there. */
    @JvmStatic
    fun <T> setValueSafely(data: MutableLiveData<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) data.value = value else data.postValue(value)
    }

    @JvmStatic
    fun booleanOrDefault(default: Boolean, value: Boolean?): Boolean = value ?: default

    @JvmStatic
    fun longOrZero(value: Long?): Long = value ?: 0L

    @JvmStatic
    fun stringOrDefault(value: String?, default: String): String = value ?: default
}
