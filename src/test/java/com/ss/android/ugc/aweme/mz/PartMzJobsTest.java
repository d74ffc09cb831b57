/*
 * Reaches several app jobs the way the app does. A page's JS bridge call "updateNavBar" posts on
 * the default EventBus. The side info panel is shown as a dialog fragment. The forest config
 * service comes from ServiceManager. The notice fetch helper handles errors. Each UI test idles
 * the main looper after acting, so posted work has run before the checks.
 */
package com.ss.android.ugc.aweme.mz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.SideInfoViewModel;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ss.android.ugc.aweme.base.api.exceptions.server.ApiServerException;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.notification.util.NoticeDataFetchHelper;
import com.ss.android.ugc.aweme.res.ForestConfigSeriveImpl;
import com.ss.android.ugc.aweme.res.IForestConfigService;

import com.bytedance.ies.web.jsbridge.IESJsBridge;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.projectscreen_api.widget.sidepanel.SideInfoPanel;
import com.ss.android.ugc.aweme.projectscreen_api.widget.sidepanel.SideSheetPanelDialog;
import com.ss.android.ugc.lifeservices.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import shared.NavBarUpdateEvent;

/** Jobs of the app modules m to z, reached the way the app reaches them. */
@RunWith(AppTestRunner.class)
public class PartMzJobsTest {
    /**
     * Registered on the default EventBus only for the length of one bridge call; it keeps each
     * NavBarUpdateEvent it receives.
     */
    public static class NavBarSubscriber {
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void onEvent(NavBarUpdateEvent event) {
            events.add(event);
        }
    }

    @Test
    public void pageCallsUpdateNavBarByNameAndTheEventIsPosted() throws Exception {
        // The WebView's activity is only built, not set up.
        IESJsBridge bridge = new IESJsBridge(new WebView(Robolectric.buildActivity(Activity.class).get()));
        NavBarSubscriber subscriber = new NavBarSubscriber();
        EventBus.getDefault().register(subscriber);
        List<String> answers = new ArrayList<>();
        try {
            bridge.call("updateNavBar", new JSONObject("{\"topbar_type\":\"light\"}"), a -> answers.add(a.toString()));
        } finally {
            // Unregistering in finally keeps the subscriber off the shared default bus even when
            // the call throws.
            EventBus.getDefault().unregister(subscriber);
        }
        // Exactly one answer came back, with code 1, an empty msg and null data, and exactly one
        // event was posted.
        assertEquals("[{\"code\":1,\"msg\":\"\",\"data\":null}]", answers.toString());
        assertEquals(1, subscriber.events.size());
    }

    private static SideInfoPanel showPanel(AppCompatActivity activity, SideInfoViewModel viewModel) {
        SideInfoPanel panel = new SideInfoPanel();
        // When no view model is given, the panel is shown without one, which the last panel test
        // relies on.
        if (viewModel != null) {
            panel.setViewModel(viewModel);
        }
        panel.show(activity.getSupportFragmentManager(), "side_info");
        // executePendingTransactions creates the dialog now, and idling the looper runs anything
        // the show posted.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return panel;
    }

    @Test
    public void sideInfoPanelShowsItsContentAndAnOutsideTouchCancelsIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SideInfoViewModel viewModel = new SideInfoViewModel();
        TextView content = new TextView(activity);
        viewModel.setContentView(content);
        SideInfoPanel panel = showPanel(activity, viewModel);

        Dialog dialog = panel.getDialog();
        assertTrue(dialog instanceof SideSheetPanelDialog);
        assertTrue(dialog.isShowing());
        // The panel moves the view model's content view into its own content container.
        assertSame(panel.getContentContainer(), content.getParent());

        // A click on R.id.lm_ dismisses the dialog once the looper has run.
        dialog.findViewById(R.id.lm_).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sideInfoPanelWithoutViewModelClosesAtOnce() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SideInfoPanel panel = showPanel(activity, null);
        // Passes when no dialog was made or when the dialog is no longer showing.
        assertFalse(panel.getDialog() != null && panel.getDialog().isShowing());
    }

    @Test
    public void forestConfigIsTheRegisteredServiceAndPointsAtTheCdn() {
        IForestConfigService service = ServiceManager.get().getService(IForestConfigService.class);
        assertTrue(service instanceof ForestConfigSeriveImpl);
        // The service from ServiceManager and the static getService hand out the same forest
        // object.
        assertSame(service.getForest(), ForestConfigSeriveImpl.getService().getForest());
        assertEquals("https://cdn.example/obj/gurd-source/", service.getResourceBaseUrl());
        assertEquals("web_offline", service.getGeckoAccessKey());
    }

    @Test
    public void noticeFetchErrorsAreToldToTheUser() {
        NoticeDataFetchHelper helper = new NoticeDataFetchHelper();
        // Message what 1 carrying an ApiServerException shows the exception's message as a toast.
        helper.getMHandler().obtainMessage(1, new ApiServerException(2, "too many requests")).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("too many requests", ShadowToast.getTextOfLatestToast());

        // Of these two errors only one adds a toast, bringing the count to two, and the latest
        // toast reads "Text"; the test does not show which of the two produced it.
        helper.getMHandler().obtainMessage(1, new ApiServerException(2, "")).sendToTarget();
        helper.getMHandler().obtainMessage(1, new IllegalStateException("offline")).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Text", ShadowToast.getTextOfLatestToast());
    }
}
