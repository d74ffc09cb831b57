/*
 * Inflates an ad brand layout and pins it to the start and bottom of a ConstraintLayout parent.
 * Its logic is handed to AdVideoBrandPresenter with the lifecycle owner and position. The module
 * is hidden whenever the current ad player state marks an inner ad.
 */
package com.ss.android.ugc.aweme.ad.video

import X.AdPlayerManager
import X.ViewUtils2
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.ss.android.ugc.aweme.kiwi.model.QModel
import com.ss.android.ugc.aweme.kiwi.presenter.QIPresenter
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule

class AdVideoBrandModule(
    private val lifecycleOwner: LifecycleOwner,
    private val position: Int = 0
) : QUIModule() {
    override fun presenter(): QIPresenter {
        return AdVideoBrandPresenter(lifecycleOwner, position)
    }

    override fun visibility(model: QModel): Int {
        // A null state and a null or false flag both fail the "== true" check, so the module shows
        // unless the flag is really true.
        return if (AdPlayerManager.currentState?.isInnerAd == true) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun onCreateView(context: Context, parent: ViewGroup?): View {
        return ViewUtils2.inflate(R.layout.layout_ad_brand_ui_module, LayoutInflater.from(context), parent, false).apply {
            // Pin the view to the parent's start and bottom edges
            (layoutParams as? ConstraintLayout.LayoutParams)?.let { layoutParams ->
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                // The edited params are set back on the view so the new constraints are applied.
                ViewUtils2.setLayoutParams(this, layoutParams)
            }
        }
    }

    override fun moduleName(): String {
        return "AdVideoBrandModule"
    }
}
