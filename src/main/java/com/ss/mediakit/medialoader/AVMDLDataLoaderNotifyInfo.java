package com.ss.mediakit.medialoader;

import org.json.JSONObject;

/**
 * Carries one notification's values; the what, elapsedMs and parameter fields start at -1.
 */
public class AVMDLDataLoaderNotifyInfo {
    public String filePath;
    public String url;
    public JSONObject extraJson;
    public String logInfo;
    public int what = -1;
    public long elapsedMs = -1L;
    public long parameter = -1L;

}
