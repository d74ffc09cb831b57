package X

import androidx.fragment.app.FragmentActivity
import com.bytedance.ies.popviewmanager.IPopViewRegistry

/**
 * Loads and shows the views of dynamic pop views (set as PopViewManager.getConfig().popViewLoader):
 * loadView readies the view named by popViewId and tells the listener; showView shows it and tells
 * the callback.
 */
interface PopViewLoader {
    fun loadView(registry: IPopViewRegistry, popViewId: String, activity: FragmentActivity, listener: LoadListener)

    fun showView(registry: IPopViewRegistry, popViewId: String, activity: FragmentActivity, callback: ShowCallback)
}
