package X

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.bytedance.router.SmartRouter

/**
 * The resume notice's "前往设置" link: closes the notice and opens the player settings page
 * (//setting/player_manager) as a pop-up, as the first commit's notice lambda does.
 */
class SettingsLinkClickHandler(private val dialog: Dialog, private val textView: TextView) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        val route = SmartRouter.buildRoute(textView.context, "//setting/player_manager")
        route.withParam("popup", true)
        route.open()
    }
}
