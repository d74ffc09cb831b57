package com.ss.android.ugc.aweme.net;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.http.FieldMap;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.QueryMap;
import com.bytedance.retrofit2.http.Url;
import com.ss.android.ugc.aweme.base.api.exceptions.server.ApiServerException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** The app's plain API calls to a full URL, answered with the response's JSON text. */
public interface CommonApi {
    @GET
    Call<String> doGet(@Url String url, @QueryMap Map<String, String> query);

    @FormUrlEncoded
    @POST
    Call<String> doPost(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * The body of a call's response that the server says succeeded; an HTTP error, an empty body or
     * a non-zero {@code status_code} throws {@link ApiServerException} with the server's code and message.
     */
    static String checkedBody(SsResponse<String> response, String url) throws ApiServerException, JSONException {
        if (!response.isSuccessful() || response.body() == null) {
            throw new ApiServerException(response.code(), response.message()).setUrl(url);
        }
        JSONObject json = new JSONObject(response.body());
        int statusCode = json.optInt("status_code", 0);
        if (statusCode != 0) {
            throw new ApiServerException(statusCode, json.optString("status_msg", null)).setUrl(url);
        }
        return response.body();
    }
}
