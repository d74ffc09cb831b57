/*
 * Retrofit endpoint for the video permission check. The static block builds RealApi once, at class
 * load, from RetrofitFactory with the common API prefix. Callers post a PermissionCheckRequest
 * through API and subscribe to the returned Observable of PermissionCheckResponse.
 */
package com.ss.android.ugc.aweme.shortvideo.util;

import shared.PermissionCheckRequest;
import shared.PermissionCheckResponse;

import com.bytedance.ies.ugc.aweme.network.RetrofitFactory;
import com.bytedance.retrofit2.http.Body;
import com.bytedance.retrofit2.http.POST;
import com.ss.android.constants.CommonConstants;

import io.reactivex.Observable;

public final class VideoMicroAppAnchorPermissionApi {
    public static final RealApi API;

    public interface RealApi {
        @POST("/aweme/v1/video/permission/check/")
        Observable<PermissionCheckResponse> checkPermission(@Body PermissionCheckRequest permissionCheckRequest);
    }

    static {
        API = RetrofitFactory.getInstance(false).create(CommonConstants.API_URL_PREFIX_API).create(RealApi.class);
    }
}
