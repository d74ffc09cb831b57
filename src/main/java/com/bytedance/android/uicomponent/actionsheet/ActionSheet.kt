/*
 * Builds a dialog in its constructor that sits at the bottom of the window and holds a title, an
 * optional description and one tappable row per action item, with one-pixel dividers between them.
 * Tapping a row hands its ActionItem to the selection listener without closing the sheet, tapping
 * the title dismisses it, and every dismissal reaches the cancel listener. Without a context
 * nothing is built and show() does nothing.
 */
package com.bytedance.android.uicomponent.actionsheet

import app.model.ViewUtils

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import com.bytedance.android.uicomponent.R
import com.bytedance.android.uicomponent.actionsheet.listener.OnCancelListener
import com.bytedance.android.uicomponent.actionsheet.listener.OnItemSelectedListener

class ActionSheet(
    private val onItemSelectedListener: OnItemSelectedListener?,
    private val onCancelListener: OnCancelListener?,
    title: String?,
    items: List<ActionItem?>?,
    context: Context?,
    description: String?
) {
    private var dialog: Dialog? = null
    private val items: List<ActionItem?>? = items
    private var context: Context? = context
    private val description: String? = description
    private var cancelable = false

    init {
        if (context != null) {
            dialog = Dialog(context, 2131888286)
            // Being cancelable lets the back key close the sheet, and that closing also goes
            // through the dismiss listener set at the end of this block.
            dialog!!.setCancelable(true)
            val dialogWindow: Window? = dialog!!.getWindow()
            if (dialogWindow != null) {
                dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
                dialogWindow.setWindowAnimations(2131888300)
                val lp: WindowManager.LayoutParams = dialogWindow.getAttributes()
                dialogWindow.setAttributes(lp)
                // Bottom gravity keeps the sheet against the lower edge of the screen.
                dialogWindow.setGravity(Gravity.BOTTOM)
            }
            val rootView: View = LayoutInflater.from(context).inflate(2131564853, null)
            // A minimum width larger than any screen makes the content take the full width the
            // window allows.
            rootView.setMinimumWidth(10000)

            //title
            val titleTV = ViewUtils.findViewById(R.id.tv_title, rootView) as TextView
            if (title != null) {
                titleTV.setText(title)
            }
            ViewUtils.setOnClickListener(titleTV) { dialog?.dismiss() }


            //description
            val descriptionTV = ViewUtils.findViewById(R.id.tv_description, rootView) as TextView
            // isEmpty hides the description for both null and an empty string.
            if (TextUtils.isEmpty(description)) {
                descriptionTV.setVisibility(View.GONE)
            } else {
                descriptionTV.setVisibility(View.VISIBLE)
                descriptionTV.setText(description)
            }
            val groupContainer = ViewUtils.findViewById(R.id.ll_content, rootView) as ViewGroup
            if (items != null) {
                for (i in items.indices) {
                    // A divider goes above every row except the first when there is no
                    // description. With a description and three items there are three dividers;
                    // without one there are only two.
                    if (i != 0 || !TextUtils.isEmpty(description)) {
                        val view: View = View(context)
                        val color: Int = ViewUtils.getColorFromRes(
                            context.getResources(),
                            2131103946
                        )
                        view.setBackgroundColor(color)
                        ViewUtils.setLayoutParams(
                            view,
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                1
                            )
                        )
                        groupContainer.addView(view)
                    }
                    val itemView: View =
                        LayoutInflater.from(context).inflate(2131564854, null)
                    groupContainer.addView(itemView)
                    val item: ActionItem? = items.get(i)
                    val textView = ViewUtils.findViewById(R.id.textView, itemView) as TextView
                    // Entries must be non-null: a null entry throws here and aborts construction.
                    textView.setText(item!!.name)
                    ViewUtils.setOnClickListener(itemView) {
                        // The listener is read at tap time and must be non-null; the sheet stays
                        // open after a selection.
                        onItemSelectedListener!!.onItemSelected(
                            item
                        )
                    }
                }
            }
            dialog!!.setContentView(rootView)
            ViewUtils.setOnDismissListener(dialog!!) { onCancelListener?.onCancel() }
        }
    }

    /**
     * Copies the field into a local so the null check allows a smart cast. A sheet that is already
     * showing is dismissed first, which also runs the cancel listener, and is then shown again.
     */
    fun show() {
        val dialog = dialog
        if (dialog != null) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            ViewUtils.safeShowDialog(dialog)
        }
    }
}
