package support

import android.view.View
import android.widget.TextView
import com.ss.android.ugc.lifeservices.R

/** Finds a detail row's right text (the value) in its view. */
class RightTextFactory(private val view: View) : () -> TextView? {
    override fun invoke(): TextView? = view.findViewById(R.id.localize_row_right)
}
