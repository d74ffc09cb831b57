/*
 * Each invoke builds a new presenter, and its init adds another action row to the dialog's
 * content, so a second invoke adds a second row.
 */
package X

import android.content.Context
import com.ss.android.ugc.aweme.backflow.command.inviteenterpriseuser.InviteEnterpriseUserTextTokenShareDialog

/** Makes a token-share dialog's presenter on first use. */
class TokenSharePresenterProvider(val context: Context, val dialog: InviteEnterpriseUserTextTokenShareDialog) :
    () -> TokenSharePresenter {
    override fun invoke(): TokenSharePresenter = TokenSharePresenter(context, dialog)
}
