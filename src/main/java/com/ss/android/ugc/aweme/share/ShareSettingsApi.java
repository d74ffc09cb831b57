package com.ss.android.ugc.aweme.share;

import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;
import com.google.common.util.concurrent.ListenableFuture;

/** The share module's settings on the app's API host. */
public interface ShareSettingsApi {
    @GET("/aweme/v1/share/settings/")
    ListenableFuture<String> getSettings(@Query("uid") int uid, @Query("settings_key") String key);
}
