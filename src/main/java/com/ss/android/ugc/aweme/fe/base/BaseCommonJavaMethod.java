/*
 * Base of the Java methods a web page calls through its IESJsBridge. The page's context and its
 * activity are taken from the bridge's WebView. A call enters at handle(JSONObject, IReturn);
 * each method overrides one of the handler forms below, and the others hand the call on to it.
 * A page's call comes in through the bridge (IJavaMethod.call): the method's answer goes back to
 * the page's callback as {"code", "msg", "data"}, or as the raw object that onRawSuccess hands over.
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
import com.bytedance.ies.web.jsbridge.IJavaMethod;
import com.bytedance.ies.web.jsbridge.JsMsg;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

public abstract class BaseCommonJavaMethod implements LifecycleEventObserver, IJavaMethod {
    public interface IReturn extends JsCallback {
    }

    /** What the container that hosts the page tells its methods about itself. */
    public interface ContainerInfo {
        String containerId();
    }

    protected WeakReference<Activity> contextRef;
    protected WeakReference<Context> hostRef;
    private ContainerInfo containerInfo;
    /** The bridge this method is registered on, if it was made with one. */
    protected IESJsBridge jsBridge;

    public BaseCommonJavaMethod() {
        this(null);
    }

    public BaseCommonJavaMethod(IESJsBridge bridge) {
        attach(bridge);
    }

    private void attach(IESJsBridge bridge) {
        jsBridge = bridge;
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

    /** The hosting container, once it has handed itself over; else null. */
    public ContainerInfo containerInfo() {
        return containerInfo;
    }

    public void setContainerInfo(ContainerInfo containerInfo) {
        this.containerInfo = containerInfo;
    }

    /** The context of the bridge's WebView. */
    public Context getHostContext() {
        return hostRef != null ? hostRef.get() : null;
    }

    /** The context of the bridge's WebView (the page's host). */
    public Context hostContext() {
        return getHostContext();
    }

    @Override
    public void call(final JsMsg msg, JSONObject res) throws JSONException {
        if (hostRef == null) {
            attach(msg.getBridge());
        }
        handle(msg.params, new IReturn() {
            @Override
            public void onResult(int code, String message, Object data) {
                JSONObject answer = new JSONObject();
                try {
                    answer.put("code", code).put("msg", message).put("data", data == null ? JSONObject.NULL : data);
                } catch (JSONException ignored) {
                }
                onRawSuccess(answer);
            }

            @Override
            public void onRawSuccess(JSONObject data) {
                msg.getBridge().invokeJsCallback(msg.callback_id, data);
            }
        });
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
        handleChooseContact(callback, params);
    }

    public void handleChooseContact(JsCallback callback, JSONObject params) throws JSONException {
        call(shared.JsCallback.of(callback), params);
    }

    public void call(shared.JsCallback callback, JSONObject params) throws JSONException {
        throw new UnsupportedOperationException(getClass().getName() + " handles no call");
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
        }
    }
}
