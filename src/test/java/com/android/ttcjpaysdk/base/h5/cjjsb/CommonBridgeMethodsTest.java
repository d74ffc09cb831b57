/*
 * Calls the common payment bridge methods by name on an xbridge built over a set-up
 * ComponentActivity. The methods are instances of every class the biz helper collects with the
 * true flag. Several tests call a method once before it has a service it needs, register that
 * service on every method object, and call again. The first answer shows the missing-service
 * failure and the later ones the real behaviour. Answers collect in the shared list in arrival
 * order, and the main looper is idled where work is posted to it.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import X.AdRewardOpenCallback;
import X.CJContext;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.android.ttcjpaysdk.base.h5.cjjsb.utils.CJBizJSBHelper;
import com.android.ttcjpaysdk.base.h5.cjjsb.utils.CJLynxFloatingViewManager;
import com.android.ttcjpaysdk.base.h5.cjjsb.utils.FloatingView;
import com.android.ttcjpaysdk.base.ui.widget.CJAnnieXCard;
import com.bytedance.caijing.sdk.infra.base.api.adreward.AdRewardModel;
import com.bytedance.caijing.sdk.infra.base.api.adreward.AdRewardService;
import com.bytedance.caijing.sdk.infra.base.api.adreward.RewardedCompleteParams;
import com.bytedance.caijing.sdk.infra.base.api.container.dependency.ICJContextProvider;
import com.bytedance.caijing.sdk.infra.base.api.container.dependency.depend.IBaseCtxDepend;
import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManager;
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
    /**
     * JUnit creates a new instance per test, so each test has its own activity, method list and
     * answers.
     */
    private final ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    private final List<IJSBMethod> methods = new ArrayList<>();
    private final List<JSONObject> answers = new ArrayList<>();

    /**
     * Fills the methods field as well as returning the bridge, so a test can later register
     * services on the very objects the bridge calls.
     */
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
        // No activity provider is registered yet, so this call answers the IJSBContext error.
        bridge.call("ttcjpay.saveImgToAlbum", image, answers::add);
        for (IJSBMethod method : methods) {
            // The provider is registered on each method object, because the bridge calls these
            // same instances.
            method.registerService(common.H5ServiceProvider.class, () -> activity);
        }
        bridge.call("ttcjpay.saveImgToAlbum", image, answers::add);
        // Work posted to the main looper runs here, before the file and toast are checked.
        shadowOf(Looper.getMainLooper()).idle();

        // Only the failed call answers; the second save is checked through the file and the toast.
        assertEquals(1, answers.size());
        assertEquals("IJSBContext is null!", answers.get(0).getString("msg"));
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        // The size check shows that the decoded Base64 payload was written, not the data URL text.
        assertEquals(8, saved[0].length());
        // The latest toast carries the saved-to-album message.
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chooseMediaOpensTheAlbumAndAnswersACancelledPick() throws Exception {
        // maxCount 3 with the album source opens the system content picker with multiple selection
        // allowed.
        bridge().call("ttcjpay.chooseMedia", new JSONObject().put("maxCount", 3).put("source_type", "album"), answers::add);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertTrue(pick.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

        // The cancel is fed back through the activity shadow, which routes it to the method's
        // result handling.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, answers.size());
        assertEquals(0, answers.get(0).getInt("code"));
        assertEquals("cancel", answers.get(0).getString("msg"));
    }

    @Test
    public void createRewardedVideoAnswersWhenTheHostsAdEnds() throws Exception {
        BDXBridge bridge = bridge();
        JSONObject ad = new JSONObject().put("rit", 7).put("creatorId", "c1").put("isBizReward", true);
        // No rewarded ad is shown here: both opens fail through the caller's own callback.
        bridge.call("ttcjpay.createRewardedVideo", new JSONObject().put("rit", 9001), answers::add);
        // The second open adds creatorId, the biz flag and a retention model, and fails with a
        // different message.
        bridge.call("ttcjpay.createRewardedVideo", new JSONObject().put("rit", 9002).put("creatorId", "c1").put("isBizReward", true)
                .put("retentionModel", new JSONObject().put("title", "Stay?")), answers::add);
        // The service registered next reports open success and completion at once, so the third
        // call answers right away.
        CJServiceManager.registerService(AdRewardService.class, new AdRewardService() {
            @Override
            public void openAdReward(AdRewardModel model) {
                model.getAdRewardLifecycle().onOpenSuccess();
                model.getAdRewardLifecycle().onComplete(new RewardedCompleteParams());
            }

            @Override
            public void openAdReward(Context context, int rit, String adFrom, String creatorId, String more, String retention, AdRewardOpenCallback callback) {
            }
        });
        bridge.call("ttcjpay.createRewardedVideo", ad, answers::add);

        assertEquals(3, answers.size());
        assertEquals(answers.get(0).toString(), "no rewarded ad is shown here", answers.get(0).getString("msg"));
        assertEquals(answers.get(1).toString(), "reward ad open failed", answers.get(1).getString("msg"));
        // Code 1 marks success, and the data reports the complete status with one reward counted.
        assertEquals(1, answers.get(2).getInt("code"));
        assertTrue(answers.get(2).toString(), answers.get(2).toString().contains("\"status\":\"complete\""));
        assertTrue(answers.get(2).toString().contains("\"rewarded_times\":1"));
    }

    @Test
    public void updateWidgetActsOnlyOnTheCallingPagesWidget() throws Exception {
        BDXBridge bridge = bridge();
        // A floating widget is added to the page and stored under w1 for the container page1.
        FloatingView widget = new FloatingView(activity, new CJAnnieXCard(activity));
        activity.addContentView(widget, new android.widget.FrameLayout.LayoutParams(100, 100));
        CJLynxFloatingViewManager.floatingViewMap.put("w1", new CJLynxFloatingViewManager.FloatingViewHolder("page1", widget));
        JSONObject hide = new JSONObject().put("widgetId", "w1").put("action", "hide");
        // No context provider is registered yet, so the method has no container id and fails.
        bridge.call("ttcjpay.updateWidget", hide, answers::add);
        for (IJSBMethod method : methods) {
            // Every context request is answered with a CJContext for page1, which matches the
            // widget's holder.
            method.registerService(ICJContextProvider.class, new ICJContextProvider() {
                public <T extends IBaseCtxDepend> T getCtx(Class<T> type) {
                    return type.cast(new CJContext("page1"));
                }

                public <T extends IBaseCtxDepend> void putCtx(Class<T> type, T depend) {
                }

                public <T extends IBaseCtxDepend> void removeCtx(Class<T> type) {
                }
            });
        }
        bridge.call("ttcjpay.updateWidget", hide, answers::add);
        // w2 is not in the map, so showing it answers success false.
        bridge.call("ttcjpay.updateWidget", new JSONObject().put("widgetId", "w2").put("action", "show"), answers::add);

        assertEquals(3, answers.size());
        assertEquals("parentContainerId is empty", answers.get(0).getString("msg"));
        assertTrue(answers.get(1).toString(), answers.get(1).toString().contains("\"success\":true"));
        // The hide action set the widget to GONE.
        assertEquals(View.GONE, widget.getVisibility());
        assertTrue(answers.get(2).toString().contains("\"success\":false"));
    }
}
