/*
 * Declares the TTNet Retrofit-style API behind this HTTP client: one GET and two POST calls, each
 * taking a full request URL, a maximum response length and a header list. The POST calls also send
 * a body. The static block constructs a TtnetClientRegistrar when the class is initialized.
 */
package com.ss.android.ugc.aweme.location;

import X.ByteLocationHttpClient;
import X.TtnetClientRegistrar;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.http.Body;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.HeaderList;
import com.bytedance.retrofit2.http.MaxLength;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Url;
import com.bytedance.retrofit2.mime.TypedInput;
import com.bytedance.retrofit2.mime.TypedOutput;

import java.util.List;

public final class ByteLocationTtnetHttpClientImpl implements ByteLocationHttpClient {
    static {
        new TtnetClientRegistrar();
    }

    public interface ByteLocationTTNetApi {
        @GET
        Call<TypedInput> doGet(@Url String url, @MaxLength int maxLength, @HeaderList List<Header> headers);

        @POST
        Call<TypedInput> doPost(@Url String url, @MaxLength int maxLength, @Body TypedOutput body, @HeaderList List<Header> headers);

        /**
         * Same request shape as doPost, but the response is returned as a String rather than raw
         * TypedInput.
         */
        @POST
        Call<String> doPostJson(@Url String url, @MaxLength int maxLength, @Body TypedOutput body, @HeaderList List<Header> headers);
    }
}
