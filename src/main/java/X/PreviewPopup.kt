package X

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/** A popup over the frame-select strip, dismissed when the strip closes. */
class PreviewPopup(content: View) : PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
