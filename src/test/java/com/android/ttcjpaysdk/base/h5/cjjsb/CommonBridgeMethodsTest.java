package com.android.ttcjpaysdk.base.h5.cjjsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.android.ttcjpaysdk.base.h5.cjjsb.utils.CJBizJSBHelper;
import com.bytedance.caijing.sdk.infra.base.api.container.IJSBMethod;
import com.bytedance.caijing.sdk.infra.base.impl.container.anniex_card.CJMethodFinder;
import com.bytedance.sdk.xbridge.cn.protocol.BDXBridge;
import com.ss.android.ugc.aweme.AppTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The common payment page methods, called by name through the biz registry on a page's bridge. */
@RunWith(AppTestRunner.class)
public class CommonBridgeMethodsTest {
    private final ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    private final List<IJSBMethod> methods = new ArrayList<>();
    private final List<JSONObject> answers = new ArrayList<>();

    private BDXBridge bridge() throws Exception {
        for (Class<?> type : CJBizJSBHelper.INSTANCE.collectJsbMethods(true).values()) {
            methods.add((IJSBMethod) type.getDeclaredConstructor().newInstance());
        }
        BDXBridge bridge = new BDXBridge(activity);
        bridge.addCustomMethodFinder(new CJMethodFinder(methods));
        return bridge;
    }

    @Test
    public void saveImgToAlbumWritesThePictureOnceThePageGivesItsActivity() throws Exception {
        BDXBridge bridge = bridge();
        JSONObject image = new JSONObject().put("extension", "png").put("dataURL", "data:image/png;base64,iVBORw0KGgo=");
        bridge.call("ttcjpay.saveImgToAlbum", image, answers::add);
        for (IJSBMethod method : methods) {
            method.registerService(common.H5ServiceProvider.class, () -> activity);
        }
        bridge.call("ttcjpay.saveImgToAlbum", image, answers::add);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, answers.size());
        assertEquals("IJSBContext is null!", answers.get(0).getString("msg"));
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        assertEquals(8, saved[0].length());
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chooseMediaOpensTheAlbumAndAnswersACancelledPick() throws Exception {
        bridge().call("ttcjpay.chooseMedia", new JSONObject().put("maxCount", 3).put("source_type", "album"), answers::add);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertTrue(pick.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, answers.size());
        assertEquals(0, answers.get(0).getInt("code"));
        assertEquals("cancel", answers.get(0).getString("msg"));
    }
}
