package com.ss.android.ugc.aweme.compliance.protection.teenmode.ui.dialog.opt

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ss.android.ugc.aweme.R

/**
 * A protection-mode guide dialog: a title, a message and two buttons, confirm and cancel. A click
 * on either button goes to actionListener, which tells them apart by the button's id.
 */
abstract class AbsOptTeenGuideDialog(context: Context) : Dialog(context) {
    var actionListener: View.OnClickListener? = null

    abstract val titleRes: Int
    abstract val messageRes: Int
    abstract val confirmRes: Int
    abstract val cancelRes: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.opt_teen_guide_dialog)
        findViewById<TextView>(R.id.opt_guide_title)!!.setText(titleRes)
        findViewById<TextView>(R.id.opt_guide_message)!!.setText(messageRes)
        listOf(R.id.opt_guide_confirm to confirmRes, R.id.opt_guide_cancel to cancelRes).forEach { (id, text) ->
            findViewById<TextView>(id)!!.apply {
                setText(text)
                setOnClickListener { actionListener?.onClick(it) }
            }
        }
    }
}
