/*
 * Inflates a layout into this frame, attaching it, and keeps the text view found inside as title
 * so callers can set it.
 */
package app.model

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.bytedance.ies.dmt.ui.widget.DmtTextView

class TitleFrameView(context: Context) : FrameLayout(context, null, 0) {
    init {
        title = ViewUtils.findViewById(
            2131373233,
            ViewUtils.inflate(2131563393, LayoutInflater.from(context), this, true)
        ) as DmtTextView
    }

    lateinit var title: DmtTextView
}
