package X

import androidx.lifecycle.Observer
import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuListDelegatePanel
import shared.DanmakuItem2

/*
 * The danmaku list panel's observers and collectors of its view model. No first-commit file shows
 * what they do with a state, so they hold the panel and do nothing.
 */

/** Observes the view model's page state. */
class LoadingObserver(val panel: DanmakuListDelegatePanel) : Observer<DanmakuItem2> {
    override fun onChanged(value: DanmakuItem2) = Unit
}

/** Observes the view model's refresh state. */
class ErrorStateObserver(val panel: DanmakuListDelegatePanel) : Observer<DanmakuItem2> {
    override fun onChanged(value: DanmakuItem2) = Unit
}

/** Observes the view model's empty state. */
class StatusObserver(val panel: DanmakuListDelegatePanel) : Observer<DanmakuItem2> {
    override fun onChanged(value: DanmakuItem2) = Unit
}

/** Collects the list's state events for the panel. */
class PanelStateObserver(val panel: DanmakuListDelegatePanel, val continuation: Any?)

/** Collects the list's error events for the panel. */
class PanelErrorObserver(val panel: DanmakuListDelegatePanel, val continuation: Any?)

/** Collects the list's load events for the panel and its root view. */
class PanelLoadObserver(val panel: DanmakuListDelegatePanel, val rootView: android.view.View, val continuation: Any?)

/** Collects the list state under DanmakuStateKey for the panel. */
class PanelCollectBlock(val panel: DanmakuListDelegatePanel, val continuation: Any?)

/** A suspending block that runs [block]. */
class SuspendBlock(val block: Any?, val continuation: Any?)
