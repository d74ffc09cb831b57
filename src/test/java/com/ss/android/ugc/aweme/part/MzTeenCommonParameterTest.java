package com.ss.android.ugc.aweme.part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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

/** Teen mode's clients add its common parameters to requests for the app's API host only. */
@RunWith(AppTestRunner.class)
public class MzTeenCommonParameterTest {
    interface Probe {
        @GET("/aweme/v1/probe/")
        String probe();
    }

    private final List<HttpUrl> sent = new ArrayList<>();

    private Probe client(String host) {
        OkHttpClient recording = new OkHttpClient.Builder().addInterceptor(chain -> {
            sent.add(chain.request().url());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("text/plain"), "ok")).build();
        }).build();
        return ITeenRetrofitFactoryService.TeenRetrofitFactory.INSTANCE.createBuilder(host).client(recording).build()
                .create(Probe.class);
    }

    @After
    public void teenModeOff() {
        ComplianceServiceProvider.teenModeService().setTeenModeON(false);
    }

    @Test
    public void apiHostRequestsCarryUaUgAndInTeenModeTheAgeRange() {
        client("https://aweme.snssdk.com").probe();
        HttpUrl plain = sent.get(0);
        assertEquals(0, Integer.parseInt(plain.queryParameter("ua")) % 1000);
        assertEquals(0, Integer.parseInt(plain.queryParameter("ug")) % 10);
        assertNull(plain.queryParameter("terminal_begin_age"));

        // in teen mode, with no teen account service the age code is unknown: 18..100
        ComplianceServiceProvider.teenModeService().setTeenModeON(true);
        client("https://aweme.snssdk.com").probe();
        assertEquals("18", sent.get(1).queryParameter("terminal_begin_age"));
        assertEquals("100", sent.get(1).queryParameter("terminal_end_age"));

        // another host: sent unchanged
        client("https://other.example").probe();
        assertNull(sent.get(2).queryParameter("ua"));
    }
}
