package X

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.backflow.command.inviteenterpriseuser.InviteEnterpriseUserTextTokenShareDialog
import com.ss.android.ugc.aweme.common.MobClickHelper

/**
 * The token-share dialog's action row, under its content: a leading close view, two send items
 * (WeChat first, QQ second) and a trailing view that fetches the token when none is held. A send
 * with a token copies the share text and closes the dialog; without one it starts a fetch and the
 * dialog stays. Every send tap reports "add_profile_friends" with the platform.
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

    /** A click on one of the row's views, by its code: 118 leading, 119 and 120 the send items, 121 trailing. */
    fun onClick(code: Int) {
        val controller = dialog.getController()
        when (code) {
            118 -> dialog.dismiss()
            119, 120 -> {
                dialog.platform = if (code == 119) "weixin" else "qq"
                val token = controller.token
                if (!token.isNullOrEmpty()) {
                    (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
                        ?.setPrimaryClip(ClipData.newPlainText(token, token))
                    dialog.dismiss()
                } else {
                    controller.fetchToken()
                }
                MobClickHelper.onEventV3(
                    "add_profile_friends",
                    EventMapBuilder().appendParam("enter_from", dialog.enterFrom)
                        .appendParam("platform", dialog.platform).builder()
                )
            }
            121 -> if (controller.token.isNullOrEmpty()) controller.fetchToken()
        }
    }
}
