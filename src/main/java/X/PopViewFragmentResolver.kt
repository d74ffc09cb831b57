package X

import com.bytedance.ies.popviewmanager.PopViewContext
import com.ss.android.ugc.aweme.detail.ui.DetailPageFragment

/** Finds the detail page a pop view shows over: the context's own fragment, else the activity's shown one. */
object PopViewFragmentResolver {
    @JvmStatic
    fun resolveFragment(context: PopViewContext): DetailPageFragment? {
        (context.fragment as? DetailPageFragment)?.let { return it }
        return context.activity?.supportFragmentManager?.fragments
            ?.firstOrNull { it is DetailPageFragment && it.isVisible } as? DetailPageFragment
    }
}
