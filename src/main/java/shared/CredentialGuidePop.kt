package shared

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context

/**
 * The credential guide pop of one rule (popId: the pop view's id; fromProfile: shown on the
 * personal homepage in the profile's style): a dialog with the rule's title and text.
 */
class CredentialGuidePop(
    private val context: Context?,
    val popId: String,
    val rule: CredentialGuideRule,
    val scene: String,
    val fromProfile: Boolean
) {
    /** Shows the dialog; null (nothing shown) without a context. */
    fun create(): Dialog? {
        val ctx = context ?: return null
        return AlertDialog.Builder(ctx)
            .setTitle(rule.title)
            .setMessage(rule.content)
            .setPositiveButton(android.R.string.ok, null)
            .create()
            .also { it.show() }
    }
}
