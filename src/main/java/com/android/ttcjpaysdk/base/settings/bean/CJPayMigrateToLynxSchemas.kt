/*
 * Carries a single nullable settings value, the forgot-password route, with a built-in default so
 * the bean stays usable when settings omit the field; it adds no behavior beyond being a
 * serializable settings bean.
 */
package com.android.ttcjpaysdk.base.settings.bean

import app.model.CJPaySettingsBean
import java.io.Serializable

class CJPayMigrateToLynxSchemas(
    // 忘记密码
    var forgetpass_schema: String? = "sslocal://webcast_lynxview?url=https%3A%2F%2Fgecko-cdn.example%2Fobj%2Fbyte-gurd-source%2F10181%2Fgecko%2Fresource%2Ffe_lynx_ttpay%2Frouter%2Ftemplate.js&hide_nav_bar=1&trans_status_bar=1&hide_loading=1&type=fullscreen&page_name=resetpass_dispatch_full&show_error=1&top_level=1&host=aweme&engine_type=new&web_bg_color=%23FFFFFF&merchant_id=MERCHANT_ID_PLACEHOLDER&app_id=APP_ID_PLACEHOLDER&tea_source=cashdesk&service=27&user_entrance=0"
): CJPaySettingsBean, Serializable{
}
