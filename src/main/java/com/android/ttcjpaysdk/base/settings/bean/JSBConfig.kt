package com.android.ttcjpaysdk.base.settings.bean

/**
 * The "cjpay_jsb_config" setting: the bridge methods whose input params are fixed to their field
 * types before parsing.
 */
class JSBConfig {
    @JvmField
    var fix_jsb_input_params: List<String> = emptyList()

    fun fixJSBInputParams(name: String): Boolean = name in fix_jsb_input_params
}
