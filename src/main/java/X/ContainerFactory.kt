package X

import android.app.Dialog
import android.content.Context
import android.widget.FrameLayout

/** Makes a dialog's root container: a frame the content view is placed in. */
class ContainerFactory(private val context: Context, private val dialog: Dialog) : () -> FrameLayout {
    override fun invoke(): FrameLayout = FrameLayout(context)
}
