/*
 * Base for IMMEDIATELY-category exception types; the type is the subclass's simple class name and
 * report() does nothing.
 */
package com.bytedance.ies.ugc.aweme.dito.log.error

import X.ErrorCategory2

/**
 * Default Exception Type.
 * */
abstract class DitoImmediatelyExceptionType : IExceptionType {

    final override fun getCategory(): ErrorCategory2 = ErrorCategory2.IMMEDIATELY

    final override fun getType(): String = this::class.java.simpleName

    final override fun report() {
        // do nothing
    }

}
