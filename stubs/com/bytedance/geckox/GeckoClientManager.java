package com.bytedance.geckox;

import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the Gecko resource SDK's client registry: clients registered by access key. */
public final class GeckoClientManager {
    public static final GeckoClientManager INSTANCE = new GeckoClientManager();

    private final ConcurrentHashMap<String, GeckoClient> clients = new ConcurrentHashMap<>();

    private GeckoClientManager() {
    }

    public void register(String accessKey, GeckoClient client) {
        clients.put(accessKey, client);
    }

    public GeckoClient getGeckoClientFromRegister(String accessKey) {
        return accessKey == null ? null : clients.get(accessKey);
    }
}
