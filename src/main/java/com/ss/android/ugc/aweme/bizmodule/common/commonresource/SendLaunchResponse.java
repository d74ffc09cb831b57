/*
 * A Gson-mapped response body that adds a log_pb object and a ticket_id number to the BaseResponse
 * fields.
 */
package com.ss.android.ugc.aweme.bizmodule.common.commonresource;

import model.LogPb;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.api.BaseResponse;

public final class SendLaunchResponse extends BaseResponse {
    @SerializedName("log_pb")
    public LogPb logPb;
    /**
     * A boxed Long, so a body without this key leaves null instead of 0.
     */
    @SerializedName("ticket_id")
    public Long ticketId;
}
