/*
 * Builds a Retrofit client from the teen-mode factory's builder for a given host. It swaps in an
 * OkHttpClient whose interceptor records each request URL and answers 200 "ok" locally. With teen
 * mode on, one probe call is made, and the recorded URL must match the host plus path exactly,
 * with no added query. The teen mode switch is global, so it is turned off after each test.
 */
package com.ss.android.ugc.aweme.part;

import static org.junit.Assert.assertEquals;

import com.bytedance.retrofit2.http.GET;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider;
import com.ss.android.ugc.aweme.teen.api.ITeenRetrofitFactoryService;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Teen mode's clients carry its common-parameter interceptor, which adds nothing (no file names which requests take them). */
@RunWith(AppTestRunner.class)
public class MzTeenCommonParameterTest {
    interface Probe {
        @GET("/aweme/v1/probe/")
        String probe();
    }

    private final List<HttpUrl> sent = new ArrayList<>();

    private Probe client(String host) {
        // The interceptor never calls chain.proceed, so no network is touched. OkHttp's
        // Response.Builder needs the request, protocol, code and message set before build.
        OkHttpClient recording = new OkHttpClient.Builder().addInterceptor(chain -> {
            sent.add(chain.request().url());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("text/plain"), "ok")).build();
        }).build();
        // The recording client replaces the builder's client before build, so every probe request
        // passes through the recording interceptor.
        return ITeenRetrofitFactoryService.TeenRetrofitFactory.INSTANCE.createBuilder(host).client(recording).build()
                .create(Probe.class);
    }

    @After
    public void teenModeOff() {
        // Teen mode is shared service state; resetting it keeps later tests out of teen mode.
        ComplianceServiceProvider.teenModeService().setTeenModeON(false);
    }

    @Test
    public void teenClientsSendRequestsUnchangedAsNoFileNamesWhichTakeTheParameters() {
        ComplianceServiceProvider.teenModeService().setTeenModeON(true);
        client("https://teen.example").probe();
        assertEquals("https://teen.example/aweme/v1/probe/", sent.get(0).toString());
    }
}
