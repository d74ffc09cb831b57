package com.ss.android.ugc.aweme.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.ies.hunter.ability.IHunterAbility;
import com.bytedance.ies.hunter.ability.IHunterAbilityService;
import com.bytedance.ies.hunter.base.HunterContext;
import com.bytedance.ies.popviewmanager.BaseStateTask;
import com.bytedance.ies.popviewmanager.IPopViewRegistry;
import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.bytedance.ies.popviewmanager.Trigger;
import com.bytedance.ies.xbridge.event.EventCenter;
import com.bytedance.ies.xbridge.event.Js2NativeEvent;
import com.bytedance.services.apm.api.EnsureManager;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuRefreshAbility;
import com.ss.android.ugc.aweme.feed.detail_page_panel.model.DetailPagePanelViewModel;
import com.ss.android.ugc.aweme.feed.detail_page_panel.quick.module.OptPresenter;
import com.ss.android.ugc.aweme.feed.helper.citycard.CityCardVideoMaskHelper;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.screenshot_panel.framework.ScreenshotPanelViewModel;
import com.ss.android.ugc.aweme.feed.screenshot_panel.register.ScreenshotLightWeightPopViewTask;
import com.ss.android.ugc.aweme.feed.screenshot_panel.register.ScreenshotPanelPopViewTrigger;
import com.ss.android.ugc.aweme.feed.service.ISequenceItemProviderService;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Feed jobs of the started app, each reached the way the app reaches it. */
@RunWith(AppTestRunner.class)
public class FeedJobsTest {
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Fragment addFragment(MainActivity activity) {
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "item").commitNow();
        return fragment;
    }

    @Test
    public void danmakuAbilityRefreshesTheListOfItsPageOnly() {
        IHunterAbility ability = ServiceManager.get().getService(IHunterAbilityService.class).getAbilityList().get(0);
        assertTrue(ability.matchRules(new HunterContext(Uri.parse("aweme://hunter?url=danmu_manager_page"))));
        assertFalse(ability.matchRules(new HunterContext(Uri.parse("aweme://hunter?url=comment_page"))));
        assertFalse(ability.matchRules(null));

        ability.onHunterBind(new HunterContext(Uri.parse("aweme://hunter?url=danmu_manager_page")));
        EventCenter.onJsEvent(new Js2NativeEvent("danmu_list_status_change", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DanmakuRefreshAbility.Companion.getRefreshLiveData().getValue() != null);

        int reports = EnsureManager.reports().size();
        ((DanmakuRefreshAbility) ability).onReceiveJsEvent(new Js2NativeEvent("other", null));
        assertEquals(reports + 1, EnsureManager.reports().size());
        assertTrue(ServiceManager.get().getService(ISequenceItemProviderService.class).getProvidedItems().isEmpty());
    }

    @Test
    public void cityCardMaskHidesAndPublishesItsState() {
        MainActivity activity = start();
        Fragment fragment = addFragment(activity);
        View mask = new View(activity);
        new CityCardVideoMaskHelper(mask, fragment).hideMask(mask);
        assertEquals(View.GONE, mask.getVisibility());
        CityCardVideoMaskHelper.VideoMaskStatus status = new ViewModelProvider(fragment).get(CityCardVideoMaskHelper.VideoMaskStatus.class);
        assertEquals(Boolean.FALSE, ((MutableLiveData<?>) status.visibleState.getValue()).getValue());
    }

    @Test
    public void optPresenterTurnsOnTheOptimizedPanel() {
        MainActivity activity = start();
        Fragment fragment = addFragment(activity);
        QUIManager manager = new QUIManager();
        manager.attachFragment(fragment);
        new OptPresenter().bind(VideoItemParams.newBuilder(), new View(activity), manager);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, new ViewModelProvider(fragment).get(DetailPagePanelViewModel.class).optimizeEnabled.getValue());
    }

    @Test
    public void screenshotPanelShowsTheInjectedScreenshot() {
        MainActivity activity = start();
        ScreenshotLightWeightPopViewTask task = new ScreenshotLightWeightPopViewTask();
        PopViewManager.addRegistry(new IPopViewRegistry() {
            public String getId() { return "screenshot_light_weight"; }
            public int getPriority() { return 1; }
            public Trigger getTrigger() { return ScreenshotPanelPopViewTrigger.INSTANCE; }
            public BaseStateTask getTask() { return task; }
        });
        assertNull(task.showPopView(PopViewContext.build(activity, activity)));

        PopViewManager.inject(activity, new String[] {ScreenshotPanelPopViewTrigger.INSTANCE.getTag()}, () -> "/sdcard/shot.png");
        assertTrue(PopViewManager.trigger(PopViewContext.build(activity, activity), ScreenshotPanelPopViewTrigger.INSTANCE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/sdcard/shot.png", new ViewModelProvider(activity).get(ScreenshotPanelViewModel.class).screenshotPath.getValue());
    }
}
