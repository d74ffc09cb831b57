/*
 * Opens screens from several parts of the app under Robolectric, using native graphics on a
 * 360x760dp xhdpi device, and checks how each one looks. Each test method covers one part. Each
 * screen runs through look, which records a failure under the screen's name and moves on to the
 * next screen. Most screens build a new MainActivity with app(), open the screen the way its
 * callers do, and run idle() to drain the main looper. They then pass the activity and any dialog
 * windows to save and check views with the ScreenShots assertions. Three pieces of shared state
 * are changed around particular screens: the danmaku service config, the RxJava IO scheduler hook
 * and SubscribeConfigHolder.config. Each change is undone in a finally block so later screens see
 * the defaults.
 */
package com.ss.android.ugc.aweme;

import static com.ss.android.ugc.aweme.ScreenShots.assertAbove;
import static com.ss.android.ugc.aweme.ScreenShots.assertReadable;
import static com.ss.android.ugc.aweme.ScreenShots.assertShown;
import static com.ss.android.ugc.aweme.ScreenShots.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.graphics.Color;
import android.view.Gravity;
import android.view.WindowManager;
import com.bytedance.dux.titlebar.DuxNormalTitleBar;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import androidx.fragment.app.DialogFragment;
import com.bytedance.android.annie.business.web.FixedUploadFileFragment;
import com.bytedance.android.ug.expore.widget.guide.CameraAppWidgetGuideDialog;
import com.bytedance.android.ug.expore.widget.guide.TaskPageWidgetGuideDialog;
import com.bytedance.annie.pro.ui.AnnieProActivity;
import com.bytedance.kmp.touch_infra.commonsubscibe.business_layer.viewmodel.panel.impl.NoticePopPanelViewModel;
import com.ss.android.ugc.aweme.account.saas.impl.biz.credential.bind.ModifyMobileStatusActivity;
import com.ss.android.ugc.aweme.account.saas.impl.biz.credential.bind.SaaSBindOriginPhoneDetailFragment;
import com.ss.android.ugc.aweme.account.ui.dialog.AccountPrivacyDialogV2;
import com.ss.android.ugc.aweme.backflow.command.inviteenterpriseuser.InviteEnterpriseUserTextTokenShareDialog;
import com.ss.android.ugc.aweme.choosemusic.list.ChooseMusicRequest;
import com.ss.android.ugc.aweme.choosemusic.list.MusicClassifyFragmentV2;
import com.ss.android.ugc.aweme.choosemusic.list.MusicClassifyRequest;
import com.ss.android.ugc.aweme.cjpay.DyPayRooterActivity;
import com.ss.android.ugc.aweme.cjpay.hostimpl.cloudunionpay.CJCloudUnionPayResultActivity;
import com.ss.android.ugc.aweme.compliance.protection.digitalwellbeing.TeenagerProtectionToolsActivity;
import com.ss.android.ugc.aweme.homepage.commonsubscribe.presenter.impl.NoticePopPanelPresenter;
import com.ss.android.ugc.aweme.homepage.commonsubscribe.ui.panel.CommonSubscribeSuccessPanel;
import com.ss.android.ugc.aweme.kiwi.viewpager.internal.QViewPager2Fragment;
import com.ss.android.ugc.aweme.localize.debug.LocalizeDebugTableFragment;
import com.ss.android.ugc.aweme.localize.debug.LocalizeDetailDisplayDialog;
import com.ss.android.ugc.aweme.localize.debug.history.LocalizeLogDatabaseInfoDialogFragment;
import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.ui.MainPageNearByFragment;
import com.ss.android.ugc.aweme.projectscreen_api.widget.sidepanel.SideInfoPanel;
import com.ss.android.ugc.aweme.search.filter.good.GoodFilterBoardDialog;
import com.ss.android.ugc.aweme.search.voice.component.VosComponentImpl;
import com.ss.android.ugc.aweme.shortvideo.sticker.infoSticker.interact.consume.dialog.ViewPagerBottomSheetDialog;
import com.ss.android.ugc.aweme.socialnotice.view.dialog.NoticeMuteOptionExpandDialog;
import com.ss.android.ugc.aweme.sticker.InteractStickerParams;
import com.ss.android.ugc.aweme.sticker.common.text.TextBottomSheetDialogFragment;
import com.ss.ugc.aweme.TextInteractionStickerStruct;
import common.Category;
import common.PanelHost;
import common.PanelParams;
import common.PanelParamsHolder;
import common.PopupInfo;
import common.Subcategory;
import common.SubscribeConfig;
import common.SubscribeConfigHolder;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import kotlin.LazyKt;
import kotlin.Unit;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import support.RowItem;
import X.EntranceInfo;
import X.LogTableInfo;
import X.SearchContext;
import X.ShareParams2;
import X.SideInfoViewModel;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.feed.danmaku.DanmakuConfig;
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuService;
import com.ss.android.ugc.aweme.feed.danmaku.IDanmakuService;
import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuBlockingWordsListLandscapePanel;
import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuBlockingWordsListPortraitPanel;
import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuLandscapeSettingPanel;
import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuPermissionPanel;
import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuSimpleModeIntroductionPanel;
import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuSmartSwitchIntroductionPanel;
import com.ss.android.ugc.aweme.feed.danmaku.ui.detail.frame.DanmakuDetailPanel;
import com.ss.android.ugc.aweme.feed.danmaku.ui.setting.DQSGroupModule;
import com.ss.android.ugc.aweme.feed.danmaku.ui.setting.DanmakuLandscapeQuickSettingPanel;
import com.ss.android.ugc.aweme.feed.danmaku.ui.setting.DanmakuQuickSettingPanel;
import com.ss.android.ugc.aweme.feed.danmaku.view.DanmakuPortraitFragment;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.DanmakuControl;
import com.ss.android.ugc.aweme.feed.ui.shareim.OptionsHeaderView;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.lifeservices.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ErrorCollector;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import X.DanmakuDetailModel;
import X.DanmakuFeedModel;
import X.DanmakuGroupEntry;
import X.DanmakuInputParams;
import X.DanmakuShieldWord;
import X.VisibilityContext;

/**
 * The screens of each part, opened once from the started app the way their callers open them, and
 * drawn to target/screens/PART-SCREEN.png: each must show, with its texts readable.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class ScreensLookTest {
    /**
     * ErrorCollector keeps every failure that look reports and raises them all together when the
     * test method ends, so one broken screen does not stop the screens after it from being drawn
     * and checked.
     */
    @Rule
    public final ErrorCollector errors = new ErrorCollector();

    /**
     * Runs every task already queued on the main looper. DialogFragment.show commits its
     * transaction as a posted task, so without this the dialog, its view and any child fragments
     * do not exist yet when the test looks them up.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() takes the activity through create, start, resume and visible before it is returned.
     * Each screen calls this for its own new activity, so one screen's fragments and dialogs do
     * not carry over into the next screen.
     */
    private static MainActivity app() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Looks at one screen; a screen that fails is told and the next one is looked at. */
    private void look(String name, ThrowingRunnable open) {
        // checkSucceeds runs the callable and stores any Throwable instead of throwing it; the
        // null return only satisfies Callable's signature.
        errors.checkSucceeds(() -> {
            try {
                open.run();
            } catch (Throwable t) {
                // The error message starts with the screen name, such as
                // "feed-DanmakuPermissionPanel: ...", so the collected report says which screen
                // failed, and the original throwable is kept as the cause for its stack trace.
                throw new AssertionError(name + ": " + t, t);
            }
            return null;
        });
    }

    /**
     * Works like Runnable but may throw checked exceptions, such as those from the reflective
     * constructor call in awemeAC, so screen bodies need no try blocks of their own.
     */
    private interface ThrowingRunnable {
        void run() throws Throwable;
    }

    /**
     * Builds a minimal Aweme with only an id and a DanmakuControl whose postPrivilegeLevel is 1.
     * The danmaku screens take it as the item they are opened for, and several screens pass their
     * own ids, such as "7001" or "7002".
     */
    private static Aweme aweme(String aid) {
        Aweme aweme = new Aweme();
        aweme.setAid(aid);
        DanmakuControl control = new DanmakuControl();
        control.postPrivilegeLevel = 1;
        aweme.danmakuControl = control;
        return aweme;
    }

    /** Binds a blocking-words row on the panel as the panel's groups do, and clicks it. */
    private static void clickBlockingWordsRow(MainActivity activity, Fragment panel) {
        // The group holds a single "blocking_words" entry with an empty extras map. After binding,
        // the first child of the manager's root view is taken as that entry's row and clicked.
        DQSGroupModule group = new DQSGroupModule(false,
                Collections.singletonList(new DanmakuGroupEntry("blocking_words", Collections.emptyMap())), true);
        // init has to come before bind: it gives the manager the group together with the activity
        // and the panel that the row's click works against.
        QUIManager manager = new QUIManager();
        manager.init(group, activity, panel);
        manager.bind(DQSGroupModule.class, new VisibilityContext("homepage_hot", "click", null, null));
        ((ViewGroup) manager.rootView()).getChildAt(0).performClick();
        // The click opens the list panel through a fragment transaction, so the looper is drained
        // before the callers look that panel up by tag.
        idle();
    }

    /**
     * Danmaku screens, opened with blocking words turned on so the blocking-words lists have rows
     * to show.
     */
    @Test
    public void feed() {
        // The service's config object is shared by every screen in this method. The finally block
        // at the end sets shield back to off and the words back to null, so later tests do not see
        // these values.
        DanmakuConfig config = DanmakuService.getService().getDanmakuConfig();
        config.isShieldEnable = true;
        config.shieldWordsV2 = Arrays.asList(new DanmakuShieldWord("spoiler"), new DanmakuShieldWord("ads"));
        try {
            look("feed-DanmakuQuickSettingPanel", () -> {
                MainActivity activity = app();
                DanmakuQuickSettingPanel panel = new DanmakuQuickSettingPanel();
                panel.show(activity.getSupportFragmentManager(), "DanmakuSettingPanel");
                idle();
                save("feed-DanmakuQuickSettingPanel", activity, panel.requireDialog());
                assertReadable("close", panel.requireView().findViewById(R.id.cpv));
                TextView title = panel.requireView().findViewById(R.id.puu);
                assertReadable("title", title);
                // Beyond being readable, the title text must not be drawn in plain white.
                assertNotEquals(Color.WHITE, title.getCurrentTextColor());
                // A bottom panel: the screen's width, at its foot.
                View window = panel.requireDialog().getWindow().getDecorView();
                // The dialog window's decor must span the activity window's full width.
                assertEquals(activity.getWindow().getDecorView().getWidth(), window.getWidth());
                assertEquals(Gravity.BOTTOM, panel.requireDialog().getWindow().getAttributes().gravity);
                clickBlockingWordsRow(activity, panel);
                // The portrait list is found in the quick panel's child fragment manager, while
                // the landscape list below is found in the activity's manager. Each lookup uses
                // the manager and tag that its screen's click path is expected to use, and a miss
                // gives null, so requireDialog fails for that screen only.
                DanmakuBlockingWordsListPortraitPanel list = (DanmakuBlockingWordsListPortraitPanel)
                        panel.getChildFragmentManager().findFragmentByTag("danmaku_shield_list_panel");
                // Both dialogs are passed in stacking order: the panel the row was clicked on,
                // then the list it opened.
                save("feed-DanmakuBlockingWordsListPortraitPanel", activity, panel.requireDialog(), list.requireDialog());
                assertReadable("title", list.requireView().findViewById(R.id.kk));
            });
            look("feed-DanmakuLandscapeQuickSettingPanel", () -> {
                MainActivity activity = app();
                DanmakuLandscapeQuickSettingPanel panel = new DanmakuLandscapeQuickSettingPanel();
                panel.show(activity.getSupportFragmentManager(), "DanmakuSettingPanel");
                idle();
                save("feed-DanmakuLandscapeQuickSettingPanel", activity, panel.requireDialog());
                assertShown("panel", panel.requireView());
                // The landscape panel's window must be exactly as tall as the activity's window.
                assertEquals(activity.getWindow().getDecorView().getHeight(), panel.requireDialog().getWindow().getDecorView().getHeight());
                clickBlockingWordsRow(activity, panel);
                DanmakuBlockingWordsListLandscapePanel list = (DanmakuBlockingWordsListLandscapePanel)
                        activity.getSupportFragmentManager().findFragmentByTag("DanmakuBlockingWordsListLandscapePanel");
                save("feed-DanmakuBlockingWordsListLandscapePanel", activity, panel.requireDialog(), list.requireDialog());
                assertReadable("title", list.requireView().findViewById(R.id.kk));
            });
            look("feed-DanmakuLandscapeSettingPanel", () -> {
                MainActivity activity = app();
                // The panel is opened through the service, as its callers open it, using the same
                // "7002" for the item and the id; the lookup on the next line expects it under the
                // tag "DanLandscapeSetPanel".
                DanmakuService.getService().showLandscapeSettings(activity, aweme("7002"), "homepage_hot", "7002", null);
                idle();
                DanmakuLandscapeSettingPanel panel = (DanmakuLandscapeSettingPanel)
                        activity.getSupportFragmentManager().findFragmentByTag("DanLandscapeSetPanel");
                save("feed-DanmakuLandscapeSettingPanel", activity, panel.requireDialog());
                assertShown("speed", panel.getSpeedSeekBar());
                // The speed value label must sit above the speed seek bar.
                assertAbove("speed value", panel.requireView().findViewById(R.id.jzo), panel.getSpeedSeekBar());
                assertReadable("done", panel.requireView().findViewById(R.id.cpv));
            });
            look("feed-DanmakuPermissionPanel", () -> {
                MainActivity activity = app();
                DanmakuPermissionPanel panel = new DanmakuPermissionPanel();
                Bundle args = new Bundle();
                // Opens the panel with the row at index 1, the second row, as the selected one.
                args.putInt("selectedIndex", 1);
                panel.setArguments(args);
                panel.show(activity.getSupportFragmentManager(), "DanmakuPermissionPanel");
                idle();
                save("feed-DanmakuPermissionPanel", activity, panel.requireDialog());
                assertReadable("title", panel.requireView().findViewById(R.id.cp4));
                // A sheet at the screen's foot, each row's label beside its radio.
                View sheet = panel.requireDialog().findViewById(R.id.design_bottom_sheet);
                int[] at = new int[2];
                sheet.getLocationOnScreen(at);
                // The sheet's top on screen plus its height must equal the window height, so the
                // sheet's bottom touches the screen's foot. For example, a window 1520 pixels tall
                // (760dp at xhdpi's scale of 2) with a sheet 620 pixels tall needs the sheet's top
                // at 900.
                assertEquals(activity.getWindow().getDecorView().getHeight(), at[1] + sheet.getHeight());
                View row = ((ViewGroup) panel.requireView().findViewById(R.id.dtn)).getChildAt(0);
                // Within the first row, the title's right edge must not pass the radio's left
                // edge, so the label and its radio do not overlap.
                assertTrue(row.findViewById(R.id.tv_title).getRight() <= row.findViewById(R.id.ii7).getLeft());
            });
            look("feed-DanmakuSimpleModeIntroductionPanel", () -> {
                MainActivity activity = app();
                DanmakuSimpleModeIntroductionPanel panel = new DanmakuSimpleModeIntroductionPanel();
                panel.show(activity.getSupportFragmentManager(), "DanmakuSimpleModeIntroductionPanel");
                idle();
                save("feed-DanmakuSimpleModeIntroductionPanel", activity, panel.requireDialog());
                // The lower view is looked up by a raw numeric id rather than an R field; the text
                // must sit above it.
                assertAbove("text", panel.requireView().findViewById(R.id.c3h), panel.requireView().findViewById(2131366837));
                assertReadable("got it", panel.requireView().findViewById(R.id.c3g));
            });
            look("feed-DanmakuSmartSwitchIntroductionPanel", () -> {
                MainActivity activity = app();
                DanmakuSmartSwitchIntroductionPanel panel = new DanmakuSmartSwitchIntroductionPanel();
                panel.show(activity.getSupportFragmentManager(), "DanmakuSmartSwitchIntroductionPanel");
                idle();
                save("feed-DanmakuSmartSwitchIntroductionPanel", activity, panel.requireDialog());
                assertReadable("got it", panel.requireView().findViewById(R.id.c3k));
            });
            look("feed-DanmakuDetailPanel", () -> {
                MainActivity activity = app();
                // An empty fragment with no view is committed at once so that it is already
                // attached when the feed model is handed to the panel as the item's fragment.
                Fragment item = new Fragment();
                activity.getSupportFragmentManager().beginTransaction().add(item, "item").commitNow();
                DanmakuDetailModel model = new DanmakuDetailModel();
                model.feedModel = new DanmakuFeedModel(aweme("7001"), item, "homepage_hot", 0);
                DanmakuDetailPanel panel = new DanmakuDetailPanel(model);
                panel.show(activity.getSupportFragmentManager(), "danmaku_detail");
                idle();
                save("feed-DanmakuDetailPanel", activity, panel.requireDialog());
                assertShown("panel", panel.requireView());
            });
            look("feed-DanmakuInputFragmentNew", () -> {
                MainActivity activity = app();
                Fragment host = new Fragment();
                // The host goes into the content container so that the input fragment has an
                // attached host fragment to be shown from.
                activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host, "host").commitNow();
                IDanmakuService service = DanmakuService.getService();
                // The cast assumes these params give the portrait fragment; any other type throws
                // ClassCastException, which look records for this screen only.
                DanmakuPortraitFragment input = (DanmakuPortraitFragment) service.createInputFragment(
                        new DanmakuInputParams(aweme("7004"), "homepage_hot", 1, true, null));
                service.showInputFragment(input, host);
                idle();
                save("feed-DanmakuInputFragmentNew", activity, input.requireDialog());
                assertShown("input", input.requireView());
            });
            look("feed-OptionsHeaderView", () -> {
                MainActivity activity = app();
                // OptionsHeaderView is a plain view rather than a dialog, so it is added to the
                // content container at full width and its own height, and save gets only the
                // activity.
                OptionsHeaderView sheet = new OptionsHeaderView(activity, aweme("7001"), "homepage_hot", null);
                ((ViewGroup) activity.findViewById(android.R.id.content)).addView(sheet,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                idle();
                save("feed-OptionsHeaderView", activity);
            });
        } finally {
            // Runs even when a screen above fails in a way look does not catch, so the shared
            // config never stays changed.
            config.isShieldEnable = false;
            config.shieldWordsV2 = null;
        }
    }
    /**
     * Screens from the other bundled modules, each opened with only what its constructor or intent
     * needs.
     */
    @Test
    public void bytedanceOther() {
        look("bytedance-other-FixedUploadFileFragment", () -> {
            MainActivity activity = app();
            FixedUploadFileFragment upload = new FixedUploadFileFragment();
            // The fragment has no view and is only committed so it is attached; hostContext is set
            // after the commit and before the chooser is launched.
            activity.getSupportFragmentManager().beginTransaction().add(upload, "upload").commitNow();
            upload.hostContext = activity;
            // Headless: what shows is its question before a video capture.
            upload.launchFileChooser(uris -> Unit.INSTANCE, new String[]{"video/*"}, true, false);
            // The dialog is read straight after the call, with no idle in between, so it must be
            // shown during launchFileChooser itself. getLatestDialog returns the AlertDialog most
            // recently shown, or null if none was shown.
            AlertDialog question = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            save("bytedance-other-FixedUploadFileFragment", activity, question);
            assertReadable("title", question.findViewById(android.R.id.message));
        });
        look("bytedance-other-CameraAppWidgetGuideDialog", () -> {
            MainActivity activity = app();
            CameraAppWidgetGuideDialog dialog = new CameraAppWidgetGuideDialog(activity, "camera_page");
            // Shown directly on the activity's window; save gets the dialog itself.
            dialog.show();
            // Its guide body is not in the first commit: only the sheet's window shows.
            save("bytedance-other-CameraAppWidgetGuideDialog", activity, dialog);
        });
        look("bytedance-other-TaskPageWidgetGuideDialog", () -> {
            MainActivity activity = app();
            TaskPageWidgetGuideDialog dialog = new TaskPageWidgetGuideDialog(activity, true);
            dialog.show();
            save("bytedance-other-TaskPageWidgetGuideDialog", activity, dialog);
            // guideLayout is read as a field on the dialog and must be visible after show().
            assertShown("guide", dialog.guideLayout);
        });
        look("bytedance-other-AnnieProActivity", () -> {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnnieProActivity.class)
                    .putExtra("schema", "sslocal://annie_pro?url=https%3A%2F%2Fexample.com&start_page=home");
            AnnieProActivity activity = Robolectric.buildActivity(AnnieProActivity.class, intent).setup().get();
            save("bytedance-other-AnnieProActivity", activity);
            // The view with id rg must be as tall as the whole window.
            assertEquals(activity.getWindow().getDecorView().getHeight(), ((View) activity.findViewById(R.id.rg)).getHeight());
        });
    }

    /**
     * Account, share, music and teenager-protection screens.
     */
    @Test
    public void awemeAC() {
        look("aweme-a-c-ModifyMobileStatusActivity", () -> {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyMobileStatusActivity.class)
                    .putExtra("enter_from", "settings").putExtra("tea_common_params", "{}");
            ModifyMobileStatusActivity activity = Robolectric.buildActivity(ModifyMobileStatusActivity.class, intent).setup().get();
            save("aweme-a-c-ModifyMobileStatusActivity", activity);
            assertReadable("close", activity.findViewById(R.id.primary_close_btn));
            assertReadable("revoke", activity.findViewById(R.id.underline_revoke_btn));
        });
        look("aweme-a-c-SaaSBindOriginPhoneDetailFragment", () -> {
            // Its bind-flow activity is not in the first commit: a plain activity holds it.
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // The fragment is given enter_from and a verified flag in its arguments, set before
            // the commit so it reads them when it is created.
            SaaSBindOriginPhoneDetailFragment fragment = new SaaSBindOriginPhoneDetailFragment();
            Bundle args = new Bundle();
            args.putString("enter_from", "settings");
            args.putBoolean("verified", true);
            fragment.setArguments(args);
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            save("aweme-a-c-SaaSBindOriginPhoneDetailFragment", activity);
            // The title bar's start icon, which is the back button, must show.
            assertShown("back", ((DuxNormalTitleBar) fragment.requireView().findViewById(R.id.header_view)).getStartIcon());
        });
        look("aweme-a-c-AccountPrivacyDialogV2", () -> {
            MainActivity activity = app();
            // No built class makes it: its constructor is protected.
            java.lang.reflect.Constructor<AccountPrivacyDialogV2> make = AccountPrivacyDialogV2.class.getDeclaredConstructor();
            // setAccessible lets newInstance call the protected constructor from this package; any
            // reflective failure is thrown out of the lambda and recorded by look.
            make.setAccessible(true);
            AccountPrivacyDialogV2 dialog = make.newInstance();
            dialog.show(activity.getSupportFragmentManager(), "privacy");
            idle();
            // The shot uses the dialog most recently recorded by Robolectric's ShadowDialog rather
            // than the fragment's own dialog.
            save("aweme-a-c-AccountPrivacyDialogV2", activity, ShadowDialog.getLatestDialog());
        });
        look("aweme-a-c-InviteEnterpriseUserTextTokenShareDialog", () -> {
            MainActivity activity = app();
            ShareParams2 params = new ShareParams2();
            // The share params carry only a platform and a title before they are handed to the
            // dialog.
            params.setPlatform("qq");
            params.setTitle("Invite");
            InviteEnterpriseUserTextTokenShareDialog dialog = new InviteEnterpriseUserTextTokenShareDialog(activity, params);
            dialog.show();
            save("aweme-a-c-InviteEnterpriseUserTextTokenShareDialog", activity, dialog);
            assertReadable("title", dialog.findViewById(R.id.title));
            // The title must sit above the presenter's primary send item, and the secondary send
            // item's text must be readable.
            assertAbove("send items", dialog.findViewById(R.id.title), dialog.getPresenter().getPrimarySendItem());
            assertReadable("second send item", dialog.getPresenter().getSecondarySendItem().getTextView());
        });
        look("aweme-a-c-MusicClassifyFragmentV2", () -> {
            // Work scheduled on RxJava's IO scheduler runs on the calling thread instead, so data
            // requested while the fragment starts has arrived before the shot.
            // RxJavaPlugins.reset() in finally restores every hook for later screens.
            RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
            try {
                // Its choose-music activity is not in the first commit: a plain activity holds it.
                FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
                MusicClassifyFragmentV2 fragment = new MusicClassifyFragmentV2();
                Bundle args = new Bundle();
                // The request is stored under the class's full name as the argument key, wrapping
                // a ChooseMusicRequest built with true.
                args.putSerializable(MusicClassifyRequest.class.getName(), new MusicClassifyRequest(new ChooseMusicRequest(true)));
                fragment.setArguments(args);
                activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
                save("aweme-a-c-MusicClassifyFragmentV2", activity);
                // The title must sit above the status view.
                assertAbove("title", fragment.getTitleView(), fragment.getStatusView());
                assertReadable("title", fragment.getTitleView());
            } finally {
                RxJavaPlugins.reset();
            }
        });
        look("aweme-a-c-TeenagerProtectionToolsActivity", () -> {
            TeenagerProtectionToolsActivity activity = Robolectric.buildActivity(TeenagerProtectionToolsActivity.class).setup().get();
            save("aweme-a-c-TeenagerProtectionToolsActivity", activity);
            // The fragment in the container with this raw numeric id must have a TextView as its
            // root view; any other view type fails the cast.
            assertReadable("state", (TextView) activity.getSupportFragmentManager().findFragmentById(2131369532).getView());
        });
    }

    /**
     * Payment screens built straight from their launch intents; each is saved with no further
     * checks.
     */
    @Test
    public void pay() {
        look("pay-DyPayRooterActivity", () -> {
            // A view action with a URI carrying token and app_id values, plus an explicit
            // component for this activity, as a link routed to it would arrive.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("dypay://pay?token=t1&app_id=800"))
                    .setComponent(new ComponentName("com.ss.android.ugc.aweme", DyPayRooterActivity.class.getName()));
            save("pay-DyPayRooterActivity", Robolectric.buildActivity(DyPayRooterActivity.class, intent).setup().get());
        });
        look("pay-CJCloudUnionPayResultActivity", () -> {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CJCloudUnionPayResultActivity.class)
                    .putExtra("payData", "{\"tn\":\"T1\"}");
            save("pay-CJCloudUnionPayResultActivity", Robolectric.buildActivity(CJCloudUnionPayResultActivity.class, intent).setup().get());
        });
    }

    /**
     * Subscription, pager, localize debug and search screens.
     */
    @Test
    public void awemeDL() {
        look("aweme-d-l-CommonSubscribeSuccessPanel", () -> {
            // The holder's lazy config is replaced before the presenter is built, so the presenter
            // sees this config. finally installs SubscribeConfig(false, 0) for later screens.
            SubscribeConfigHolder.config = LazyKt.lazyOf(new SubscribeConfig(true, 1));
            try {
                MainActivity activity = app();
                NoticePopPanelViewModel viewModel = new NoticePopPanelViewModel();
                // The popup has one category holding one subcategory, plus a title, a prompt and a
                // confirmation text; the panel params name this caller "screens".
                PanelParamsHolder params = new PanelParamsHolder(new PopupInfo(new Category(Collections.singletonList(
                        new Subcategory("31", "Likes"))), "Title", "Turn one on", "All set"), new PanelParams("screens"));
                NoticePopPanelPresenter presenter = new NoticePopPanelPresenter(new PanelHost(activity, viewModel), params);
                // The popup layout is inflated with no parent and bound by the presenter, but it
                // is never attached to a window: only the panel that its positive button opens is
                // drawn.
                View pop = LayoutInflater.from(activity).inflate(presenter.getLayoutId(), null);
                presenter.bindView(pop);
                View positive = pop.findViewById(R.id.a4i);
                // The positive button is enabled before it is clicked, so the click runs the
                // presenter's handler with the button in its enabled state.
                positive.setEnabled(true);
                positive.performClick();
                idle();
                DialogFragment panel = null;
                // Takes the last CommonSubscribeSuccessPanel among the activity's fragments. If
                // the click opened none, panel stays null and the next line throws, which look
                // records.
                for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                    if (f instanceof CommonSubscribeSuccessPanel) {
                        panel = (DialogFragment) f;
                    }
                }
                save("aweme-d-l-CommonSubscribeSuccessPanel", activity, panel.requireDialog());
                // The expected top-to-bottom order is title, then subtitle, then the confirm
                // button.
                assertAbove("title", panel.requireView().findViewById(R.id.tv_title), panel.requireView().findViewById(R.id.lrj));
                assertAbove("subtitle", panel.requireView().findViewById(R.id.lrj), panel.requireView().findViewById(R.id.a4i));
                assertReadable("confirm", panel.requireView().findViewById(R.id.a4i));
            } finally {
                SubscribeConfigHolder.config = LazyKt.lazyOf(new SubscribeConfig(false, 0));
            }
        });
        look("aweme-d-l-QViewPager2Fragment", () -> {
            MainActivity activity = app();
            QViewPager2Fragment page = new QViewPager2Fragment();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            save("aweme-d-l-QViewPager2Fragment", activity);
            assertShown("page", page.requireView());
        });
        look("aweme-d-l-LocalizeLogDatabaseInfoDialogFragment", () -> {
            MainActivity activity = app();
            // A null path gives an in-memory database that is dropped with the object. It gets a
            // two-column table with two rows, so the debug table has rows to list.
            SQLiteDatabase db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE follow (uid TEXT, sync_time INTEGER)");
            db.execSQL("INSERT INTO follow VALUES ('u1', 0), ('u2', 1700000000000)");
            LogTableInfo info = new LogTableInfo();
            info.tableName = "follow";
            info.database = db;
            LocalizeLogDatabaseInfoDialogFragment sheet = new LocalizeLogDatabaseInfoDialogFragment(info);
            sheet.show(activity.getSupportFragmentManager(), "sheet");
            idle();
            save("aweme-d-l-LocalizeLogDatabaseInfoDialogFragment", activity, sheet.requireDialog());
            // The table fragment lives in the sheet's child manager under the container id fki.
            // Clicking its first row opens a detail dialog in the table's own child manager under
            // "localize_row_detail".
            LocalizeDebugTableFragment table = (LocalizeDebugTableFragment) sheet.getChildFragmentManager().findFragmentById(R.id.fki);
            assertShown("table", table.requireView());
            table.recyclerView.getChildAt(0).performClick();
            idle();
            DialogFragment detail = (DialogFragment) table.getChildFragmentManager().findFragmentByTag("localize_row_detail");
            // The sheet's dialog goes first and the row detail opened over it second.
            save("aweme-d-l-LocalizeRowDataDetailDialog", activity, sheet.requireDialog(), detail.requireDialog());
            assertShown("row detail", detail.requireView());
        });
        look("aweme-d-l-LocalizeDetailDisplayDialog", () -> {
            MainActivity activity = app();
            LocalizeDetailDisplayDialog dialog = new LocalizeDetailDisplayDialog();
            // The provider supplies one row item, so the item list at feh has something to draw.
            dialog.setProvider(() -> Collections.singletonList(new RowItem("db", "localize.db")));
            dialog.show(activity.getSupportFragmentManager(), "detail");
            idle();
            save("aweme-d-l-LocalizeDetailDisplayDialog", activity, dialog.requireDialog());
            assertShown("items", dialog.requireView().findViewById(R.id.feh));
        });
    }

    /**
     * Nearby, side panel, bottom sheet, notice and text sticker screens.
     */
    @Test
    public void awemeMZ() {
        look("aweme-m-z-MainPageNearByFragment", () -> {
            MainActivity activity = app();
            MainPageNearByFragment page = new MainPageNearByFragment();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            idle();
            save("aweme-m-z-MainPageNearByFragment", activity);
            // cityLabel is a field on the page that must be readable once the looper has run.
            assertReadable("city", page.cityLabel);
        });
        look("aweme-m-z-SideInfoPanel", () -> {
            MainActivity activity = app();
            SideInfoViewModel viewModel = new SideInfoViewModel();
            TextView content = new TextView(activity);
            content.setText("Side info");
            // The content view is set on the view model before the view model is given to the
            // panel, and both happen before show.
            viewModel.setContentView(content);
            SideInfoPanel panel = new SideInfoPanel();
            panel.setViewModel(viewModel);
            panel.show(activity.getSupportFragmentManager(), "side_info");
            idle();
            save("aweme-m-z-SideInfoPanel", activity, panel.requireDialog());
            assertReadable("content", content);
        });
        look("aweme-m-z-ViewPagerBottomSheetDialog", () -> {
            MainActivity activity = app();
            ViewPagerBottomSheetDialog dialog = new ViewPagerBottomSheetDialog(activity, 0);
            TextView content = new TextView(activity);
            content.setText("Sheet");
            // A plain TextView is the sheet's whole content; the design_bottom_sheet container
            // that wraps it must have a background.
            dialog.setContentView(content);
            dialog.show();
            save("aweme-m-z-ViewPagerBottomSheetDialog", activity, dialog);
            assertReadable("content", content);
            assertNotNull(dialog.findViewById(R.id.design_bottom_sheet).getBackground());
        });
        look("aweme-m-z-NoticeMuteOptionExpandDialog", () -> {
            MainActivity activity = app();
            NoticeMuteOptionExpandDialog dialog = new NoticeMuteOptionExpandDialog(activity, "Mute notices", "Mute this account's notices?",
                    "Mute", "Cancel", option -> Unit.INSTANCE, android.R.drawable.ic_dialog_info);
            dialog.show();
            save("aweme-m-z-NoticeMuteOptionExpandDialog", activity, dialog);
            assertAbove("title", dialog.findViewById(R.id.uy), dialog.findViewById(R.id.d43));
            assertAbove("message", dialog.findViewById(R.id.d43), dialog.findViewById(R.id.cep));
            assertReadable("primary", dialog.findViewById(R.id.cep));
        });
        look("aweme-m-z-TextBottomSheetDialogFragment", () -> {
            MainActivity activity = app();
            TextInteractionStickerStruct trending = new TextInteractionStickerStruct();
            trending.type = 3;
            trending.hotspotInfo = new TextInteractionStickerStruct.HotspotInfo();
            trending.hotspotInfo.hotspotText = "topic-x";
            Bundle args = new Bundle();
            // The struct list is passed as an ArrayList because putSerializable needs a
            // Serializable value. It holds one struct of type 3 that carries hotspot text.
            args.putSerializable("TextInteractionStickerStruct", new ArrayList<>(Collections.singletonList(trending)));
            TextBottomSheetDialogFragment sheet = new TextBottomSheetDialogFragment(new InteractStickerParams());
            sheet.setArguments(args);
            sheet.show(activity.getSupportFragmentManager(), "text");
            idle();
            save("aweme-m-z-TextBottomSheetDialogFragment", activity, sheet.requireDialog());
            assertShown("list", sheet.requireView().findViewById(R.id.lfb));
            // A sheet over the page, which shows dimmed behind it.
            assertTrue((sheet.requireDialog().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0);
        });
    }

    @Test
    public void searchAd() {
        look("search-ad-GoodFilterBoardDialog", () -> {
            MainActivity activity = app();
            GoodFilterBoardDialog dialog = new GoodFilterBoardDialog(activity);
            LinearLayout content = new LinearLayout(activity);
            // Full width and zero height: the content gets its height only from the dialog, which
            // is why the board is checked as shown after show().
            content.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            // The same view is passed both as the dialog's content view and as its content layout.
            dialog.setContentView(content);
            dialog.setContentLayout(content);
            dialog.show();
            // Moves the main looper's clock forward by one second and runs whatever falls due, so
            // tasks posted with delays of up to one second have run before the shot.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            save("search-ad-GoodFilterBoardDialog", activity, dialog);
            assertShown("board", content);
        });
        // Each pair holds a screen name and an entrance value. A null entrance makes that screen
        // take the result-page path instead of an entrance event.
        String[][] entrances = {{"search-ad-FloatHalfPanel", "search_keyboard"}, {"search-ad-FullPanel", "search_mid_full_page"},
                {"search-ad-PopupHalfPanel", null}};
        for (String[] entrance : entrances) {
            // Each loop pass gets its own entrance variable, so each lambda keeps its own pair
            // even though look runs it inside the loop.
            look(entrance[0], () -> {
                MainActivity activity = app();
                Fragment fragment = new Fragment();
                activity.getSupportFragmentManager().beginTransaction().add(fragment, "search").commitNow();
                SearchContext context = new SearchContext(activity, fragment);
                VosComponentImpl component = new VosComponentImpl(context);
                if (entrance[1] == null) {
                    // Result path: the search type is set to 0 and results are marked visible
                    // before the panel opens from "search_res_bottom" with false.
                    context.getIntermediateViewModel().searchTypeData.setValue(0);
                    component.getVosViewModel().isResultVisible().setValue(true);
                    component.openPanel("search_res_bottom", false);
                } else {
                    component.getVosViewModel().getEntranceEvent().setValue(new EntranceInfo(entrance[1]));
                    // The entrance is published first, and the second argument is true only for
                    // the "search_mid_full_page" entrance.
                    component.openPanel(null, entrance[1].equals("search_mid_full_page"));
                }
                save(entrance[0], activity);
                // The container of whichever UI module the component opened last must be shown.
                assertShown("panel", component.getCurrentUiModule().getContainer());
            });
        }
    }
}
