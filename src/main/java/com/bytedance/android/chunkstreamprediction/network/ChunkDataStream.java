/*
 * Wraps one network Operation so it runs at most once. subscribe hands the operation this stream
 * and the observer wrapped in a ChunkDataObserverWrapper, then drops the operation. The stream
 * also keeps parameter injectors keyed by class. It exposes the headers of the response kept in
 * responseHolder, or an empty list before one is stored.
 */
package com.bytedance.android.chunkstreamprediction.network;

import common.ChunkDataObserverWrapper;
import common.ChunkLogger;
import common.ParamInjector;
import common.ResponseHeadersProvider;
import common.ResponseHolder;

import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.client.Header;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 辅助处理 SsResponse
 */
public class ChunkDataStream<T> implements ResponseHeadersProvider {
    public final ChunkLogger logger = new ChunkLogger();
    public Operation<T> operation;
    public final Map<Class<?>, ParamInjector> paramInjectors = new HashMap<>();
    public final ResponseHolder responseHolder = new ResponseHolder();

    public static <T> ChunkDataStream<T> create(Operation<T> operation) {
        return new ChunkDataStream<>(operation);
    }

    public ChunkDataStream(Operation<T> operation) {
        this.operation = operation;
    }

    public void subscribe(ChunkDataObserver<T> observer) {
        // The operation is cleared after the call, so a second subscribe does nothing. If call
        // throws, the clearing line is not reached and the field stays set.
        if (operation != null) {
            logger.i("ChunkDataStream", "subscribe");
            operation.call(this, new ChunkDataObserverWrapper(this, observer));
        }
        operation = null;
    }

    public final void registerParamInjector(Class<?> key, ParamInjector injector) {
        logger.i("ChunkDataStream", "registerParamInjector for " + key);
        // A second injector registered for the same class replaces the first.
        paramInjectors.put(key, injector);
    }

    @Override
    public final List<Header> getHeaders() {
        SsResponse<?> response = responseHolder.response;
        // Before any response is stored, callers get an empty list rather than null.
        if (response == null) {
            return Collections.emptyList();
        }
        return response.headers();
    }

    public interface Operation<T> {
        void call(ChunkDataStream<T> streamHelper,
                  ChunkDataObserver<T> listener);
    }
}
