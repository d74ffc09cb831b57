/*
 * Bundles on/off switches and one integer mode, redpacketFixType, each with a default that applies
 * when settings leave the value out. The companion exposes one shared instance. On first access it
 * takes optimizeSwitch from CJPaySettingsManager's current pay settings, or it builds an
 * all-defaults instance when there are none.
 */
package com.android.ttcjpaysdk.base.settings.bean

import app.model.CJPaySettingsBean
import java.io.Serializable

class CJPayOptimizeSwitch(
        var redpacketFixType: Int = 1,
        var bindCardFailCallbackConfig: Boolean = true,
        var payResultAnimatorConfig: Boolean = false,
        var fixPayAgainCloseVerifyPage: Boolean = true,
        var fixPayNewCardResultPageMethodTeaParam: Boolean = true,
        var fixPayAgainResultPageTeaParam:Boolean = true,
        var keepTradeConfirmPapiid: Boolean = false,
        var supportMoneyScrollAnim: Boolean = true,
        var fixPayNoneSelectPayMethodDefaultPtcodeParam: Boolean = true,
        var lynxEventMemoryLeakFix: Boolean = true,
        var ignorePwdPopLogicCheck: Boolean = true,
        var measurePwdHeightOpt: Boolean = true,
        var scrollAnimViewNullOpt: Boolean = true,
        var scrollAnimViewOpt: Boolean = true,
        var useMoneyStdView: Boolean = true,
        var fpsOpen: Boolean = true,
        var fontSizeOpt: Boolean = true,
        var loadingSwitch: Boolean = true,
        var cjSwitchViewCheckedOpt: Boolean = true
) : CJPaySettingsBean,Serializable {

    companion object {
        /**
         * lazy computes the value once and caches it. Later changes to the current settings are
         * therefore never seen, and reading the instance before settings load fixes it to the
         * defaults for the rest of the process.
         */
        val optimizeSwitch : CJPayOptimizeSwitch by lazy(
                {
                    CJPaySettingsManager.getInstance().currentPaySettings?.optimizeSwitch ?: CJPayOptimizeSwitch()
                })
    }
}
