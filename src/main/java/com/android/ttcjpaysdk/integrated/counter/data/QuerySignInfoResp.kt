/*
 * Carries a response code, the QuerySignInfo payload and an error. Data defaults to an empty
 * instance, and error starts non-null although it is nullable.
 */
package com.android.ttcjpaysdk.integrated.counter.data

import common.BaseDataBean
import java.io.Serializable

class QuerySignInfoResp(
    @JvmField
    var code: String = "",

    @JvmField
    var data: QuerySignInfo = QuerySignInfo(),

    @JvmField
    var error: CounterTradeErrorBean? = CounterTradeErrorBean()
) : BaseDataBean, Serializable
