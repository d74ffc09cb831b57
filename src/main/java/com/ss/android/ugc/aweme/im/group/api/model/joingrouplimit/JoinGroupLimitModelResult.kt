package com.ss.android.ugc.aweme.im.group.api.model.joingrouplimit

/**
 * 入群条件数据
 */
data class JoinGroupLimitModelResult(

    var selectLimitResultMap : Map<String, String>? = null,

    var auditSwitch : Boolean? = false,

    var auditQuestion : String? = ""
)
