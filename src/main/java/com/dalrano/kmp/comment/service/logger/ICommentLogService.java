/*
 * Marker service interface that declares no methods beyond those of its parent.
 */
package com.dalrano.kmp.comment.service.logger;

import com.bytedance.kmp.spi.IKmpService;

public interface ICommentLogService extends IKmpService {
}
