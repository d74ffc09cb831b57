package common

import android.view.View
import com.bytedance.dux.panel.DuxBasicPanel

/**
 * The single button of a native dynamic pop view's bottom panel: opens the button's action and
 * dismisses the pop view.
 */
class PopButtonClickListener(
    val action: String?,
    val holder: PopLayerHolder,
    val image: String?,
    val params: BottomPopParams,
    val panel: DuxBasicPanel
) : View.OnClickListener {
    override fun onClick(view: View) {
        params.runAction(view.context, action)
        holder.dismissPopView()
    }
}
