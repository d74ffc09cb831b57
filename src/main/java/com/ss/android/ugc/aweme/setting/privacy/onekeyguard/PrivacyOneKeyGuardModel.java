/*
 * Holds static, process-wide state for the one-key guard feature: a token, two disposables, a
 * weakly held callback and a lazily built API. The nested interface declares a GET for shield
 * button data and a form-encoded POST that changes a shield button.
 */
package com.ss.android.ugc.aweme.setting.privacy.onekeyguard;

import shared.OneKeyGuardCallback;
import shared.ShieldButtonDataResponse;

import Y.AObjectS9S0000000_6;

import com.bytedance.retrofit2.http.Field;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.POST;
import com.ss.android.ugc.aweme.base.api.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PrivacyOneKeyGuardModel {
    public static String guardToken;
    public static Disposable disposable;
    public static Disposable timerDisposable;
    /**
     * Held weakly so the static field does not keep the callback's owner alive.
     */
    public static WeakReference<OneKeyGuardCallback> viewRef;
    /**
     * Created on first access through AObjectS9S0000000_6.
     */
    public static final Lazy lazyApi = LazyKt.lazy(new AObjectS9S0000000_6(15));

    public interface PrivacyOneKeyGuardApi {
        @GET(value = "/aweme/v3/xiaoan/toolkits/shieldbuttondata/")
        Observable<ShieldButtonDataResponse> fetchShieldButtonData();

        @FormUrlEncoded
        @POST(value = "/aweme/v3/xiaoan/toolkits/modifyshieldbutton/")
        Observable<BaseResponse> modifyShieldButton(@Field(value = "protect_days") int protectDays, @Field(value = "button_type") int buttonType, @Field(value = "open") boolean open);
    }
}
