/*
 * Bottom-sheet dialog that carries an optional fragmentInfer for FragmentInferHolder and hooks
 * into its lifecycle: creation notifies ShareFeedImpl after the base setup, and start runs the UI
 * action check first when its feature flag is on. The cancel and dismiss overrides only forward to
 * the base class.
 */
package com.ss.android.ugc.aweme.share.qrcode

import common.FeatureFlags
import common.FragmentInferHolder
import android.content.Context
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ss.android.ugc.aweme.legoImp.task.uiaction.UIActionUtil
import com.ss.android.ugc.aweme.sharefeed.impl.ShareFeedImpl
import com.ss.android.ugc.aweme.sharer.utils.AbsFragmentInfer

class DialogPanel protected constructor(context: Context) : BottomSheetDialog(context),
    FragmentInferHolder {
    override var fragmentInfer: AbsFragmentInfer? = null

    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
    }

    override fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean) {
        super.setCanceledOnTouchOutside(canceledOnTouchOutside)
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ShareFeedImpl.getInstance().onDialogCreate()
    }

    override fun onStart() {
        // The check runs before super.onStart, ahead of the base start logic.
        if (FeatureFlags.UI_ACTION_OPTIMISATION_CHECK) {
            UIActionUtil.onDialogStart(this)
        }
        super.onStart()
    }
}
