package X

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ss.android.ugc.aweme.backflow.command.inviteenterpriseuser.InviteEnterpriseUserTextTokenShareDialog
import com.ss.android.ugc.lifeservices.R
import kotlin.jvm.internal.ARImplS138S0000000_14

/**
 * The token-share dialog's action row, under its content: a leading close view, two send items
 * (WeChat first, QQ second) and a trailing view that fetches the token, with the ids the dialog's
 * click handler (ARImplS138S0000000_14, index 2) tells them by.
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

    val leadingView: View = View(context).apply { id = R.id.close }
    val primarySendItem = SendItem(context).apply { id = R.id.cfz }
    val secondarySendItem = SendItem(context).apply { id = R.id.cfc }
    val trailingView: View = View(context).apply { id = R.id.liy }

    /** The last load state the dialog reported: true while a fetch runs. */
    var loading = false
        private set

    init {
        val row = LinearLayout(context)
        // The close and trailing views are 24dp squares at the ends; the send items share the rest.
        val end = DimenUtils.dp2px(context, 24)
        row.addView(leadingView, LinearLayout.LayoutParams(end, end))
        listOf(primarySendItem, secondarySendItem).forEach { row.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)) }
        row.addView(trailingView, LinearLayout.LayoutParams(end, end))
        // Under the content: in the layout's column, else in the window's content.
        val content = (dialog as Dialog).findViewById<ViewGroup>(android.R.id.content)
        ((content?.getChildAt(0) as? LinearLayout) ?: content)?.addView(row)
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

    /** A click on one of the row's views, by its code (118 to 121): the dialog's click handler takes that view. */
    fun onClick(code: Int) {
        ARImplS138S0000000_14(dialog, 2).invoke(listOf(leadingView, primarySendItem, secondarySendItem, trailingView)[code - 118])
    }
}
