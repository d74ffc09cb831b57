package X

import com.bytedance.ies.abmock.SettingsManager

/** The page parse cost events (dito_page_parse_cost) are reported: the server's "dito_page_parse_cost_report" setting, false when none is sent. */
class PageParseCostFlag : () -> Boolean {
    override fun invoke(): Boolean = SettingsManager.getInstance().getBooleanValue("dito_page_parse_cost_report", false)
}
