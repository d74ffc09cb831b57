package X

import com.bytedance.ies.abmock.SettingsManager

/** The Dito page events are also sent to the APM monitor: the server's "dito_apm_monitor" setting, true when none is sent. */
class ApmMonitorFlag : () -> Boolean {
    override fun invoke(): Boolean = SettingsManager.getInstance().getBooleanValue("dito_apm_monitor", true)
}
