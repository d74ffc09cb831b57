/*
 * Runs one of two asynchronous resource fetches through a Forest instance when invoked with no
 * arguments, chosen by the case number fixed at construction. Both paths give Forest the resource
 * key, a request description and a wrapper around the caller's callback. If the returned operation
 * has not finished yet, they register it with ForestLoader under the key and tag.
 */
package kotlin.jvm.internal;

import common.PipelineState;
import common.PreloadParamsHolder;
import common.PreloadRequest2;

import com.bytedance.forest.Forest;
import com.bytedance.forest.model.RequestOperation;
import com.bytedance.forest.model.RequestParams;
import com.bytedance.ies.bullet.forest.ForestLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ALambdaS4S2300000_12 extends Lambda implements Function0 {
    public final int $$case;
    public Object forest;
    public String resourceKey;
    /**
     * Kept as Object so one class serves both cases: requestInfo must be a PreloadRequest2 for
     * case 0 and a PreloadParamsHolder for case 1, or the cast in the matching method throws
     * ClassCastException.
     */
    public Object requestInfo;
    public String tag;
    public Object callback;
    public static final Object fetchResource$lambda$0(ALambdaS4S2300000_12 this_) {
        Forest forest = (Forest) this_.forest;
        String str = this_.resourceKey;
        PreloadRequest2 preloadRequest2 = (PreloadRequest2) this_.requestInfo;
        RequestParams requestParams = preloadRequest2.requestParams;
        String str2 = this_.tag;
        RequestOperation fetchResourceAsync = forest.fetchResourceAsync(str, requestParams, new ALambdaS32S2100000_12((Function1) this_.callback, str2, str, 3));
        // A null operation, or one already in the FINISHED state, is skipped, so only fetches
        // still running are passed to recordPendingOperation.
        if (fetchResourceAsync != null && fetchResourceAsync.state != PipelineState.FINISHED) {
            String str3 = this_.tag;
            String str4 = this_.resourceKey;
            ForestLoader.INSTANCE.recordPendingOperation(str4, fetchResourceAsync, str3);
        }
        return Unit.INSTANCE;
    }
    public static final Object fetchWithProcessor$lambda$0(ALambdaS4S2300000_12 this_) {
        Forest forest = (Forest) this_.forest;
        String str = this_.resourceKey;
        PreloadParamsHolder preloadParamsHolder = (PreloadParamsHolder) this_.requestInfo;
        String str2 = this_.tag;
        // Same flow as fetchResource, except Forest.fetchAsyncWithProcessor takes the
        // PreloadParamsHolder whole and the wrapper receives 4 instead of 3.
        RequestOperation fetchAsyncWithProcessor = forest.fetchAsyncWithProcessor(str, preloadParamsHolder, new ALambdaS32S2100000_12((Function1) this_.callback, str2, str, 4));
        if (fetchAsyncWithProcessor != null && fetchAsyncWithProcessor.state != PipelineState.FINISHED) {
            String str3 = this_.tag;
            String str4 = this_.resourceKey;
            ForestLoader.INSTANCE.recordPendingOperation(str4, fetchAsyncWithProcessor, str3);
        }
        return Unit.INSTANCE;
    }
    public ALambdaS4S2300000_12(Object obj, String str, Object obj2, String str2, Object obj3, int i) {
        super(0);
        this.$$case = i;
        this.forest = obj;
        this.resourceKey = str;
        this.requestInfo = obj2;
        this.tag = str2;
        this.callback = obj3;
    }
    @Override
    public final Object invoke() {
        // Case 0 fetches with RequestParams and case 1 through the processor path; any other value
        // fetches nothing and returns null instead of Unit.
        switch (this.$$case) {
            case 0:
                return fetchResource$lambda$0(this);
            case 1:
                return fetchWithProcessor$lambda$0(this);
            default:
                return null;
        }
    }
}
