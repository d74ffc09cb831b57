package X

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** Sends voice search events down the view model's event channel, and observes its triggers for a page's lifetime. */
object VosEventHelper {
    @JvmStatic
    fun <T> send(channel: MutableLiveData<T>, event: T) {
        LiveDataUtils.setValue(channel, event)
    }

    /** Calls [onChanged] with each value the trigger takes while [owner] lives; null values are not passed on. */
    @JvmStatic
    fun <T> observe(trigger: MutableLiveData<T>, owner: LifecycleOwner, onChanged: (T) -> Unit) {
        trigger.observe(owner, Observer { value -> if (value != null) onChanged(value) })
    }
}
