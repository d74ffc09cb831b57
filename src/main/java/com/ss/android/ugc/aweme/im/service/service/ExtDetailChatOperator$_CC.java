/*
 * Static bridge returning the companion's ERROR_CODE_NO_DATA value, 2054.
 */
package com.ss.android.ugc.aweme.im.service.service;

public final class ExtDetailChatOperator$_CC {
    public static int getERROR_CODE_NO_DATA() {
        return ExtDetailChatOperator.COMPANION.getERROR_CODE_NO_DATA();
    }
}
