/*
 * Extends BaseResponse with a status_info field that Gson fills from the response, and exposes a
 * static Companion instance.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.api.BaseResponse;
import com.ss.android.ugc.aweme.miniluna.idl.base.StatusInfo;

public class StatusResponse extends BaseResponse {
    @SerializedName("status_info")
    public StatusInfo statusInfo;

    public static final StatusResponseCompanion Companion = new StatusResponseCompanion();
}
