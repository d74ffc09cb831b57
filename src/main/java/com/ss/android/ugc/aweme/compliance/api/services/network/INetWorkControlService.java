package com.ss.android.ugc.aweme.compliance.api.services.network;

import java.util.Map;

/** Compliance control of the common request parameters. */
public interface INetWorkControlService {
    /** Edits the finished common parameters of a request to the given path and host ({@code extraInfo}). */
    void processCommonParams(Map<String, String> params, Map<String, String> extraInfo);
}
