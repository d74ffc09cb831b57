package X

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bytedance.android.ec.opt.prerender.PrerenderDialogFragment

/**
 * Watches the fragments of a PrerenderDialogFragment's manager: when the host fragment's view is
 * destroyed, its dialog is dismissed with it.
 */
class FragmentCallbacks2(private val host: PrerenderDialogFragment) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        if (f === host) {
            val dialog = host.dialog
            if (dialog != null && dialog.state != 3) {
                dialog.dismiss()
            }
        }
    }
}
