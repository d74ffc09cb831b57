/*
 * Carries three risk-control switches, all off by default; the 1 and 0 in each comment correspond
 * to the Boolean true and false that the fields hold.
 */
package com.android.ttcjpaysdk.base.settings.bean

import app.model.CJPaySettingsBean
import java.io.Serializable

class CJPaySecurityRiskControl (
        // 小金融客户端是否上报设备ID给風控SDK，1：上传，0：不上传，默认0
        var risk_control_parameter_upload_enabled : Boolean = false,
        // 小金融客户端是否在风控SDK鉴权请求前进行窗口遮挡检测，1：检测，0：不检测，默认0
        var check_window_obscured_status : Boolean = false,
        //小金融客户端网络请求是否开启 静默模式上传 ，1：开启，0：不开启，默认0
        var silent_mode_upload_enable : Boolean = false
) : CJPaySettingsBean,Serializable {
}
