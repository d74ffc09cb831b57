/*
 * Fetches the city list and updates a saved address over HTTP, blocking the caller until each
 * reply arrives. RealApi declares the endpoints as Retrofit-style interface methods returning
 * ListenableFuture. The static helpers build a proxy from the shared retrofit instance, wait on
 * the future with get(), and turn an ExecutionException into the retrofit service's own throwable.
 */
package com.ss.android.ugc.aweme.miniapp_impl.address;

import X.AddressListResponse;
import X.CityListResponse;

import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Query;
import com.google.common.util.concurrent.ListenableFuture;
import com.ss.android.ugc.aweme.base.api.BaseResponse;
import com.ss.android.ugc.aweme.framework.services.IRetrofit;
import com.ss.android.ugc.aweme.framework.services.IRetrofitService;
import com.ss.android.ugc.aweme.services.RetrofitService;

import java.util.concurrent.ExecutionException;

public final class AddressApi {
    private static final class Host {
        static final String API = "https://api.example";
    }

    public interface RealApi {
        @GET(Host.API + "/aweme/v1/microapp/city/list/")
        ListenableFuture<CityListResponse> getCityList();

        @GET(Host.API + "/aweme/v1/microapp/address/list/")
        ListenableFuture<AddressListResponse> getAddressList(
                @Query("cursor") int cursor,
                @Query("count") int count
        );

        @POST(Host.API + "/aweme/v1/microapp/address/update/")
        ListenableFuture<BaseResponse> updateAddressInfo(
                @Query("id") long id,
                @Query("name") String name,
                @Query("telephone") String tel,
                @Query("code") int code,
                @Query("detail") String detail,
                @Query("status") int status
        );
    }

    /**
     * Built once at class load against Host.API; every endpoint path in RealApi is also joined
     * onto that same constant.
     */
    public static final IRetrofit retrofit = RetrofitService.getInstance().createNewRetrofit(Host.API);

    public static final IRetrofitService retrofitService = RetrofitService.getInstance();

    public static CityListResponse fetchCityList() throws InterruptedException {
        try {
            // get() blocks the calling thread until the request completes or fails; an interrupt
            // while waiting surfaces as InterruptedException.
            return retrofit.create(AddressApi.RealApi.class).getCityList().get();
        } catch (ExecutionException e) {
            // Only InterruptedException is declared, so whatever wrapExecutionException builds is
            // thrown here as an unchecked throwable.
            throw retrofitService.wrapExecutionException(e);
        }
    }


    public static BaseResponse updateAddressInfo(
            int code,
            int status,
            String name,
            String tel,
            String detail,
            long id
    ) throws InterruptedException {
        try {
            // Arguments are reordered for RealApi, with id first and code and status moved to
            // their positions; all six travel as query parameters on the POST.
            return retrofit.create(AddressApi.RealApi.class)
                    .updateAddressInfo(id, name, tel, code, detail, status).get();
        } catch (ExecutionException e) {
            throw retrofitService.wrapExecutionException(e);
        }
    }
}
