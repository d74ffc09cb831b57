/*
 * Drives the recall and open-album guide tasks and a mini-app share command task through a
 * per-test trigger, and also checks a JS bridge call that routes after a phone rebind and the
 * lookup of the teen service. The trigger helpers register one task under a trigger, clear
 * ShadowDialog so an earlier dialog can't be returned, fire the trigger and idle the main looper.
 * tabBar builds proxy tab-bar abilities so the recall task can see which tab is showing, and
 * findButton walks a dialog's views to its last button. tearDown turns personal recommendation
 * back on, since the recall test switches it off, and dismisses any leftover dialog.
 */
package com.ss.android.ugc.aweme.part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.webkit.WebView;

import com.bytedance.ies.popviewmanager.BaseStateTask;
import com.bytedance.ies.popviewmanager.IPopViewRegistry;
import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.bytedance.ies.popviewmanager.Trigger;
import com.bytedance.ies.web.jsbridge.IESJsBridge;
import com.bytedance.dux.dialog.alert.DuxAlertDialog;
import com.bytedance.keva.Keva;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ScreenShots;
import com.ss.android.ugc.aweme.ability.AbilityManager;
import com.ss.android.ugc.aweme.ability.EzHomePage;
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.main.guidemanager.OpenAlbumUserGuideTask;
import com.ss.android.ugc.aweme.recall.RecallPersonalRecommendDialogTask;
import com.ss.android.ugc.aweme.setting.ui.SettingAccountAndSafetyActivity;
import com.ss.android.ugc.aweme.miniapp_impl.dialog.MiniAppShareCommandPopViewTask;
import com.ss.android.ugc.aweme.teen.api.ITeenService;
import com.ss.android.ugc.aweme.teen.homepage.ui.TeenMainActivity;
import com.ss.android.ugc.aweme.teen.host.service.TeenServiceImpl;

import X.MiniAppShareInfo;
import X.MiniAppShareToken;
import X.ShareCommandTrigger;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Jobs of part aweme-m-z: the recall and open-album pop views, the phone-rebind bridge method, the teen service. */
@RunWith(AppTestRunner.class)
public class MzLeadJobsTest {
    /**
     * The default trigger used by the two-argument helper; the mini-app test passes its own
     * ShareCommandTrigger instead.
     */
    private final Trigger trigger = new Trigger() {
        public String getTag() { return "MzLeadJobsTest"; }
    };

    @After
    public void tearDown() {
        // Restored here because the recall test turns personal recommendation off and may leave it
        // that way.
        ComplianceServiceProvider.businessService().setPersonalRecommendOn(true);
        Dialog shown = ShadowDialog.getLatestDialog();
        if (shown != null) {
            shown.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the task as the one registry of the test's trigger on the activity; returns the dialog shown, if any. */
    private Dialog trigger(MainActivity activity, BaseStateTask task) {
        return trigger(activity, task, trigger);
    }

    private Dialog trigger(MainActivity activity, BaseStateTask task, Trigger trigger) {
        // Every call adds another registry with the same id, and the trigger runs the task
        // instance given here.
        PopViewManager.addRegistry(new IPopViewRegistry() {
            public String getId() { return "MzLeadJobsTest"; }
            public int getPriority() { return 1; }
            public Trigger getTrigger() { return trigger; }
            public BaseStateTask getTask() { return task; }
        });
        // Clearing first means a null result below can't be a dialog left over from an earlier
        // step of the same test.
        ShadowDialog.reset();
        assertTrue(PopViewManager.trigger(PopViewContext.build(activity, activity), trigger));
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** A tab bar ability of the main screen on show at the given tab. */
    private static <T> T tabBar(Class<T> type, String tab) {
        // A dynamic proxy for the one interface: currentShowTab answers the fixed tab, hashCode
        // and equals work by identity, toString names the tab, and every other method returns
        // null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "currentShowTab": return tab;
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        case "toString": return "tab bar at " + tab;
                        default: return null;
                    }
                }));
    }

    @Test
    public void recallDialogOnlyOnTheRecommendFeedWhilePersonalRecommendIsOff() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComplianceServiceProvider.businessService().setPersonalRecommendOn(false);
        // No tab bars: the main screen shows no recommend feed.
        assertNull(trigger(activity, new RecallPersonalRecommendDialogTask()));
        // With a bottom tab of HOME and a top tab of homepage_hot, the recall task treats the
        // screen as the recommend feed.
        AbilityManager.bind(EzHomePage.BottomTab.class, tabBar(EzHomePage.BottomTab.class, "HOME"), activity);
        AbilityManager.bind(EzHomePage.TopTab.class, tabBar(EzHomePage.TopTab.class, "homepage_hot"), activity);
        AlertDialog dialog = (AlertDialog) trigger(activity, new RecallPersonalRecommendDialogTask());
        assertTrue(dialog.isShowing());
        // Each shown recall is counted in the Keva repo, so the count is 1 after the first dialog.
        assertEquals(1, Keva.getRepo("RecallPersonalRecommend4Days").getInt("already_recall_times", 0));
        // The positive button turns personal recommendation back on, as the next assert checks.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ComplianceServiceProvider.businessService().isPersonalRecommendOn());
        // Recommendations on again, and a recall less than two days ago: no second dialog.
        ComplianceServiceProvider.businessService().setPersonalRecommendOn(false);
        assertNull(trigger(activity, new RecallPersonalRecommendDialogTask()));
    }

    @Test
    public void openAlbumGuideWaitsForASignedInUserAndDismissesItself() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        OpenAlbumUserGuideTask task = new OpenAlbumUserGuideTask();
        // The account stand-in signs nobody in, so the trigger shows no guide.
        assertNull(trigger(activity, task));
        // Called directly, the task shows its guide anyway and has already stored should_show as
        // false in the guide preferences.
        Dialog guide = (Dialog) task.showPopView(PopViewContext.build(activity, activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guide.isShowing());
        // The guide sits at the bottom of the window.
        assertEquals(Gravity.BOTTOM, guide.getWindow().getAttributes().gravity);
        assertFalse(task.guidePreferences.prefs.getBoolean("should_show", true));
        // After 5000 ms of looper time the guide has dismissed itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertFalse(guide.isShowing());
    }

    @Test
    public void rebindPhoneSuccessReturnsToTheAskedScreen() throws Exception {
        MainActivity page = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The bridge wraps a WebView on the page, so routes it starts show up as activities
        // started from that page.
        IESJsBridge bridge = new IESJsBridge(new WebView(page));
        List<JSONObject> answers = new ArrayList<>();
        // Target 1 opens account and safety settings with the refresh-user-info flag set.
        bridge.call("rebindPhoneSuccessEvent", new JSONObject().put("target", 1), answers::add);
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(page).getNextStartedActivity();
        assertEquals(SettingAccountAndSafetyActivity.class.getName(), settings.getComponent().getClassName());
        assertTrue(settings.getBooleanExtra("KEY_EXTRA_REFRESH_USER_INFO", false));
        // Any other target (here a misspelt one) goes home.
        bridge.call("rebindPhoneSuccessEvent", new JSONObject().put("target", "settings"), answers::add);
        shadowOf(Looper.getMainLooper()).idle();
        Intent home = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("HOME", home.getStringExtra("com.ss.android.ugc.aweme.intent.extra.EXTRA_AWEME_PUSH_TAB"));
        // Neither call answered through the callback; both acted only by starting an activity.
        assertTrue(answers.isEmpty());
    }

    @Test
    public void teenServiceIsServedAndItsBuiltInPluginIsReady() {
        ITeenService service = ServiceManager.get().getService(ITeenService.class);
        assertTrue(service instanceof TeenServiceImpl);
        assertSame(TeenMainActivity.class, TeenServiceImpl.getService().getMainActivityClass());
        List<Boolean> ready = new ArrayList<>();
        // Both checks, with a null activity and with a real one, answer true before the assert
        // runs, so the built-in plugin counts as ready either way.
        service.checkPluginReady(null, false, ok -> { ready.add(ok); return kotlin.Unit.INSTANCE; });
        service.checkPluginReady(Robolectric.buildActivity(MainActivity.class).setup().get(), true, ok -> { ready.add(ok); return kotlin.Unit.INSTANCE; });
        assertEquals(List.of(true, true), ready);
        // The service reports plugin state 2 after these checks.
        assertEquals(2, service.getPluginState());
    }

    /** The last button in the view tree. */
    private static Button findButton(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        Button found = null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button child = findButton(((ViewGroup) view).getChildAt(i));
                // A later non-null child replaces an earlier one, so the last button in
                // depth-first order wins; a Button itself is returned without looking at its
                // children.
                found = child != null ? child : found;
            }
        }
        return found;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void miniAppShareTokenDialogShowsTheInjectedToken() throws Exception {
        // The xhdpi qualifier gives 2 px per dp, so the 280dp dialog width checked below comes out
        // as 560 px.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShareCommandTrigger share = new ShareCommandTrigger(new MiniAppShareToken("tt01", "Weather", "Sunny all week", null),
                new MiniAppShareInfo("sslocal://microapp?app_id=tt01", "{}"));
        // Nothing handed over under the trigger's tag: no dialog.
        assertNull(trigger(activity, new MiniAppShareCommandPopViewTask(), share));
        // The trigger object is its own payload: the supplier hands back the trigger itself under
        // its tag.
        PopViewManager.inject(activity, new String[] {share.getTag()}, () -> share);
        DuxAlertDialog dialog = (DuxAlertDialog) trigger(activity, new MiniAppShareCommandPopViewTask(), share);
        assertTrue(dialog.isShowing());
        assertEquals("Weather", dialog.getTitle());
        assertEquals("Sunny all week", dialog.getMessage());
        // The last logged event is mp_show, carrying micro_app and the mini-app id tt01.
        assertEquals("mp_show", AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 1).first);
        JSONObject shown = AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 1).second;
        assertEquals("micro_app", shown.getString("_param_for_special"));
        assertEquals("tt01", shown.getString("mp_id"));
        // a plain dialog width (280dp), not the 60dp icon's
        assertEquals(560, dialog.getWindow().getDecorView().getWidth());
        // Saves a screenshot of the dialog; the next line checks the last button reads "open".
        ScreenShots.save("aweme-m-z-MiniAppShareCommandDialog", activity, dialog);
        ScreenShots.assertReadable("open", findButton(dialog.getWindow().getDecorView()));
        // Clicking the last button closes the dialog.
        findButton(dialog.getWindow().getDecorView()).performClick();
        assertFalse(dialog.isShowing());
    }
}
