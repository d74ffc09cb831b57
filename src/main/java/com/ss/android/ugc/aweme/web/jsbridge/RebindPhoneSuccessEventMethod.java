/*
 * Handles the bridge call sent after a phone number is rebound: it queries the current user and,
 * when a reply with what == 0 reaches the handler, stores the fetched user and then opens a
 * screen. The reply's obj may be a User or a UserResponse, and either form updates the account's
 * user record. The jsMsg captured by the handler then picks the destination. Nothing happens when
 * the weakly held context has been cleared.
 */
package com.ss.android.ugc.aweme.web.jsbridge;

import shared.ViewUtils2;
import shared.WeakContexts;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.bytedance.ies.web.jsbridge.IJavaMethod;
import com.bytedance.ies.web.jsbridge.JsMsg;
import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.aweme.account.AccountProxyService;
import com.ss.android.ugc.aweme.main.uiApiImpl.HomePageUIFrameServiceImpl;
import com.ss.android.ugc.aweme.profile.ProfileService;
import com.ss.android.ugc.aweme.profile.model.User;
import com.ss.android.ugc.aweme.profile.presenter.UserResponse;
import com.ss.android.ugc.aweme.setting.ui.SettingAccountAndSafetyActivity;
import com.ss.android.ugc.bytex.async.stack.StackCarrier;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class RebindPhoneSuccessEventMethod implements IJavaMethod {
    /**
     * A weak reference does not keep the host context alive; call() does nothing once it has been
     * cleared.
     */
    public final WeakReference<Context> contextRef;

    public RebindPhoneSuccessEventMethod(WeakReference<Context> contextRef) {
        this.contextRef = contextRef;
    }

    @Override
    public final void call(final JsMsg jsMsg, JSONObject res) {
        // Resolved once per call; the anonymous handler captures this local, so it holds the
        // context strongly until the handler is released.
        final Context hostContext = WeakContexts.unwrap(this.contextRef);
        if (hostContext != null) {
            // Created per call, so each query reply is tied to the jsMsg and context of that call.
            TransmitHandler handler = new TransmitHandler(ViewUtils2.mainLooper()) {
                public final void processMessage(Message message) {
                    // Messages with any other what value are ignored, and no navigation happens
                    // for them.
                    if (message.what == 0) {
                        Object payload = message.obj;
                        // If obj is neither a User nor a UserResponse, no user is updated, but the
                        // navigation below still runs.
                        if (payload instanceof User) {
                            AccountProxyService.userService().updateUser((User) message.obj, "rebind_phone_succeed_js_method");
                        } else if (payload instanceof UserResponse) {
                            // The wrapper is unwrapped with getUser(), and both branches tag the
                            // update with the same source string.
                            AccountProxyService.userService().updateUser(((UserResponse) message.obj).getUser(), "rebind_phone_succeed_js_method");
                        }
                        // "target" == 1 returns to the account settings; anything else opens the home tab
                        if (jsMsg == null || jsMsg.params == null || jsMsg.params.optInt("target") != 1) {
                            Context context = hostContext;
                            RebindPhoneSuccessEventMethod.this.getClass();
                            Intent mainActivityIntent = HomePageUIFrameServiceImpl.getInstance().getMainActivityIntent(context);
                            // The push-tab extra is set to HOME, and route_cid names this method
                            // as the launch source.
                            mainActivityIntent.putExtra("com.ss.android.ugc.aweme.intent.extra.EXTRA_AWEME_PUSH_TAB", "HOME");
                            mainActivityIntent.putExtra("route_cid", "RebindPhoneSuccessEventMethod_gotoMainActivity");
                            ViewUtils2.startActivity(context, mainActivityIntent);
                            // Returning here keeps the settings screen from also being opened.
                            return;
                        }
                        Context context = hostContext;
                        RebindPhoneSuccessEventMethod.this.getClass();
                        Intent intent = new Intent(context, SettingAccountAndSafetyActivity.class);
                        // By this point the user has already been updated above; the flag travels
                        // with the settings intent.
                        intent.putExtra("KEY_EXTRA_REFRESH_USER_INFO", true);
                        ViewUtils2.startActivity(context, intent);
                    }
                }

                @Override
                public final void handleMessage(Message message) {
                    try {
                        // Restore sits in finally, so it runs even when processMessage throws.
                        StackCarrier.replay(message);
                        processMessage(message);
                    } finally {
                        StackCarrier.restore();
                    }
                }
            };
            QmiHandler.setName2(handler, "RebindPhoneSuccessEventMethod_call_handler");
            // Passes the current user's id and sec id; the handler created above is handed over to
            // receive the query result.
            ProfileService.INSTANCE.queryUser(handler, AccountProxyService.userService().getCurUserId(), AccountProxyService.userService().getCurSecUserId());
        }
    }
}
