/*
 * Defers a resource preload: the constructor captures a preloader, a URL, a request object, a
 * preload type and a JSON extras object, and invoke() later runs the body that switchId selects.
 * Both bodies take request parameters from the captured request when it has them. Otherwise they
 * build fresh RequestParams from the mapped preload type. They then pass the URL, parameters,
 * extras and a shared callback instance fetched through get$arr$ to preload. Any switchId other
 * than 0 or 1 returns null and preloads nothing.
 */
package kotlin.jvm.internal;

import X.PreloadParamsHolder;
import X.PreloadRequest2;
import X.PreloadTypeMapper;

import com.bytedance.forest.Forest;
import com.bytedance.forest.model.PreloadType;
import com.bytedance.forest.model.RequestParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public class ALambdaS15S1400000_12 extends Lambda implements Function0 {
    // Selects which merged lambda body runs.
    public final int switchId;
    public Object forest;
    public String url;
    /**
     * Typed as Object because its runtime type depends on switchId: body 0 casts it to
     * PreloadRequest2 and body 1 to PreloadParamsHolder, so passing the other kind throws
     * ClassCastException on invoke.
     */
    public Object request;
    public Object preloadType;
    public Object extras;

    public static final Object invoke$0(ALambdaS15S1400000_12 self) {
        Forest forest = (Forest) self.forest;
        String str = self.url;
        PreloadRequest2 request = (PreloadRequest2) self.request;
        RequestParams params;
        // The fallback is used when either the request or its requestParams is null; the
        // assignment inside the condition keeps the request's own parameters in every other case.
        if (request == null || (params = request.requestParams) == null) {
            params = new RequestParams(PreloadTypeMapper.map((PreloadType) self.preloadType));
        }
        forest.preload(str, params, (JSONObject) self.extras, (AFLambdaS174S0000000_12) AFLambdaS174S0000000_12.get$arr$(26));
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ALambdaS15S1400000_12 self) {
        Forest forest = (Forest) self.forest;
        String str = self.url;
        PreloadParamsHolder holder = (PreloadParamsHolder) self.request;
        RequestParams params;
        // Only a null holder triggers the fallback; a non-null holder is passed straight to
        // preload as the parameters object.
        if (holder != null) {
            params = holder;
        } else {
            params = new RequestParams(PreloadTypeMapper.map((PreloadType) self.preloadType));
        }
        forest.preload(str, params, (JSONObject) self.extras, (AFLambdaS174S0000000_12) AFLambdaS174S0000000_12.get$arr$(27));
        return Unit.INSTANCE;
    }

    public ALambdaS15S1400000_12(Object obj, String str, Object obj2, Object obj3, Object obj4, int switchId) {
        super(0);
        this.switchId = switchId;
        this.forest = obj;
        this.url = str;
        this.request = obj2;
        this.preloadType = obj3;
        this.extras = obj4;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            default:
                return null;
        }
    }
}
