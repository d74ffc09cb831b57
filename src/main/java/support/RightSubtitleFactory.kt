package support

import android.view.View
import android.widget.TextView
import com.ss.android.ugc.lifeservices.R

/** Finds a detail row's subtitle under the value (a time's date) in its view. */
class RightSubtitleFactory(private val view: View) : () -> TextView? {
    override fun invoke(): TextView? = view.findViewById(R.id.localize_row_subtitle)
}
