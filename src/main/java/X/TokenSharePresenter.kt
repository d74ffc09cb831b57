package X

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ss.android.ugc.aweme.backflow.command.inviteenterpriseuser.InviteEnterpriseUserTextTokenShareDialog

/**
 * The token-share dialog's action row, under its content: a leading close view, two send items
 * (WeChat first, QQ second) and a trailing view.
 */
class TokenSharePresenter(val context: Context, val dialog: InviteEnterpriseUserTextTokenShareDialog) {

    /** One send target: an icon over a label. */
    class SendItem(context: Context) : LinearLayout(context) {
        val iconView = ImageView(context).also { addView(it) }
        val textView = TextView(context).also { addView(it) }

        init {
            orientation = VERTICAL
        }

        fun setIcon(resId: Int) = iconView.setImageResource(resId)

        fun setText(resId: Int) = textView.setText(resId)
    }

    val leadingView: View = View(context)
    val primarySendItem = SendItem(context)
    val secondarySendItem = SendItem(context)
    val trailingView: View = View(context)

    /** The last load state the dialog reported: true while a fetch runs. */
    var loading = false
        private set

    init {
        val row = LinearLayout(context)
        listOf(leadingView, primarySendItem, secondarySendItem, trailingView).forEach { row.addView(it) }
        (dialog as Dialog).findViewById<ViewGroup>(android.R.id.content)?.addView(row)
    }

    fun onLoading() {
        loading = true
    }

    fun onLoadSuccess() {
        loading = false
    }

    fun onLoadError() {
        loading = false
    }

    /** A click on one of the row's views, by its code (118 to 121): no first-commit code tells what each does, so none does anything. */
    @Suppress("UNUSED_PARAMETER")
    fun onClick(code: Int) {
    }
}
