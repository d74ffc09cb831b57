package com.ss.android.ugc.aweme.detail.ultra.ui.view

import X.CleanModeClickCallback
import X.CleanModeConfig
import X.CleanModeStateProvider
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.feed.param.FeedParam

/**
 * The detail page's clean-mode icon: shown while the feed has clean mode and an item is on show,
 * selected while clean mode is on; a click switches it.
 */
class CleanModeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private var stateProvider: CleanModeStateProvider? = null

    fun bind(feedParam: FeedParam, stateProvider: CleanModeStateProvider, clickCallback: CleanModeClickCallback) {
        this.stateProvider = stateProvider
        setOnClickListener {
            clickCallback.invoke()
            isSelected = stateProvider.invoke()
        }
        refresh(feedParam, null)
    }

    fun refresh(feedParam: FeedParam?, videoItemParams: VideoItemParams?) {
        visibility = if (CleanModeConfig.isEnabled(feedParam) && videoItemParams?.aweme != null) View.VISIBLE else View.GONE
        isSelected = stateProvider?.invoke() ?: false
    }
}
