package X

import com.bytedance.ies.abmock.SettingsManager

/** The Dito pages' other events are reported: the server's "dito_event_report" setting, true when none is sent. */
class DefaultReportFlag : () -> Boolean {
    override fun invoke(): Boolean = SettingsManager.getInstance().getBooleanValue("dito_event_report", true)
}
