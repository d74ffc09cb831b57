package com.ss.android.ugc.aweme.base.api;

/** Common body of the app's API responses, as Gson maps it from the server's JSON. */
public class BaseResponse {
    public int status_code;
    public String status_msg;
    public ServerTimeExtra extra;

    /** The "extra" object of a response; logid names the server request. */
    public static class ServerTimeExtra {
        public String logid;
    }
}
