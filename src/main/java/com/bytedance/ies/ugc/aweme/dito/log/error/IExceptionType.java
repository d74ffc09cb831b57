/*
 * Describes an error kind by type string and category, and can report itself.
 */
package com.bytedance.ies.ugc.aweme.dito.log.error;

import X.ErrorCategory;

public interface IExceptionType {
    /**
     * 类型
     */
    String getType();

    /**
     * 异常分类
     */
    ErrorCategory getCategory();

    /**
     * 上报
     */
    void report();
}
