package X;

import com.ss.android.ugc.aweme.base.api.BaseResponse;

/** The server's answer to a video's search tag (vtag) request. */
public class SearchVTagResponse extends BaseResponse {
}
