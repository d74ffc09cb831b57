package X

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** A value of the seek bar that its components observe for as long as the bar's lifecycle owner lives. */
class OwnedLiveData<T>(private val owner: LifecycleOwner, @JvmField val source: MutableLiveData<T>) {
    fun observe(observer: Observer<T>) {
        source.observe(owner, observer)
    }

    var value: T?
        get() = source.value
        set(v) {
            source.value = v
        }
}
