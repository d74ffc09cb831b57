package X

import com.ss.android.ugc.aweme.homepage.commonsubscribe.ui.panel.CommonSubscribeSuccessPanel

/**
 * Set on the panel's params when the notice panel opens its success panel, so the opener can reach
 * that panel. Nothing shown says what else it does.
 */
class SuccessPanelCallback(val panel: CommonSubscribeSuccessPanel)
