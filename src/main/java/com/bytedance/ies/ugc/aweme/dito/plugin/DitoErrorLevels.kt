package com.bytedance.ies.ugc.aweme.dito.plugin

import X.ErrorCategory2
import com.bytedance.ies.ugc.aweme.dito.log.error.IExceptionType

/**
 * The level an error type is reported at: its category where it is one of the Dito categories,
 * else a warning.
 */
fun IExceptionType.getLevel(): ErrorCategory2 = category as? ErrorCategory2 ?: ErrorCategory2.WARNING
