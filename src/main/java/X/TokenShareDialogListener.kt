package X

import android.content.DialogInterface
import com.ss.android.ugc.aweme.backflow.command.inviteenterpriseuser.InviteEnterpriseUserTextTokenShareDialog

/** Fetches the token once the token-share dialog shows, unless one is held. */
class TokenShareDialogListener(val dialog: InviteEnterpriseUserTextTokenShareDialog) : DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface?) {
        val controller = dialog.getController()
        if (controller.token.isNullOrEmpty()) controller.fetchToken()
    }
}
