package X

import com.bytedance.ies.abmock.SettingsManager

/** The Lynx model decode cost events (lynx_model_decode_cost) are reported: the server's "dito_lynx_decode_cost_report" setting, false when none is sent. */
class LynxDecodeCostFlag : () -> Boolean {
    override fun invoke(): Boolean = SettingsManager.getInstance().getBooleanValue("dito_lynx_decode_cost_report", false)
}
