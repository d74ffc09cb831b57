/*
 * Base of the Java methods a web page calls through its IESJsBridge. The page's context and its
 * activity are taken from the bridge's WebView. A call enters at handle(JSONObject, IReturn);
 * each method overrides one of the handler forms below, and the others hand the call on to it.
 */
package com.ss.android.ugc.aweme.fe.base;

import X.JsCallback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.ies.web.jsbridge.IESJsBridge;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

public abstract class BaseCommonJavaMethod implements LifecycleEventObserver {
    public interface IReturn extends JsCallback {
    }

    protected WeakReference<Activity> contextRef;
    protected WeakReference<Context> hostRef;

    public BaseCommonJavaMethod() {
        this(null);
    }

    public BaseCommonJavaMethod(IESJsBridge bridge) {
        if (bridge != null && bridge.getWebView() != null) {
            Context context = bridge.getWebView().getContext();
            hostRef = new WeakReference<>(context);
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            contextRef = new WeakReference<>(context instanceof Activity ? (Activity) context : null);
        }
    }

    /** The page's activity. */
    public Context getContext() {
        return contextRef != null ? contextRef.get() : null;
    }

    /** The context of the bridge's WebView. */
    public Context getHostContext() {
        return hostRef != null ? hostRef.get() : null;
    }

    public void handle(JSONObject params, IReturn callback) throws JSONException {
        handleJsCall(callback, params);
    }

    public void handleJsCall(JsCallback callback, JSONObject params) throws JSONException {
        handleCall(callback, params);
    }

    public void handleCall(JsCallback callback, JSONObject params) throws JSONException {
        handle(callback, params);
    }

    public void handle(JsCallback callback, JSONObject params) throws JSONException {
        launch(callback, params);
    }

    public void launch(JsCallback callback, JSONObject params) throws JSONException {
        throw new UnsupportedOperationException(getClass().getName() + " handles no call");
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
        }
    }
}
