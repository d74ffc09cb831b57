package com.ss.android.ugc.aweme;

import static com.ss.android.ugc.aweme.ScreenShots.assertReadable;
import static com.ss.android.ugc.aweme.ScreenShots.assertShown;
import static com.ss.android.ugc.aweme.ScreenShots.save;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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
    @Rule
    public final ErrorCollector errors = new ErrorCollector();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity app() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Looks at one screen; a screen that fails is told and the next one is looked at. */
    private void look(String name, ThrowingRunnable open) {
        errors.checkSucceeds(() -> {
            try {
                open.run();
            } catch (Throwable t) {
                throw new AssertionError(name + ": " + t, t);
            }
            return null;
        });
    }

    private interface ThrowingRunnable {
        void run() throws Throwable;
    }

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
        DQSGroupModule group = new DQSGroupModule(false,
                Collections.singletonList(new DanmakuGroupEntry("blocking_words", Collections.emptyMap())), true);
        QUIManager manager = new QUIManager();
        manager.init(group, activity, panel);
        manager.bind(DQSGroupModule.class, new VisibilityContext("homepage_hot", "click", null, null));
        ((ViewGroup) manager.rootView()).getChildAt(0).performClick();
        idle();
    }

    @Test
    public void feed() {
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
            });
            look("feed-DanmakuBlockingWordsListPortraitPanel", () -> {
                MainActivity activity = app();
                DanmakuQuickSettingPanel panel = new DanmakuQuickSettingPanel();
                panel.show(activity.getSupportFragmentManager(), "DanmakuSettingPanel");
                idle();
                clickBlockingWordsRow(activity, panel);
                DanmakuBlockingWordsListPortraitPanel list = (DanmakuBlockingWordsListPortraitPanel)
                        panel.getChildFragmentManager().findFragmentByTag("danmaku_shield_list_panel");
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
                clickBlockingWordsRow(activity, panel);
                DanmakuBlockingWordsListLandscapePanel list = (DanmakuBlockingWordsListLandscapePanel)
                        activity.getSupportFragmentManager().findFragmentByTag("DanmakuBlockingWordsListLandscapePanel");
                save("feed-DanmakuBlockingWordsListLandscapePanel", activity, panel.requireDialog(), list.requireDialog());
                assertReadable("title", list.requireView().findViewById(R.id.kk));
            });
            look("feed-DanmakuLandscapeSettingPanel", () -> {
                MainActivity activity = app();
                DanmakuService.getService().showLandscapeSettings(activity, aweme("7002"), "homepage_hot", "7002", null);
                idle();
                DanmakuLandscapeSettingPanel panel = (DanmakuLandscapeSettingPanel)
                        activity.getSupportFragmentManager().findFragmentByTag("DanLandscapeSetPanel");
                save("feed-DanmakuLandscapeSettingPanel", activity, panel.requireDialog());
                assertShown("speed", panel.getSpeedSeekBar());
            });
            look("feed-DanmakuPermissionPanel", () -> {
                MainActivity activity = app();
                DanmakuPermissionPanel panel = new DanmakuPermissionPanel();
                Bundle args = new Bundle();
                args.putInt("selectedIndex", 1);
                panel.setArguments(args);
                panel.show(activity.getSupportFragmentManager(), "DanmakuPermissionPanel");
                idle();
                save("feed-DanmakuPermissionPanel", activity, panel.requireDialog());
                assertReadable("title", panel.requireView().findViewById(R.id.cp4));
            });
            look("feed-DanmakuSimpleModeIntroductionPanel", () -> {
                MainActivity activity = app();
                DanmakuSimpleModeIntroductionPanel panel = new DanmakuSimpleModeIntroductionPanel();
                panel.show(activity.getSupportFragmentManager(), "DanmakuSimpleModeIntroductionPanel");
                idle();
                save("feed-DanmakuSimpleModeIntroductionPanel", activity, panel.requireDialog());
                assertReadable("text", panel.requireView().findViewById(R.id.c3h));
            });
            look("feed-DanmakuSmartSwitchIntroductionPanel", () -> {
                MainActivity activity = app();
                DanmakuSmartSwitchIntroductionPanel panel = new DanmakuSmartSwitchIntroductionPanel();
                panel.show(activity.getSupportFragmentManager(), "DanmakuSmartSwitchIntroductionPanel");
                idle();
                save("feed-DanmakuSmartSwitchIntroductionPanel", activity, panel.requireDialog());
                assertShown("panel", panel.requireView());
            });
            look("feed-DanmakuDetailPanel", () -> {
                MainActivity activity = app();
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
                activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host, "host").commitNow();
                IDanmakuService service = DanmakuService.getService();
                DanmakuPortraitFragment input = (DanmakuPortraitFragment) service.createInputFragment(
                        new DanmakuInputParams(aweme("7004"), "homepage_hot", 1, true, null));
                service.showInputFragment(input, host);
                idle();
                save("feed-DanmakuInputFragmentNew", activity, input.requireDialog());
                assertShown("input", input.requireView());
            });
            look("feed-OptionsHeaderView", () -> {
                MainActivity activity = app();
                OptionsHeaderView sheet = new OptionsHeaderView(activity, aweme("7001"), "homepage_hot", null);
                ((ViewGroup) activity.findViewById(android.R.id.content)).addView(sheet,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                idle();
                save("feed-OptionsHeaderView", activity);
            });
        } finally {
            config.isShieldEnable = false;
            config.shieldWordsV2 = null;
        }
    }
}
