package X

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bytedance.locallife.groupon.basicmodule.task.AtomicTaskViewModel

/** The page view models that the nearby handlers share. */
object ViewModelUtils {
    /** The task view model of the fragment's activity; null when the fragment has no activity. */
    @JvmStatic
    fun getAtomicTaskViewModel(fragment: Fragment): AtomicTaskViewModel? {
        val activity = fragment.activity ?: return null
        return ViewModelProvider(activity).get(AtomicTaskViewModel::class.java)
    }
}
