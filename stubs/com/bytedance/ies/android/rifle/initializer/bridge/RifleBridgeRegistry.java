/*
 * Stand-in for the ad hybrid container SDK's (rifle) bridge registry (outside code): the rifle
 * bridge methods listed in META-INF/services/com.bytedance.ies.android.rifle.initializer.bridge.BaseBridgeMethod,
 * made for one container session (their (ContextProviderFactory) constructor) and called by name.
 * No JS engine runs here, so a test or a native caller calls them as a page would.
 */
package com.bytedance.ies.android.rifle.initializer.bridge;

import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;

import common.BridgeCallback;
import common.BridgeResultCallback;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.json.JSONObject;

public final class RifleBridgeRegistry {
    private static final String SERVICES = "META-INF/services/" + BaseBridgeMethod.class.getName();

    private RifleBridgeRegistry() {
    }

    /** A fresh instance of every listed method, bound to the session's factory. */
    public static List<BaseBridgeMethod> createMethods(ContextProviderFactory factory) {
        List<BaseBridgeMethod> methods = new ArrayList<>();
        ClassLoader loader = RifleBridgeRegistry.class.getClassLoader();
        try {
            Enumeration<URL> urls = loader.getResources(SERVICES);
            while (urls.hasMoreElements()) {
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        String name = line.replaceAll("#.*", "").trim();
                        if (!name.isEmpty()) {
                            methods.add((BaseBridgeMethod) Class.forName(name, true, loader)
                                    .getConstructor(ContextProviderFactory.class).newInstance(factory));
                        }
                    }
                }
            }
        } catch (ReflectiveOperationException | java.io.IOException e) {
            throw new IllegalStateException("rifle bridge methods", e);
        }
        return methods;
    }

    /**
     * Runs the method of that name for the session; a name that no method has answers code -2
     * (when the callback takes answers).
     */
    public static void call(ContextProviderFactory factory, String name, JSONObject params, BridgeCallback callback) {
        for (BaseBridgeMethod method : createMethods(factory)) {
            if (method.getName().equals(name)) {
                method.handle(params, callback);
                return;
            }
        }
        if (callback instanceof BridgeResultCallback) {
            ((BridgeResultCallback) callback).onFailed(-2, "no such method: " + name);
        }
    }
}
