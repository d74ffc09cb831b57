/*
 * Checks how a message provider handles fetch results passed straight into handleResult. A
 * successful poll passes its items to the consumer and updates the interval, the server time and
 * the parse count. Errors move the error and failure counters. The fixture fields wire the
 * provider to stubs: an HTTP client that never answers, a decoder returning null, a websocket that
 * is never connected, and a context whose consumer appends to the consumed list. JUnit builds a
 * new instance per test method, so each test starts with a fresh provider and empty counters.
 */
package app.model;

import static org.junit.Assert.assertEquals;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.ugc.live.sdk.msg.config.NetworkConfig;
import com.ss.ugc.live.sdk.msg.network.HttpException;
import com.ss.ugc.live.sdk.msg.network.HttpHeader;
import com.ss.ugc.live.sdk.msg.network.HttpResponse;
import com.ss.ugc.live.sdk.msg.network.IHttpClient;
import com.ss.ugc.live.sdk.msg.network.IMessageDecoder;
import com.ss.ugc.live.sdk.msg.utils.Result;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

import X.MessageResponse;
import X.ProviderResult;

/** Polled message results reaching the consumer, and the server-limit backoff on errors. */
@RunWith(AppTestRunner.class)
public class MessageProviderTest {

    private final List<MessageItem> consumed = new ArrayList<>();
    private final IMessageDecoder decoder = data -> null;
    private final NetworkConfig config = new NetworkConfig() {
        public IHttpClient getHttpClient() { return (request, callback) -> { }; }
        public IMessageDecoder getMessageDecoder() { return decoder; }
        public Map<String, String> getNetworkQueryParams() { return Collections.emptyMap(); }
        public String getBaseUrl() { return "https://example.invalid/webcast/im/"; }
    };
    /**
     * The first lambda collects every batch the provider hands over; the second answers false to
     * the context's other query.
     */
    private final MessageContext context = new MessageContext(consumed::addAll, () -> false);
    private final WsConnection ws = new WsConnection() {
        public boolean isWSConnected() { return false; }
        public boolean isHeartbeatAlive() { return false; }
        public void connect(String url, Map<String, String> params, WsCallback callback, String privateUrl) { }
        public void disconnect(String reason) { }
        public void sendPayload(String type, byte[] payload, Map<String, String> params, long logId, long seqId) { }
    };
    private final MessageProvider provider = new MessageProvider(context, ws, config, Collections.emptyList());

    /**
     * Builds a minimal item with a fixed id that reports needMonitor as true.
     */
    private static MessageItem item(long id) {
        return new MessageItem() {
            public long getMessageId() { return id; }
            public boolean needMonitor() { return true; }
        };
    }

    @Test
    public void aPolledResultReachesTheConsumerAndSetsTheNextInterval() {
        // Of these response fields, the test relies on 2000L, which it expects back as the next
        // fetch interval.
        MessageResponse response = new MessageResponse(List.of("a"), "c1", "ext", false,
                null, null, null, null, false, null, 2000L, 5L, null);
        HttpResponse http = new HttpResponse(200, "OK", new byte[0]);
        // The Server-Time header value 77 is what getFetchTime reports afterwards.
        http.setHeaders(List.of(new HttpHeader("Server-Time", "77")));
        List<MessageItem> items = List.of(item(9L));
        FetchResult2 result = new FetchResult2(new ApiRequest(), response, items, false, http, null);
        provider.handleResult(new ProviderResult(new ApiRequest(), Result.success(result)));
        assertEquals(items, consumed);
        assertEquals(2000L, provider.currentFetchInterval());
        assertEquals(77L, provider.getFetchTime());
        // One item was passed in, so the parsed count is 1.
        assertEquals(1L, provider.getParsedCount());
    }

    @Test
    public void onlyServerLimitErrorsCountTowardsBackoff() {
        provider.handleResult(new ProviderResult(new ApiRequest(), Result.error(new HttpException(503, "limit"))));
        provider.handleResult(new ProviderResult(new ApiRequest(), Result.error(new HttpException(503, "limit"))));
        // Two 503 responses in a row raise the error count to 2.
        assertEquals(2, provider.getErrorCount());
        provider.handleResult(new ProviderResult(new ApiRequest(), Result.error(new HttpException(500, "boom"))));
        // A 500 resets the error count to 0 but still counts as a failure, like the two 503s,
        // giving 3 failures in all.
        assertEquals(0, provider.getErrorCount());
        assertEquals(3, provider.getFailureCount());
    }
}
