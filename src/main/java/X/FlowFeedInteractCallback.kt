package X

import com.ss.android.ugc.aweme.poidetail.comment.plugin.PoiBusinessUgcFlowFeedMobPlugin

/**
 * The rate list's mob plug-in as a scroll listener of its page's interact behavior (the half-screen
 * container), kept with the behavior's scroll listeners.
 */
class FlowFeedInteractCallback(val plugin: PoiBusinessUgcFlowFeedMobPlugin) : ScrollListener
