/*
 * Builds a centre pop-up as a plain Dialog whose content is a vertical LinearLayout. The layout is
 * filled once, in init, in this order: the optional image, title, description, then the primary
 * and secondary buttons. The dialog's own show and dismiss listeners pass each event to the lists
 * that addOnShowListener and addOnDismissListener fill, so any number of callers can listen. A
 * button with null or empty text is left out, and a click runs the button's action through params
 * and then dismisses the dialog.
 */
package common

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bytedance.lighten.core.ScaleType

/**
 * A native dynamic pop view's centre dialog: the image (when asked for and given), title,
 * description and the buttons that have text; a button opens its action and closes the dialog.
 */
class CenterPopLayer(context: Context, val params: CenterPopParams, withImage: Boolean) : PopLayerHolder {
    val dialog = Dialog(context)
    private val root = LinearLayout(context)
    private val showListeners = ArrayList<DialogInterface.OnShowListener>()
    private val dismissListeners = ArrayList<DialogInterface.OnDismissListener>()

    init {
        root.orientation = LinearLayout.VERTICAL
        if (withImage) {
            // The image view is added only when withImage is true and params give a request
            // builder; with a null builder the dialog has no image at all.
            params.getImageRequestBuilder()?.let { builder ->
                val image = ImageView(context)
                root.addView(image)
                builder.intoImageView(image)
                builder.actualImageScaleType(ScaleType.FIT_CENTER)
                builder.callerId("dynamic_pop_view")
                builder.display()
            }
        }
        root.addView(TextView(context).apply { text = params.title })
        root.addView(TextView(context).apply { text = params.desc })
        addButton(context, params.primaryButtonText, params.primaryButtonAction)
        addButton(context, params.secondaryButtonText, params.secondaryButtonAction)
        dialog.setContentView(root)
        // The lists are read when the event fires, so listeners added after init still hear later
        // shows and dismissals.
        dialog.setOnShowListener { d -> showListeners.forEach { it.onShow(d) } }
        dialog.setOnDismissListener { d -> dismissListeners.forEach { it.onDismiss(d) } }
    }

    private fun addButton(context: Context, text: String?, action: String?) {
        if (text.isNullOrEmpty()) {
            return
        }
        root.addView(Button(context).apply {
            this.text = text
            setOnClickListener { view ->
                params.runAction(view.context, action)
                dismissPopView()
            }
        })
    }

    override fun showPopView(fragmentActivity: FragmentActivity) {
        dialog.show()
    }

    override fun dismissPopView() {
        dialog.dismiss()
    }

    override fun getRootView(): View = root

    override fun addOnShowListener(onShowListener: DialogInterface.OnShowListener) {
        showListeners.add(onShowListener)
    }

    override fun addOnDismissListener(onDismissListener: DialogInterface.OnDismissListener) {
        dismissListeners.add(onDismissListener)
    }
}
