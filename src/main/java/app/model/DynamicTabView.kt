/*
 * A FrameLayout that implements DynamicTab with no behavior: it returns an empty tag and
 * Uri.EMPTY, ignores visibility, refresh, destroy and event calls, and returns itself as its view.
 */
package app.model

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import org.json.JSONObject

class DynamicTabView(context: Context) : FrameLayout(context, null, 0), DynamicTab {


  override fun getDynamicViewTag(): String = ""

  override fun getTabUri(): Uri = Uri.EMPTY

  override fun onVisibleChange(show: Boolean) {
  }

  override fun refresh() {

  }

  override fun destroy() {

  }

  override fun getView(): View {
    return this
  }

  override fun sendEvent(event: String, params: JSONObject) {

  }
}
