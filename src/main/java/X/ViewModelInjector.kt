package X

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** The activity's view model of a class; null for an activity that keeps no view models. */
object ViewModelInjector {
    @JvmStatic
    fun <T : ViewModel> injectViewModel(activity: Activity, clazz: Class<T>): T? =
        (activity as? ViewModelStoreOwner)?.let { ViewModelProvider(it).get(clazz) }
}
