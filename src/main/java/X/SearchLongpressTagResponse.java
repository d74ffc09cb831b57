package X;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

/** The server's answer to a long-press visual search tag request. */
public class SearchLongpressTagResponse extends BaseResponse {
}
