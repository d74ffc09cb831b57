/*
 * Callback whose one method receives a boolean, a CheckMsgInfo and an IMError, and may throw
 * JSONException.
 */
package com.ss.android.ugc.aweme.im.service.model.group.join;

import com.bytedance.im.core.model.IMError;
import com.ss.android.ugc.aweme.im.service.model.CheckMsgInfo;

import org.json.JSONException;

public interface JoinGroupResultCallback {
    void onResult(boolean z, CheckMsgInfo checkMsgInfo, IMError iMError) throws JSONException;
}
