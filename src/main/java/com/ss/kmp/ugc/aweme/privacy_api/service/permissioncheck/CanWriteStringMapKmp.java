/*
 * Marker interface that adds no members to IKmpService.
 */
package com.ss.kmp.ugc.aweme.privacy_api.service.permissioncheck;

import com.bytedance.kmp.spi.IKmpService;

public interface CanWriteStringMapKmp extends IKmpService {
}
