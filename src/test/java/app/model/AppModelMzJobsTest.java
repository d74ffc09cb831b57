/*
 * Robolectric tests that run app.model classes the way their hosts do and check what comes out: a
 * sweep schedule and its dump task, an account handler, pendant settings read with Gson, a ui-mode
 * override, the end of an account flow, three payment verify view models, a reply cover, profile
 * card entries, a store entrance click and a reply guide. The verify tests share one VerifyHost
 * built on a ConfirmState, and its sender writes each request into sent as the model's type code
 * followed by its parameters, so the list shows which requests went out and what they held. JUnit
 * makes a new instance for each test, so sent and state start empty every time.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.android.ttcjpaysdk.base.ui.data.CJPayButtonInfo;
import com.android.ttcjpaysdk.thirdparty.data.CJPayTradeConfirmResponseBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.comment.adapter.vh.components.VideoReplyComponent;
import com.ss.android.ugc.aweme.legoImp.task.sweep.SweepTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.dmt.ui.widget.DmtTextView;
import com.ss.android.ugc.aweme.feed.model.GuideBtn;
import com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.reply.FeedVideoReplyQuickRecordGuidePresenter;
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedItemFragmentVM;

import com.ss.android.ugc.aweme.feed.ecom.store.EcomStorePresenter;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.profile.model.User;
import com.ss.android.ugc.aweme.utils.GsonUtil;
import com.ss.kmp.ugc.aweme.profile.cardentry.IProfileCardEntryView;
import com.ss.kmp.ugc.aweme.profile.cardentry.ProfileCardEntry;
import com.ss.kmp.ugc.aweme.profile.cardentry.ProfileCardEntryServices;
import com.ss.kmp.ugc.aweme.profile.cardentry.ProfileCardEventParams;
import com.ss.ugc.aweme.CommerceLabelStruct;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The app.model M-Z jobs, run the way their hosts run them. */
@RunWith(AppTestRunner.class)
public class AppModelMzJobsTest {
    /**
     * The application, not a page; tests that need a page build an activity instead.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sweepTaskRunsTheDumpTaskAndItEndsTheScheduleAfterTheLastPoint() throws Exception {
        SweepTask sweep = new SweepTask();
        // Running the sweep starts its schedule, which sets the future.
        sweep.run(context);
        assertNotNull(sweep.getFuture());
        // Waits up to about two seconds, 100 tries of 20 ms, for the first scheduled point to run
        // on the schedule's thread.
        for (int i = 0; i < 100 && sweep.getCounter() == 0; i++) {
            Thread.sleep(20);
        }
        // The boot_finish point ran; the default probability 0 uploads nothing.
        assertEquals(1, sweep.getCounter());
        // With the counter at 84, running the dump task ends the schedule: future and executor
        // become null and the counter goes back to 0.
        sweep.setCounter(84);
        new NativeMemoryDumpTask(sweep, "test", 0f).run();
        assertNull(sweep.getFuture());
        assertNull(sweep.getExecutor());
        assertEquals(0, sweep.getCounter());
    }

    @Test
    public void noOpAccountHandlerNeedsNoLoginButRefusesANullContext() {
        NoOpAccountHandler handler = new NoOpAccountHandler();
        assertFalse(handler.needLogin);
        handler.onAttach(context, "uid");
        handler.onDetach();
        try {
            // A null context throws NullPointerException; reaching the next line fails the test.
            handler.onAttach(null, "uid");
            throw new AssertionError("attached without a context");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void pendantSettingsKeepTheirDefaultsForKeysTheServerLeavesOut() {
        // Only two keys are given; every other field keeps its declared default.
        PendantSettings settings = GsonUtil.fromJson("{\"is_hit\":true,\"count_page\":[\"homepage.hot\"]}", PendantSettings.class);
        assertTrue(settings.isHit());
        assertEquals(Collections.singletonList("homepage.hot"), settings.getCountPage());
        assertTrue(settings.getJustShowInCountPage());
        assertTrue(settings.getAvoidActivity().contains("LynxActivity"));
        // The toString text parses back into an equal object.
        assertEquals(settings, GsonUtil.fromJson(settings.toString(), PendantSettings.class));
    }

    @Test
    public void uiModeAssignerImposesItsNightBitsAndMcc() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        // The context's own uiMode, used to work out which bits the assigner must keep.
        int contextMode = context.getResources().getConfiguration().uiMode;
        UiModeAssigner night = new UiModeAssigner(activity, Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_CAR, 460);
        Configuration assigned = night.createContextWithAssignUiModeForActivity(context).getResources().getConfiguration();
        // Only the night bits are replaced: UI_MODE_TYPE_CAR from the request is not applied and
        // the context's other bits stay.
        assertEquals(Configuration.UI_MODE_NIGHT_YES | (contextMode & ~Configuration.UI_MODE_NIGHT_MASK), assigned.uiMode);
        // The mcc passed in is written into the new configuration.
        assertEquals(460, assigned.mcc);
        new UiModeAssigner(activity, Configuration.UI_MODE_NIGHT_NO, 0).beforeAttachBaseContext(context);
        // beforeAttachBaseContext sets the activity's local night mode from the night bits:
        // NIGHT_NO gives MODE_NIGHT_NO.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, activity.getDelegate().getLocalNightMode());
        // An undefined night value counts as night.
        new UiModeAssigner(activity, Configuration.UI_MODE_NIGHT_UNDEFINED, 0).beforeAttachBaseContext(context);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, activity.getDelegate().getLocalNightMode());
    }

    @Test
    public void accountFlowEndOpensSubAccountPageOnlyForACreatedSubAccount() {
        List<Bundle> dispatched = new ArrayList<>();
        AccountBundleHandlers.Listener listener = dispatched::add;
        // The handler list is static and shared, so the listener is removed at the end of the
        // test.
        AccountBundleHandlers.handlers.add(listener);
        Bundle created = new Bundle();
        created.putBoolean("is_sub_account_create", true);
        Robolectric.buildActivity(Activity.class).setup();
        // With a screen up, a created sub-account goes to the sub-account finish page instead.
        AccountBundleDispatcher.finish(created);
        // Without skip_sub_create_tips, nothing reaches the handlers.
        assertTrue(dispatched.isEmpty());
        created.putBoolean("skip_sub_create_tips", true);
        AccountBundleDispatcher.finish(created);
        AccountBundleDispatcher.finish(null);
        // With skip_sub_create_tips set the bundle reaches the handlers, and a null bundle does
        // too, giving two.
        assertEquals(2, dispatched.size());
        AccountBundleHandlers.handlers.remove(listener);
    }

    private final List<String> sent = new ArrayList<>();
    private final ConfirmState state = new ConfirmState();
    /**
     * The sender stub turns each request into one string of the verify type code and the
     * parameters.
     */
    private final VerifyHost host = new VerifyHost(context, new VerifyDataManager(state),
            (model, params) -> sent.add(model.getVerifyTypeCode() + " " + params));

    @Test
    public void passwordFreeVerifySendsRequestWithoutCredential() {
        PasswordFreeViewModel model = new PasswordFreeViewModel(host);
        host.getModels().add(model);
        // Starting with 4 makes the password-free model send type 10 with only req_type, no
        // credential.
        host.start(4, 0, 0, false);
        assertEquals("[10 {\"req_type\":\"10\"}]", sent.toString());
        assertTrue(model.isProcessing());
        assertEquals("无", host.getVerifyType());
        CJPayTradeConfirmResponseBean bean = new CJPayTradeConfirmResponseBean();
        bean.code = "CD002501";
        // A confirm response with this code ends the model's processing.
        host.onConfirmResponse(model, bean);
        assertFalse(model.isProcessing());
    }

    @Test
    public void tokenVerifySendsTokenOrDowngradesWithoutOne() {
        TokenVerifyViewModel model = new TokenVerifyViewModel(host);
        host.getModels().add(model);
        boolean[] downgraded = {false};
        // A token of a single space counts as missing: the downgrade runs its callback and no
        // request goes out.
        state.setTokenInfo(new TokenInfo(" ", new DowngradeInfo(2, 2, true, () -> {
            downgraded[0] = true;
            return Unit.INSTANCE;
        })));
        state.setTokenVerify(true);
        host.setCurrentVerifyModel(new PasswordFreeViewModel(host));
        host.start(5, 0, 0, false);
        assertTrue(downgraded[0]);
        // The downgrade also turns token verify off in the shared state.
        assertFalse(state.isTokenVerify());
        assertTrue(sent.isEmpty());
        state.setTokenInfo(new TokenInfo("t1", null));
        host.start(5, 0, 0, false);
        // With a real token the request has type 11 and carries the token.
        assertEquals("[11 {\"req_type\":\"11\",\"token\":\"t1\"}]", sent.toString());
    }

    @Test
    public void memberVerifyOpensItsPageAndConfirmsOnItsAnswer() {
        VerifyMemberViewModel model = new VerifyMemberViewModel(host);
        host.getModels().add(model);
        state.getMemberVerifyInfoHolder().set(new MemberVerifyInfo("sslocal://member?a=1", "v1", ""));
        host.start(15, 0, 0, false);
        // No verify token: the schema counts as invalid and no page opens.
        assertFalse(model.isProcessing());
        state.getMemberVerifyInfoHolder().set(new MemberVerifyInfo("sslocal://member?a=1", "v1", "tk"));
        // A started activity as context, so the member page can open from a page.
        host.setContext(Robolectric.buildActivity(Activity.class).setup().get());
        host.start(15, 0, 0, false);
        // Processing stays on while the page is open and waiting for its answer.
        assertTrue(model.isProcessing());
        // A result with code 0 comes back through the opener, ends processing and sends the
        // confirm request.
        CJPayLynxOpener.dispatchResult(Collections.singletonMap("code", 0));
        assertFalse(model.isProcessing());
        // The confirm request's req_type is 1, not the model's code 15, and carries the verify_id
        // from the member info.
        assertEquals("[15 {\"req_type\":\"1\",\"verify_id\":\"v1\"}]", sent.toString());
    }

    @Test
    public void memberVerifyTakesAButtonAnswerWhenTheHostIsNoPage() {
        VerifyMemberViewModel model = new VerifyMemberViewModel(host);
        CJPayTradeConfirmResponseBean bean = new CJPayTradeConfirmResponseBean();
        bean.code = "CD000000";
        bean.button_info = new CJPayButtonInfo();
        bean.button_info.button_status = "1";
        bean.button_info.button_type = "2";
        // The host's context is the application here, not a page.
        assertTrue(model.handleConfirmResult(bean));
        // The model takes the response itself and leaves processing off.
        assertFalse(model.isProcessing());
    }

    @Test
    public void videoReplyCoverFallsBackWhenThereIsNoCover() {
        // The started app sets Fresco up itself.
        SimpleDraweeView view = new SimpleDraweeView(Robolectric.buildActivity(com.ss.android.ugc.aweme.main.MainActivity.class).setup().get());
        // A null cover still leaves the view with a controller and a background.
        new VideoReplyComponent(view).bindCover(null);
        assertNotNull(view.getController());
        assertNotNull(view.getBackground());
    }

    @Test
    public void profileShowsProjectEntranceCardAndRecordsWhereItWasSeen() {
        List<String> drawn = new ArrayList<>();
        IProfileCardEntryView view = new IProfileCardEntryView() {
            @Override
            public void updateAllView(ProfileCardEventParams params) {
                // Each drawn entry's card data is recorded so the test can find the entry that got
                // the JSON.
                drawn.add(params.cardEntry.cardData);
            }

            @Override
            public void updatePointVisible(boolean visible) {
            }

            @Override
            public void updateSubTitle(String subtitle) {
            }
        };
        User user = new User();
        user.uid = "42";
        ProfileCardEventParams params = new ProfileCardEventParams(user,
                new ProfileCardEntry(null, null, "{\"product_cnt\":3}"), null);
        // Both registered entries (Kotlin objects) are drawn and shown.
        assertEquals(2, ProfileCardEntryServices.show(params, view).size());
        assertTrue(drawn.contains("{\"product_cnt\":3}"));
        // After show, the project entrance entry keeps others_homepage as where it was entered
        // from.
        assertEquals("others_homepage", ProjectEntranceCardEntry.INSTANCE.getLastEnterFrom());
    }

    @Test
    public void storeEntranceClickOpensStoreWithEntranceInfo() throws Exception {
        Activity activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        ComponentName store = new ComponentName(activity, "app.StorePage");
        Shadows.shadowOf(activity.getPackageManager()).addActivityIfNotPresent(store);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("sslocal");
        // A page that handles VIEW on sslocal is registered, so a started store schema resolves to
        // an activity.
        Shadows.shadowOf(activity.getPackageManager()).addIntentFilterForActivity(store, filter);
        Aweme aweme = new Aweme();
        aweme.aid = "a1";
        EcomStorePresenter presenter = new EcomStorePresenter();
        View entrance = new View(activity);
        presenter.bind(VideoItemParams.newBuilder().setAweme(aweme).setEventType("homepage_hot"), entrance, null);
        // This label has no schema yet, only the JSON with shop_id.
        presenter.bindStore(new CommerceLabelStruct(0, null, null, null, null, "{\"shop_id\":\"s1\"}"), "k1");
        entrance.performClick();
        // No schema: nothing opens, but the click time is kept.
        assertTrue(presenter.getLastClickTime() > 0);
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        presenter.bindStore(new CommerceLabelStruct(0, null, null, null,
                "sslocal://store?x=1&entrance_info=%7B%22a%22%3A1%7D", "{\"shop_id\":\"s1\"}"), "k1");
        entrance.performClick();
        // The opened URI keeps the schema's own x=1, and its entrance_info is decoded from
        // percent-encoding and gains the video's group id and ad type.
        Uri opened = Shadows.shadowOf(activity).getNextStartedActivity().getData();
        assertEquals("1", opened.getQueryParameter("x"));
        JSONObject info = new JSONObject(opened.getQueryParameter("entrance_info"));
        assertEquals(1, info.getInt("a"));
        assertEquals("a1", info.getString("pre_group_id"));
        assertEquals("0", info.getString("ad_type"));
    }

    @Test
    public void replyGuideFadesInWithItsWidthOnceThePageIsSeenAgain() {
        // Fake login is on so the guide can show; it is turned off at the end to check shouldShow
        // then says no.
        AgeGateExpUtils.setAgeGateFakeLogin(true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "item").commitNow();
        FrameLayout root = new FrameLayout(activity);
        FrameLayout guide = new FrameLayout(activity);
        // Ids the presenter looks up: the guide container and, below, its text.
        guide.setId(R.id.awy);
        guide.setVisibility(View.GONE);
        root.addView(guide, new FrameLayout.LayoutParams(10, 10));
        DmtTextView text = new DmtTextView(activity);
        text.setId(R.id.av3);
        guide.addView(text);
        Aweme aweme = new Aweme();
        aweme.aid = "a1";
        aweme.guideBtn = new GuideBtn();
        // The presenter's own red-button config, with which the bind shows the button's text.
        aweme.guideBtn.config = FeedVideoReplyQuickRecordGuidePresenter.redButtonConfig;
        GuideBtn.Button button = new GuideBtn.Button();
        button.btnText = "Reply";
        aweme.guideBtn.buttons = Collections.singletonList(button);
        FeedVideoReplyQuickRecordGuidePresenter presenter = new FeedVideoReplyQuickRecordGuidePresenter();
        presenter.bind(VideoItemParams.newBuilder().setAweme(aweme).setFeedItemFragment(fragment), root, null);
        assertEquals("Reply", text.getText().toString());
        // The feed hides the guide while the page is away; the page's next show fades it back in.
        guide.setVisibility(View.GONE);
        presenter.getQContext().vmOfFragment(FeedItemFragmentVM.class, fragment).pv().setValue(true);
        assertEquals(View.VISIBLE, guide.getVisibility());
        // Width is screenWidth × 260 / 375 in whole numbers; a 1080-pixel screen gives 748.
        assertEquals(FeedVideoReplyQuickRecordGuidePresenter.screenWidth * 260 / 375, guide.getLayoutParams().width);
        AgeGateExpUtils.setAgeGateFakeLogin(false);
        // With fake login off, shouldShow says no for the same video.
        assertFalse(presenter.shouldShow(VideoItemParams.newBuilder().setAweme(aweme)));
    }

    @Test
    public void replyGuideUnbindsAfterABindWithoutAVideo() {
        FeedVideoReplyQuickRecordGuidePresenter presenter = new FeedVideoReplyQuickRecordGuidePresenter();
        // A builder with no video; the presenter must still unbind afterwards.
        presenter.bind(VideoItemParams.newBuilder(), new FrameLayout(context), null);
        presenter.unbind();
        // After unbind, hasBind is false.
        assertFalse(presenter.hasBind());
    }
}
