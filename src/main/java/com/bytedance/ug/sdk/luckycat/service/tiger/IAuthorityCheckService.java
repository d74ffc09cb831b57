/*
 * Declares a boolean authority check for a chat message within a chat.
 */
package com.bytedance.ug.sdk.luckycat.service.tiger;

import com.bytedance.ug.sdk.service.IUgService;

public interface IAuthorityCheckService extends IUgService {

    boolean checkAuthority(String chatMsgId, String chatId);
}
