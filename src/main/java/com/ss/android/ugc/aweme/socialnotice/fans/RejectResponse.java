package com.ss.android.ugc.aweme.socialnotice.fans;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

/**
 * The server's answer to rejecting a follow request: the status code and message of BaseResponse.
 */
public class RejectResponse extends BaseResponse {
}
