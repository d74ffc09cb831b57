/*
 * Gives other modules the share module's two services as static singletons: a shared ShareExt and
 * a share service that accepts requests and ignores them. ShareExt copies text to the clipboard
 * and remembers share commands made on this device. It also logs the self-see reply and fetches
 * share settings. The settings fetch goes through RetrofitService to the API prefix host and
 * parses the JSON reply before answering through the callback.
 */
package com.ss.android.ugc.aweme.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.ss.android.agilelogger.ALog;

import server.ShareServer;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The share module's services as other modules reach them. */
public final class ShareProxyService {
    private static final ShareExt EXT = new ShareExt();

    private ShareProxyService() {
    }

    public static IShareExtService extService() {
        return EXT;
    }

    private static final IShareService SHARE = (request, activity) -> { };

    /** The share service that panels hand their request to; no share SDK is hosted, so it takes it and does nothing. */
    public static IShareService shareService() {
        return SHARE;
    }

    static final class ShareExt implements IShareExtService {
        /**
         * Every extService caller shares this one set, and the synchronized wrapper lets threads
         * add and check concurrently; nothing ever removes entries.
         */
        private final Set<String> localCommands = Collections.synchronizedSet(new HashSet<>());

        @Override
        public void copyContentToClipBoard(Context context, String content) {
            // A null context or null text leaves the clipboard untouched.
            if (context == null || content == null) {
                return;
            }
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm != null) {
                cm.setPrimaryClip(ClipData.newPlainText("share", content));
            }
        }

        @Override
        public void markLocalCommand(Context context, String command) {
            // Null or empty commands are never stored, so isLocalCommand answers false for both.
            if (!TextUtils.isEmpty(command)) {
                localCommands.add(command);
            }
        }

        @Override
        public boolean isLocalCommand(String command) {
            return command != null && localCommands.contains(command);
        }

        @Override
        public void requestSettings(int uid, String key, SettingsCallback callback) {
            final com.google.common.util.concurrent.ListenableFuture<String> future;
            // Building the call can throw; that failure reaches the callback right away on the
            // caller's thread, and no listener is attached.
            try {
                future = com.ss.android.ugc.aweme.services.RetrofitService.getInstance()
                        .createNewRetrofit(com.ss.android.ugc.aweme.app.api.Api.API_URL_PREFIX_SI)
                        .create(ShareSettingsApi.class).getSettings(uid, key);
            } catch (Exception e) {
                callback.onFailed(e);
                return;
            }
            // The reply is parsed and the callback runs on MainThreadExecutor.INSTANCE, after the
            // future completes.
            future.addListener(() -> {
                try {
                    org.json.JSONObject body = new org.json.JSONObject(future.get());
                    // With key "k", a body {"k":{"a":1}} yields {"a":1}, while a body {"a":1} with
                    // no object under "k" is passed whole.
                    org.json.JSONObject settings = body.optJSONObject(key);
                    callback.onSuccess(settings != null ? settings : body);
                } catch (Exception e) {
                    // future.get wraps request failures in an ExecutionException, so its cause is
                    // reported; a parse error with no cause is reported as it is.
                    callback.onFailed(e.getCause() != null ? e.getCause() : e);
                }
            }, com.ss.android.ugc.aweme.base.MainThreadExecutor.INSTANCE);
        }

        @Override
        public void requestFeedSelfsee(Context context, String aid) {
            // The self-see request goes to the share server's stand-in (stubs/server).
            ALog.i("ShareProxyService", "requestFeedSelfsee " + aid + ": " + ShareServer.requestSelfSee(aid));
        }
    }
}
