package com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import com.android.ttcjpaysdk.base.h5.anniexbiz.wx.WxPayWebViewClient;
import com.android.ttcjpaysdk.base.service.CJPayServiceManager;
import com.android.ttcjpaysdk.base.service.ICJPayH5Service;
import com.bytedance.caijing.sdk.infra.base.api.container.IJSBMethod;
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.base.ContainerContext;
import com.bytedance.caijing.sdk.infra.base.impl.container.anniex_card.CJMethodFinder;
import com.bytedance.sdk.xbridge.cn.protocol.BDXBridge;
import com.ss.android.ugc.aweme.AppTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A page pays by WeChat H5: the pay page opens through the H5 service and its result page answers the call. */
@RunWith(AppTestRunner.class)
public class WxH5PaymentTest {

    @Test
    public void resultPageAnswersTheCallWhileMissingInputOrServiceFailsIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BDXBridge bridge = new BDXBridge(activity);
        bridge.addCustomMethodFinder(new CJMethodFinder(Collections.<IJSBMethod>singletonList(new JSBRequestWXH5Payment())));
        List<JSONObject> answers = new ArrayList<>();
        // A complete request: the pay url plus the referer that the result path is built on.
        JSONObject pay = new JSONObject().put("url", "https://wx.test/pay?prepay_id=7").put("referer", "https://shop.test");
        // This call has no referer, so its answer is code 0 with "no url or referer".
        bridge.call("ttcjpay.requestWXH5Payment", new JSONObject().put("url", "https://wx.test/pay"), answers::add);
        // Both fields are present but no H5 service is registered yet, so the answer is code 0
        // with "no h5 service".
        bridge.call("ttcjpay.requestWXH5Payment", pay, answers::add);
        shadowOf(Looper.getMainLooper()).idle();

        List<String> opened = new ArrayList<>();
        // The registered service only records the schema it is asked to open.
        CJPayServiceManager.getInstance().registerIService(ICJPayH5Service.class, builder -> opened.add(builder.buildSchema()));
        bridge.call("ttcjpay.requestWXH5Payment", pay, answers::add);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the two failures have answered so far; the third call waits for the result page.
        assertEquals(2, answers.size());
        assertTrue(opened.get(0), opened.get(0).startsWith("https://wx.test/pay?prepay_id=7&redirect_url=https%3A%2F%2Fshop.test%2Fttcjpay%2Fwxh5pay%2Fresult"));

        WxPayWebViewClient client = new WxPayWebViewClient(new ContainerContext(opened.get(0), activity, null));
        WebView view = new WebView(activity);
        assertTrue(client.shouldOverrideUrlLoading(view, "weixin://wap/pay?prepay_id=7"));
        assertEquals("weixin://wap/pay?prepay_id=7", shadowOf(activity).getNextStartedActivity().getDataString());
        // A URL under the referer's result path is consumed too, and it completes the pending call
        // with code 1.
        assertTrue(client.shouldOverrideUrlLoading(view, "https://shop.test/ttcjpay/wxh5pay/result?ok=1"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, answers.size());
        assertEquals(0, answers.get(0).getInt("code"));
        assertEquals("no url or referer", answers.get(0).getString("msg"));
        assertEquals(0, answers.get(1).getInt("code"));
        assertEquals("no h5 service", answers.get(1).getString("msg"));
        assertEquals(answers.get(2).toString(), 1, answers.get(2).getInt("code"));
    }
}
