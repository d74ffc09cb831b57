/*
 * Declares the service that maps a schema string to its resolved form.
 */
package com.bytedance.ug.sdk.luckycat.service.tiger;

import com.bytedance.ug.sdk.service.IUgService;

public interface ProxySchemaService extends IUgService {

    /**
     * 解析协议
     */
    String resolveSchema(String schema);
}
