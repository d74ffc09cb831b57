/*
 * Loads a config bundle for a channel through a lazily built Forest client and delivers the stream
 * asynchronously by queuing a Lego task that calls createOperation. contentLength and fetched are
 * public mutable fields that the queued task writes. getFallbackName resolves a name from the
 * constructor value or a global default.
 */
package com.ss.android.ugc.aweme.init.runnable;

import X.ForestFactory;
import X.ResourceLoader;
import X.StreamCallback;

import com.bytedance.forest.Forest;
import com.bytedance.forest.model.RequestOperation;
import com.bytedance.forest.model.RequestParams;
import com.ss.android.ugc.aweme.lego.Lego;
import com.ss.android.ugc.aweme.web.WebOfflineConfig;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.json.JSONException;
import org.json.JSONObject;

public class BCMForestLoader implements ResourceLoader {
    public long contentLength;
    public final String fallbackName;
    public volatile boolean fetched;
    public final boolean geckoEnabled;
    public final Lazy forest$delegate;
    public final String channel;
    public final String bundle;

    @Override
    public void release() {
    }

    @Override
    public JSONObject getDefault() throws JSONException {
        return null;
    }

    public BCMForestLoader(String channel, String bundle, boolean geckoEnabled, String fallbackName) {
        CheckNpeV2.throwNpe2(channel, bundle, 0, 0);
        this.channel = channel;
        this.bundle = bundle;
        this.geckoEnabled = geckoEnabled;
        this.fallbackName = fallbackName;
        // ForestFactory builds the Forest instance on the first createOperation call, not here.
        this.forest$delegate = LazyKt.lazy(new ForestFactory(this));
        // A value of -1 means no response length is known yet.
        this.contentLength = -1;
    }

    public final String getFallbackName() {
        String str = this.fallbackName;
        // Falls back to the WebOfflineConfig default name and then to an empty string, so the
        // result is never null.
        if (str == null) {
            str = WebOfflineConfig.getInstance().getDefaultName();
            if (str == null) {
                return "";
            }
        }
        return str;
    }

    public RequestOperation createOperation() {
        RequestParams requestParams = new RequestParams(null, 1, null);
        requestParams.setChannel(this.channel);
        requestParams.setBundle(this.bundle);
        // CDN, built-in resources and CDN caching are all switched off for this request.
        requestParams.setDisableCdn(true);
        requestParams.LJIILJJIL = true;
        requestParams.LJFF = true;
        requestParams.setDisableBuiltin(true);
        requestParams.setEnableCDNCache(Boolean.FALSE);
        return ((Forest) this.forest$delegate.getValue()).createSyncRequest("", requestParams);
    }

    @Override
    public void fetchResourceAsync(final StreamCallback streamCallback) {
        // Nothing is fetched on this thread; the result arrives on the callback when the committed
        // transaction runs the task.
        CheckNpeV2.throwNpe1(streamCallback, 0);
        Lego.Transaction transaction = Lego.INSTANCE.transaction();
        transaction.add(new BCMForestLoader$fetchResourceAsync$1(streamCallback, this));
        transaction.commit();
    }
}
