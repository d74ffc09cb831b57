/*
 * Class loading adds a global Retrofit interceptor. For every response, it reads the static and
 * dynamic settings versions from the body's act_common object and passes them to each listener in
 * the shared static list. A body that fails to parse is skipped, and the response is returned as
 * it came.
 */
package com.bytedance.ug.sdk.luckydog.api.settings.commonsettings.defaulttrigger;

import X.BaseTrigger;
import X.ViewUtils2;

import com.bytedance.aweme.coffee.json.JSONTokenerGetter;
import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.client.Request;
import com.bytedance.retrofit2.intercept.Interceptor;
import com.bytedance.ttnet.utils.RetrofitUtils;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class NeedleTrigger extends BaseTrigger {
    /**
     * Each listener receives the static version first, then the dynamic version, once per parsed
     * response.
     */
    // Add or remove listeners while holding the lock on this list.
    public static final ArrayList<Function2<Integer, Integer, Unit>> listeners = new ArrayList<>();

    static {
        // The static block runs when the class is loaded, so no response is inspected before
        // NeedleTrigger is loaded.
        RetrofitUtils.addInterceptor(new Interceptor() {
            @Override
            public final SsResponse<?> intercept(Interceptor.Chain chain) {
                if (null != chain) {
                    Request request = chain.request();
                    if (null != request) {
                        // The request proceeds through the chain first, so the versions are read
                        // from the real response body.
                        SsResponse proceed = chain.proceed(request);
                        try {
                            JSONObject jsonObject = new JSONObject(JSONTokenerGetter.get(proceed.body().toString()));
                            JSONObject act_common = jsonObject.optJSONObject("act_common");

                            // Listeners are invoked on a copy taken under the lock, so a listener
                            // that adds or removes listeners does not disturb the loop.
                            ArrayList<Function2<Integer, Integer, Unit>> snapshot;
                            synchronized (listeners) {
                                snapshot = new ArrayList<>(listeners);
                            }
                            Iterator iterator = ViewUtils2.toIterator(snapshot);
                            while (iterator.hasNext()) {
                                Function2<Integer, Integer, Unit> listener = (Function2<Integer, Integer, Unit>) iterator.next();
                                // optInt gives 0 for a missing key, and a missing act_common also
                                // gives 0. For example, a body of {} makes every listener receive
                                // (0, 0).
                                Integer static_settings_version = null != act_common ? act_common.optInt("static_settings_version") : 0;
                                Integer dynamic_settings_version = null != act_common ? act_common.optInt("dynamic_settings_version") : 0;
                                listener.invoke(static_settings_version, dynamic_settings_version);
                            }
                        } catch (Exception e) {}
                        // Unparseable bodies are ignored; the response is passed on unchanged.

                        return proceed;
                    }
                    return chain.proceed(null);
                }
                // A null chain produces a null response.
                return null;
            }
        });
    }
}
