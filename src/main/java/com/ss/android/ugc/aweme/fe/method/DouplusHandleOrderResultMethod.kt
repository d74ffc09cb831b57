/*
 * Bridge method that reports a page-side order result: on success it shows a dialog with the given
 * title and message, otherwise a neutral toast, and in every case it posts an OrderCheckEvent.
 */
package com.ss.android.ugc.aweme.fe.method

import X.JsCallback
import shared.OrderCheckEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.dmt.ui.dialog.DmtDialog
import com.bytedance.ies.dmt.ui.toast.DmtToast
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.ss.android.ugc.aweme.base.utils.ViewUtils
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import org.json.JSONObject

class DouplusHandleOrderResultMethod : BaseCommonJavaMethod() {

    override fun handle(callback: JsCallback, params: JSONObject?) {

        if (params != null && params.optBoolean("isSuccess", false)) {
            val dialogTitle = params.optString("alert_title")
            val dialogMessage = params.optString("alert_message")

            // If the context reference has been cleared, no dialog is shown, but the event below
            // is still posted.
            val context = contextRef.get()
            if (context != null) {
                // Falls back to the raw context when no Activity can be found from it.
                val activity = ViewUtils.getActivity(context) ?: context

                val dialogBuilder: DmtDialog.Builder = DmtDialog.Builder(activity)
                dialogBuilder.setTitle(dialogTitle)
                dialogBuilder.setMessage(dialogMessage)
                dialogBuilder.setPositiveButton(R.string.aci, null)
                dialogBuilder.create().showDmtDialog()
            }
        } else {
            // Null params and isSuccess false both land here; with null params the toast text is
            // empty.
            DmtToast.makeNeutralToast(
                AppContextManager.getApplicationContext(),
                params?.optString("toast_content") ?: ""
            ).show()
        }
        EventBusWrapper.post(OrderCheckEvent("order_check"))
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
    }
}
