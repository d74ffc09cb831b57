/*
 * Runs one server-sent-events request at a time over an SseSession and forwards its events to an
 * SseListener under a random request id. request cancels any running session, registers the
 * manager in the shared INSTANCES map under a fresh id, tells the listener, stamps the start time
 * and starts the session. Two observers tied to the LifecycleOwner turn stream events into
 * onStream or onError calls, and status events into onStart, onError and onFinish. Error, cancel
 * and finish events drop the id from the map and clear requestId; every callback needs a non-null
 * requestId, so events that arrive after that reach no listener.
 */
package com.ss.android.ugc.aweme.search.sse;

import common.SseChunk;
import common.SseConfig;
import common.SseEvent;
import common.SseEventType;
import common.SseListener;
import common.SseSession;
import common.SseStream;

import lambda.InstancesMapFactory;

import androidx.lifecycle.LifecycleOwner;

import bolts.CancellationTokenSource;

import bytekn.foundation.utils.UUID;

import com.ss.android.ugc.aweme.compat.nullable.Observer;
import com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.base.ModuleLiveData;
import com.ss.android.ugc.aweme.search.api.components.tool.SearchALog;

import java.lang.ref.WeakReference;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SseNetworkManager {
    // Managers of running requests, keyed by request id.
    public static final Lazy<Map<String, WeakReference<SseNetworkManager>>> INSTANCES = LazyKt.lazy(new InstancesMapFactory(0));
    public final SseConfig config;
    /**
     * Replaced on each request, and still set after the request ends; callbacks are gated on
     * requestId instead.
     */
    public SseListener listener;
    /**
     * Holds -1 until the first request, and is set again just before each session starts.
     */
    public long requestStartTime;
    public String requestId;
    public final SseSession session;

    public final void removeInstance() {
        // Does nothing when requestId is already null, so a second end event for the same request
        // changes nothing.
        String str = this.requestId;
        if (str != null) {
            ((Map) this.INSTANCES.getValue()).remove(str);
            this.requestId = null;
        }
    }

    public final void cancel() {
        SseSession sseSession = this.session;
        CancellationTokenSource cancellationTokenSource = sseSession.tokenSource;
        // Returns without posting when the session has no token source or its token is already
        // cancelled, so a CANCEL status is posted at most once per token.
        if (cancellationTokenSource == null || cancellationTokenSource.isCancellationRequested()) {
            return;
        }
        // The CANCEL status goes through the same status observer as other events, and that
        // observer removes this manager's entry from INSTANCES.
        ModuleLiveData.update(sseSession.statusLiveData, new SseEvent(SseEventType.CANCEL, null, null, null, 0L, 0L, 62));
        sseSession.cancel();
    }

    public SseNetworkManager(LifecycleOwner lifecycleOwner, SseConfig sseConfig) {
        this.config = sseConfig;
        // The session is built once from the config's path, host and params, and every request
        // reuses it.
        this.session = new SseSession(sseConfig.getPath(), sseConfig.host, sseConfig.params);
        // Status observer; it is registered below, after the stream observer.
        Observer observer = new Observer() {
            @Override
            public final void onChanged(Object obj) {
                SseEvent sseEvent = (SseEvent) obj;
                if (sseEvent != null) {
                    switch (sseEvent.type) {
                        case START: {
                            SearchALog.i("SseNetworkManager", "onStart");
                            String str = SseNetworkManager.this.requestId;
                            if (str != null) {
                                SseListener sseListener = SseNetworkManager.this.listener;
                                if (sseListener != null) {
                                    sseListener.onStart(str);
                                    // Returns early after onStart; with no id or no listener, the
                                    // event is only logged.
                                    return;
                                }
                            }
                            break;
                        }
                        case ERROR: {
                            // Errors are logged even when no listener or id is present.
                            SearchALog.e("SseNetworkManager", "onError: " + sseEvent.error, null);
                            String str = SseNetworkManager.this.requestId;
                            if (str != null) {
                                SseListener sseListener = SseNetworkManager.this.listener;
                                if (sseListener != null) {
                                    sseListener.onError(str, sseEvent.errorMessage, sseEvent.error);
                                }
                            }
                            SseNetworkManager.this.removeInstance();
                            return;
                        }
                        // A cancel removes the entry without calling the listener.
                        case CANCEL:
                            SseNetworkManager.this.removeInstance();
                            return;
                        case FINISH: {
                            SearchALog.i("SseNetworkManager", "onFinish");
                            String str = SseNetworkManager.this.requestId;
                            if (str != null) {
                                SseListener sseListener = SseNetworkManager.this.listener;
                                if (sseListener != null) {
                                    sseListener.onFinish(str);
                                }
                            }
                            SseNetworkManager.this.removeInstance();
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
        };
        this.session.streamLiveData.observeNullable(lifecycleOwner, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                SseEvent sseEvent = (SseEvent) obj;
                if (sseEvent != null) {
                    // Elapsed time from the request start to this event: for example, a start of
                    // 1000 and an event timestamp of 1250 give 250. Every chunk of one event gets
                    // the same value.
                    long j = sseEvent.timestamp - SseNetworkManager.this.requestStartTime;
                    // Only SUCCESS events carry stream data; all other types are ignored here.
                    if (sseEvent.type != SseEventType.SUCCESS) {
                        return;
                    }
                    SseStream sseStream = sseEvent.stream;
                    if (sseStream != null && !sseStream.chunks.isEmpty()) {
                        SearchALog.i("SseNetworkManager", "onStream");
                        // Each chunk triggers its own onStream call; a chunk that is not an
                        // SseChunk is forwarded with null data.
                        for (Object chunk : sseStream.chunks) {
                            String str = SseNetworkManager.this.requestId;
                            if (str != null) {
                                SseListener sseListener = SseNetworkManager.this.listener;
                                if (sseListener != null) {
                                    Object data = null;
                                    if (chunk instanceof SseChunk) {
                                        data = ((SseChunk) chunk).getData();
                                    }
                                    sseListener.onStream(j, data, sseEvent.duration, str);
                                }
                            }
                        }
                        return;
                    }
                    // A SUCCESS event without a stream, or with no chunks, is reported to the
                    // listener as an error, and the request stays registered.
                    SearchALog.i("SseNetworkManager", "onStream error, response data is null");
                    String str3 = SseNetworkManager.this.requestId;
                    if (str3 == null) {
                        return;
                    }
                    SseListener sseListener2 = SseNetworkManager.this.listener;
                    if (sseListener2 != null) {
                        sseListener2.onError(str3, "data is null", new Throwable("data is null"));
                    }
                }
            }
        });
        // Both observers are registered with the same lifecycleOwner.
        this.session.statusLiveData.observeNullable(lifecycleOwner, observer);
        this.requestStartTime = -1L;
    }

    public final void request(Map<String, Object> map, SseListener sseListener) {
        // Cancelling first stops any earlier session before its listener is replaced.
        cancel();
        this.listener = sseListener;
        SearchALog.i("SseNetworkManager", "request, path: " + this.config.getPath());
        String randomUUID = UUID.INSTANCE.randomUUID();
        ((Map) this.INSTANCES.getValue()).put(randomUUID, new WeakReference(this));
        sseListener.onRequestCreated(randomUUID);
        // requestId is assigned only after onRequestCreated returns, so no events are forwarded to
        // the listener until then.
        this.requestId = randomUUID;
        this.requestStartTime = System.currentTimeMillis();
        this.session.request(map, false);
    }
}
