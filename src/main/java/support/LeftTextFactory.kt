package support

import android.view.View
import android.widget.TextView
import com.ss.android.ugc.lifeservices.R

/** Finds a detail row's left text (the column's name) in its view. */
class LeftTextFactory(private val view: View) : () -> TextView? {
    override fun invoke(): TextView? = view.findViewById(R.id.localize_row_left)
}
