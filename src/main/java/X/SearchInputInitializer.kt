package X

import android.widget.TextView
import com.ss.android.ugc.aweme.localize.debug.LocalizeDebugTableFragment
import com.ss.android.ugc.lifeservices.R

/** Finds a debug table's search input (R.id.lg5) in its view, once there is one. */
class SearchInputInitializer(private val fragment: LocalizeDebugTableFragment) : () -> TextView? {
    override fun invoke(): TextView? = fragment.view?.findViewById(R.id.lg5)
}
