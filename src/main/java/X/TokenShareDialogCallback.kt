package X

import android.content.DialogInterface
import com.ss.android.ugc.aweme.backflow.command.inviteenterpriseuser.InviteEnterpriseUserTextTokenShareDialog

/** Stops the token-share dialog's controller once the dialog is dismissed, so a late fetch tells nobody. */
class TokenShareDialogCallback(val dialog: InviteEnterpriseUserTextTokenShareDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(d: DialogInterface?) {
        dialog.getController().cancel()
    }
}
