/*
 * Calls the mini-program pay bridge method the way the JS bridge calls it and records every reply
 * in answers. Without params it answers at once with statusCode -1. With the package installed it
 * sends nothing until a launch response arrives through WxPayHolder. The reply then carries that
 * response's code and text, and the holder is cleared. The last test attaches the plugin bridge
 * method to a page lifecycle and checks only that the lifecycle still reaches DESTROYED.
 */
package com.bytedance.android.ec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import X.WxPayHolder;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.bytedance.android.ec.sdk.plugin.PluginBridgeMethod;
import com.bytedance.ies.web.jsbridge.IESJsBridge;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.commerce.wxnimipay.WXMiniPayMethod;
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The WeChat mini-program bridge method, called as the JS bridge calls it. */
@RunWith(AppTestRunner.class)
public class WXMiniPayMethodTest {
    private final List<String> answers = new ArrayList<>();
    /**
     * Both callback paths add to the same list: onResult as code:msg and onRawSuccess as JSON
     * text. The assertions can therefore tell which path was taken.
     */
    private final BaseCommonJavaMethod.IReturn callback = new BaseCommonJavaMethod.IReturn() {
        @Override
        public void onResult(int code, String msg, Object data) {
            answers.add(code + ":" + msg);
        }

        @Override
        public void onRawSuccess(JSONObject data) {
            answers.add(data.toString());
        }
    };

    @Test
    public void missingParamsAnswerAtOnce() throws Exception {
        // Null params go straight into handle. The reply arrives through onRawSuccess with
        // statusCode -1 and empty data and statusString.
        new WXMiniPayMethod(null).handle(null, callback);
        assertEquals("[{\"code\":0,\"data\":\"\",\"statusCode\":-1,\"statusString\":\"\"}]", answers.toString());
    }

    @Test
    public void pageCallsItByNameAndGetsWeChatsAnswer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // WeChat is installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature("00")};
        // The package manager now lists a package under that name, and with it present the call
        // below produces no answer yet.
        shadowOf(activity.getPackageManager()).installPackage(weChat);
        IESJsBridge bridge = new IESJsBridge(new WebView(activity));
        bridge.call("wXMiniPay", new JSONObject("{\"userName\":\"gh_1\",\"path\":\"pay\",\"miniprogramType\":2}"),
                answer -> answers.add(answer.toString()));
        // The bridge call leaves a pending holder instead of answering. The answer comes only when
        // onResp runs below.
        assertEquals(0, answers.size());

        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.errCode = -2;
        resp.errStr = "cancel";
        // errCode -2 and errStr "cancel" become statusCode and statusString in the reply.
        // Afterwards getCurrent returns null.
        WxPayHolder.getCurrent().onResp(resp);
        assertEquals("[{\"code\":0,\"statusCode\":-2,\"statusString\":\"cancel\"}]", answers.toString());
        assertNull(WxPayHolder.getCurrent());
    }

    @Test
    public void pluginMethodFollowsItsPageWithoutEffect() {
        LifecycleOwner page = new LifecycleOwner() {
            // createUnsafe skips the main-thread check that the regular LifecycleRegistry
            // constructor makes, so the test can move the state directly.
            final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        PluginBridgeMethod method = new PluginBridgeMethod("ec.plugin", "1.0");
        page.getLifecycle().addObserver(method);
        ((LifecycleRegistry) page.getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        ((LifecycleRegistry) page.getLifecycle()).setCurrentState(Lifecycle.State.DESTROYED);
        assertEquals(Lifecycle.State.DESTROYED, page.getLifecycle().getCurrentState());
    }
}
