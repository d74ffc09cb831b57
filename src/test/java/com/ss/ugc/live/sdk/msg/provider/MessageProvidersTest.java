/*
 * Feeds canned HTTP results through the message host's request executor into history and
 * top-message providers, and checks what their listeners hear. The client lambda answers every
 * request at once with whatever answer holds, so each test sets answer first and reads results as
 * soon as execute returns. The decoder turns the body bytes into a one-message response. The
 * shared host carries the saved-cursor flag and the top provider a fetching flag, and a finished
 * fetch turns each back off.
 */
package com.ss.ugc.live.sdk.msg.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.ugc.live.sdk.message.interfaces.OnHistoryMessageListener;
import com.ss.ugc.live.sdk.message.interfaces.OnTopMessageListener;
import com.ss.ugc.live.sdk.msg.config.NetworkConfig;
import com.ss.ugc.live.sdk.msg.network.HttpRequest;
import com.ss.ugc.live.sdk.msg.network.HttpResponse;
import com.ss.ugc.live.sdk.msg.network.IHttpClient;
import com.ss.ugc.live.sdk.msg.network.IMessageDecoder;
import com.ss.ugc.live.sdk.msg.utils.Result;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

import X.HistoryError;
import X.HistoryRequestCall;
import X.HistoryTag;
import X.MessageHost;
import X.MessageResponse;
import X.TopRequestCall;
import X.TopTag;

/** Finished history and top-message requests reaching their providers' listeners. */
@RunWith(AppTestRunner.class)
public class MessageProvidersTest {

    /**
     * Result the client hands back; null until a test sets it.
     */
    private Result answer;
    /**
     * Calls back inline with no network, so the response is handled within execute.
     */
    private final IHttpClient client = (request, callback) -> callback.onHttpResult(answer);
    /**
     * Any body becomes one message holding its text, with the fixed values c1, ext and true for
     * the response's other fields.
     */
    private final IMessageDecoder decoder = data ->
            new MessageResponse(List.of(new String(data)), "c1", "ext", true);
    private final NetworkConfig config = new NetworkConfig() {
        public IHttpClient getHttpClient() { return client; }
        public IMessageDecoder getMessageDecoder() { return decoder; }
        public Map<String, String> getNetworkQueryParams() { return Collections.emptyMap(); }
        public String getBaseUrl() { return "https://example.invalid/webcast/im/"; }
    };
    private final MessageHost host = new MessageHost();
    /**
     * Never contacted, because the client ignores the request it is given.
     */
    private final HttpRequest request = new HttpRequest.Builder().url("https://example.invalid/history/").build();

    @Test
    public void aHistoryPageReachesItsListenerWithNoMoreHistory() {
        HistoryMessageProvider provider = new HistoryMessageProvider(host, config);
        List<Object> got = new ArrayList<>();
        OnHistoryMessageListener listener = new OnHistoryMessageListener() {
            public void onFetchHistoryMessageSuccess(List<?> messages, boolean hasMore) {
                got.addAll(messages);
                got.add(hasMore);
            }
            public void onFetchHistoryMessageFailed(HistoryError error) { got.add(error); }
        };
        // Set before the call so the test can see the finished history fetch clear it.
        host.setUseSavedCursor(true);
        answer = Result.success(new HttpResponse(200, "OK", "hi".getBytes()));
        // The history call gets the listener directly, while the provider supplies the response
        // callback that finishes the fetch.
        host.getRequestExecutor().execute(new HistoryRequestCall(HistoryTag.INSTANCE, client, decoder, listener),
                request, provider.getResponseCallback());
        assertEquals(List.of("hi", false), got);
        // The finished fetch turns the saved-cursor flag back off.
        assertEquals(false, host.getUseSavedCursor());
    }

    @Test
    public void aFailedTopFetchReachesTheTopListener() {
        PublicScreenTopMessageProvider provider = new PublicScreenTopMessageProvider(host, config);
        List<Throwable> failed = new ArrayList<>();
        provider.setListener(new OnTopMessageListener() {
            public void onTopHistoryMessageSuccess(List<?> messages) { }
            public void onTopHistoryMessageFailed(Throwable error) { failed.add(error); }
        });
        IOException offline = new IOException("offline");
        // The error result carries this exact exception; assertSame below requires the provider to
        // pass it on as it is.
        answer = Result.error(offline);
        host.getRequestExecutor().execute(new TopRequestCall(TopTag.INSTANCE, client, decoder, false),
                request, provider.getResponseCallback());
        // get(0) throws if the listener was never called.
        assertSame(offline, failed.get(0));
    }

    @Test
    public void aFinishedTopFetchLetsTheNextFetchThrough() {
        PublicScreenTopMessageProvider provider = new PublicScreenTopMessageProvider(host, config);
        List<Object> got = new ArrayList<>();
        provider.setListener(new OnTopMessageListener() {
            public void onTopHistoryMessageSuccess(List<?> messages) { got.addAll(messages); }
            public void onTopHistoryMessageFailed(Throwable error) { got.add(error); }
        });
        // As the fetch message leaves it while its request runs.
        provider.setFetching(true);
        // The body decodes to the one message the listener should get.
        answer = Result.success(new HttpResponse(200, "OK", "pinned".getBytes()));
        host.getRequestExecutor().execute(new TopRequestCall(TopTag.INSTANCE, client, decoder, false),
                request, provider.getResponseCallback());
        assertEquals(List.of("pinned"), got);
        // Once the response is handled the flag is clear, so a new top fetch is not held back.
        assertFalse(provider.isFetching());
    }
}
