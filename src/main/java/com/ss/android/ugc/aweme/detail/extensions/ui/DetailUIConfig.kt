package com.ss.android.ugc.aweme.detail.extensions.ui

/**
 * A detail feed page's UI config, as its UI extension gives it; null where the page does not say.
 * disabled turns the page's own UI handling off (no default clean mode, no video resume).
 */
class DetailUIConfig {
    var autoLoadMore: Boolean? = null
    var enableMultiVideo: Boolean? = null
    var commentEnable: Boolean? = null
    var enableReleaseView: Boolean? = null
    var horizontalRotationEnable: Boolean? = null
    var bottomPanelEnable: Boolean? = null
    var enableDetailWfaSwitch: Boolean? = null
    var enableDetailVideoControlView: Boolean? = null
    var enableDetailFullscreenMode: Boolean? = null
    var enablePrivacyTask: Boolean? = null
    var feedLabel: String? = null
    var tabNamePage: String? = null
    var needToResumeVideo: Boolean? = null
    var showVideoPlayerDirectly: Boolean? = null
    var disabled: Boolean = false
}
