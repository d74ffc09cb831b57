package common;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

/** The task server's answer to a completed Mango (download reward) task. */
public class MangoTaskResponse extends BaseResponse {
}
