// Stand-in for the IES web JS bridge SDK (outside code no registry serves): the bridge of one
// WebView. It keeps the page's Java methods by name and dispatches the page's calls to them: a
// call names a method and passes JSON params, and the method's answer goes to the page's callback.
// A name that no method has answers {"code": -2, "msg": "method not found: NAME"}.
//
// On creation the bridge registers the app's Java methods, which the app lists, one class a line,
// in META-INF/services/com.bytedance.ies.web.jsbridge.IJavaMethod (the SDK's method index). Each
// is made with its (IESJsBridge) constructor, else its (WeakReference<Context>) one with the page's
// context, else its no-argument one, and is named by its class:
// the simple name without a trailing "Method", first letter lower case (SetNativeItemMethod is
// "setNativeItem").
package com.bytedance.ies.web.jsbridge;

import android.content.Context;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class IESJsBridge {
    public static final int CODE_NOT_FOUND = -2;
    private static final String INDEX = "META-INF/services/" + IJavaMethod.class.getName();

    /** The page's callback for one call. */
    public interface Callback {
        void onAnswer(JSONObject answer);
    }

    private final WebView webView;
    private final Map<String, IJavaMethod> methods = new LinkedHashMap<>();
    private final Map<String, Callback> pending = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();

    public IESJsBridge(WebView webView) {
        this.webView = webView;
        registerIndexedMethods();
    }

    public WebView getWebView() {
        return webView;
    }

    public IESJsBridge registerJavaMethod(String name, IJavaMethod method) {
        methods.put(name, method);
        return this;
    }

    public boolean hasMethod(String name) {
        return methods.containsKey(name);
    }

    /** A page's call: the method by its name, with the page's params and callback. */
    public void call(String func, JSONObject params, Callback callback) {
        IJavaMethod method = methods.get(func);
        if (method == null) {
            callback.onAnswer(answer(CODE_NOT_FOUND, "method not found: " + func));
            return;
        }
        String id = String.valueOf(ids.incrementAndGet());
        pending.put(id, callback);
        JSONObject res = new JSONObject();
        try {
            method.call(new JsMsg(this, func, params == null ? new JSONObject() : params, id), res);
        } catch (Exception e) {
            res = answer(-1, String.valueOf(e.getMessage()));
        }
        if (res.length() > 0) {
            invokeJsCallback(id, res);
        }
    }

    /** Hands a method's answer to the callback of the call with this id; a second answer is dropped. */
    public void invokeJsCallback(String callbackId, JSONObject answer) {
        Callback callback = pending.remove(callbackId);
        if (callback != null) {
            callback.onAnswer(answer);
        }
    }

    private static JSONObject answer(int code, String msg) {
        JSONObject answer = new JSONObject();
        try {
            answer.put("code", code).put("msg", msg);
        } catch (Exception ignored) {
        }
        return answer;
    }

    private void registerIndexedMethods() {
        ClassLoader loader = IESJsBridge.class.getClassLoader();
        try {
            Enumeration<URL> indexes = loader.getResources(INDEX);
            while (indexes.hasMoreElements()) {
                try (BufferedReader in = new BufferedReader(new InputStreamReader(indexes.nextElement().openStream(), StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = in.readLine()) != null) {
                        line = line.replaceAll("#.*", "").trim();
                        if (!line.isEmpty()) {
                            register(Class.forName(line, true, loader));
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("bad JS bridge method index", e);
        }
    }

    private void register(Class<?> type) throws Exception {
        IJavaMethod method;
        try {
            Constructor<?> withBridge = type.getConstructor(IESJsBridge.class);
            method = (IJavaMethod) withBridge.newInstance(this);
        } catch (NoSuchMethodException e) {
            try {
                // A method that keeps the page's context, weakly.
                Constructor<?> withContext = type.getConstructor(WeakReference.class);
                method = (IJavaMethod) withContext.newInstance(new WeakReference<Context>(webView == null ? null : webView.getContext()));
            } catch (NoSuchMethodException e2) {
                method = (IJavaMethod) type.getConstructor().newInstance();
            }
        }
        String name = type.getSimpleName().replaceAll("Method$", "");
        registerJavaMethod(Character.toLowerCase(name.charAt(0)) + name.substring(1), method);
    }
}
