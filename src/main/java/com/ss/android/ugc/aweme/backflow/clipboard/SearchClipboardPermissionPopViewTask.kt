/*
 * A pop-view task that always allows a synchronous show. When the context has an activity, it
 * builds, shows and returns SearchClipboardPermissionDialog; otherwise it returns null.
 */
package com.ss.android.ugc.aweme.backflow.clipboard

import X.ViewUtils2
import com.bytedance.ies.popviewmanager.PopViewContext
import com.bytedance.ies.popviewmanager.SimplePopViewTask

class SearchClipboardPermissionPopViewTask : SimplePopViewTask() {
    override fun canShowBySync(context: PopViewContext): Boolean {
        return true
    }

    override fun showPopView(context: PopViewContext): Any? {
        if (context.activity == null) {
            return null
        }
        val activity = context.activity!!
        val dialog = SearchClipboardPermissionDialog(activity)
        ViewUtils2.showDialog(dialog)
        return dialog
    }
}
