/*
 * Shows the content view held by a SideInfoViewModel inside a side sheet panel. The viewModel
 * field must be assigned before the fragment is shown: without it onCreateView returns no view and
 * onStart then cancels the dialog. When it is set, onCreateView detaches the content view from any
 * earlier parent and hosts it in a fresh full-size FrameLayout.
 */
package com.ss.android.ugc.aweme.projectscreen_api.widget.sidepanel

import X.SideInfoViewModel
import X.ViewUtils2
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class SideInfoPanel : SideSheetPanelFragment() {
    lateinit var viewModel: SideInfoViewModel

    var contentContainer: ViewGroup? = null

    override fun onStart() {
        super.onStart()
        // Without a view model there is nothing to show, so close the dialog.
        if (!this::viewModel.isInitialized) {
            val dialog: Dialog? = this.getDialog()
            if (dialog != null && dialog.isShowing()) {
                val shownDialog: Dialog? = this.getDialog()
                if (shownDialog != null) {
                    shownDialog.cancel()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!this::viewModel.isInitialized) {
            return null
        }
        // A view can have only one parent, so the content view is removed from wherever an earlier
        // creation of this panel placed it before it is added again.
        if (this.viewModel.contentView != null) {
            if (this.viewModel.contentView!!.getParent() != null) {
                val parent = this.viewModel.contentView!!.getParent() as ViewGroup
                ViewUtils2.removeFromParent(this.viewModel.contentView, parent)
            }
        }

        // With no context attached, no new container is built and the previously stored container,
        // possibly null, is returned.
        val context: Context? = this.getContext()
        if (context != null) {
            val frame = FrameLayout(context)
            this.contentContainer = frame
            ViewUtils2.setLayoutParams(frame, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            val view: View? = this.viewModel.contentView
            if (view != null) {
                // The content fills the panel in both directions.
                ViewUtils2.setLayoutParams(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                val currentContainer = this.contentContainer
                if (currentContainer != null) {
                    ViewUtils2.removeAllViews(currentContainer)
                }
                this.contentContainer?.addView(view)
            }
        }

        return this.contentContainer
    }
}
