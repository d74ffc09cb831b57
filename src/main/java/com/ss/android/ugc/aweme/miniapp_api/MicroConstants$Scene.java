package com.ss.android.ugc.aweme.miniapp_api;

/**
 * The scenes a mini app is opened from, as its show and open events name them. The scene code of
 * a share token is not known here, so it is its name in readable form.
 */
public final class MicroConstants$Scene {
    public static final String SHARE_TOKEN = "share_token";

    private MicroConstants$Scene() {
    }
}
