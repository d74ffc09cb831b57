package X

import com.bytedance.ies.abmock.SettingsManager

/** The component statistics events (dito_component_statics) go to the event log: the server's "dito_component_statics_report" setting, false when none is sent. */
class ComponentStaticsFlag : () -> Boolean {
    override fun invoke(): Boolean = SettingsManager.getInstance().getBooleanValue("dito_component_statics_report", false)
}
