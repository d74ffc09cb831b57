/*
 * Singleton holding static state for a GET endpoint that fetches sensitive-data info. The API
 * object and a config are each built lazily by a provider on first access. scheduleTimer starts
 * one named timer that runs a DowngradeTimerTask once after the given delay.
 */
package com.bytedance.timon.network.downgrade.net;

import X.ApiResponse;
import X.DowngradeConfigProvider;
import X.DowngradeTimerTask;
import X.SensitiveDataApiProvider;
import X.SensitiveDataInfo;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;
import com.ss.android.ugc.bytex.pthread.base.proxy.PthreadTimer;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DowngradeNetService {
    public static boolean requestFinished;
    public static int retryCount;
    public static PthreadTimer timer;
    public static PthreadTimer retryTimer;
    public static final DowngradeNetService INSTANCE = new DowngradeNetService();
    public static final Lazy apiLazy = LazyKt.lazy(new SensitiveDataApiProvider());
    public static final Lazy configLazy = LazyKt.lazy(new DowngradeConfigProvider());

    public interface SensitiveDataApi {
        @GET("/api/privacy_platform/sensitive_data/info")
        Call<ApiResponse<SensitiveDataInfo>> getSensitiveDataInfo(@Query("aid") int aid, @Query("device_id") String deviceId, @Query("timon_rdid") String rdid, @Query("timon_sd_key") String sdKey);
    }

    /**
     * The method is synchronized and guarded by the null check, so concurrent callers cannot
     * create two timers. While timer is set, later calls are ignored whatever their delay.
     */
    public final synchronized void scheduleTimer(long delay) {
        if (timer != null) {
            return;
        }
        PthreadTimer pthreadTimer = new PthreadTimer("DowngradeNetService");
        timer = pthreadTimer;
        pthreadTimer.schedule(new DowngradeTimerTask(), delay);
    }
}
