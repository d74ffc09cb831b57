package Y

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/**
 * Window-insets listener, chosen by kind. Kind 77: a Dito page's coordinator layout keeps clear of
 * the navigation bar (its bottom padding is the bar's height) and hands the insets on to its children.
 */
class InsetsListener(private val target: Any, private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            77 -> {
                val fragment = target as DitoFragment
                val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                if (fragment.ditoParams.layoutConfig().layoutType() == 1 && v.paddingBottom != bottom) {
                    v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
                }
                return ViewCompat.onApplyWindowInsets(v, insets)
            }
            else -> throw IllegalStateException("no insets listener of kind $kind")
        }
    }
}
