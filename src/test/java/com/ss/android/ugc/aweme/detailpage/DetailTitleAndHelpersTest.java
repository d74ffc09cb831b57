/*
 * Exercises four detail-page helpers under Robolectric. BaseTitlePresenter is bound to a
 * hand-built view tree carrying the ids it looks up. It is then driven through BaseDetailRootVM
 * and BaseTitleVM, which the test fetches from the activity's ViewModelStore; the assertions show
 * the presenter observes those same instances. NearbyGuideManager, SafeHandler and
 * OnCreateLifecycleObserver are tied to an activity whose lifecycle the test runs through to
 * destroy. DetailCoverScaleUpConfig is read from an Aweme with video and from none.
 */
package com.ss.android.ugc.aweme.detailpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.locallife.aweme.groupon.basic.utils.OnCreateLifecycleObserver;
import com.bytedance.locallife.aweme.groupon.bizmodule.halfdialog.window.NearbyGuideManager;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.base.SafeHandler;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.base.ui.RemoteImageView;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.Video;
import com.ss.android.ugc.aweme.detail.extensions.anim.DetailCoverScaleUpConfig;
import com.ss.android.ugc.aweme.detailpage.base.business.BaseDetailRootVM;
import com.ss.android.ugc.aweme.detailpage.base.components.title.BaseTitlePresenter;
import com.ss.android.ugc.aweme.detailpage.base.components.title.BaseTitleVM;
import com.ss.android.ugc.lifeservices.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The detail page's title bar, and the lifecycle-bound helpers of the local-life pages. */
@RunWith(AppTestRunner.class)
public class DetailTitleAndHelpersTest {
    public static class Subscriber {
        @Subscribe
        public void onEvent(String event) {
        }
    }

    /**
     * The id is set before the view joins the tree, so the presenter's lookups by id find it;
     * returning the typed view lets the caller keep a reference.
     */
    private static <T extends View> T add(FrameLayout root, T view, int id) {
        view.setId(id);
        root.addView(view);
        return view;
    }

    @Test
    public void titleFollowsTheHeaderScrollAndItsBarExpandsThePage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View back = add(root, new View(activity), R.id.iv_back);
        add(root, new View(activity), R.id.in4);
        FrameLayout container = add(root, new FrameLayout(activity), R.id.title_container);
        TextView title = add(root, new TextView(activity), R.id.tv_title);
        RemoteImageView avatar = add(root, new RemoteImageView(activity), R.id.eb0);
        ConstraintLayout bar = add(root, new ConstraintLayout(activity), R.id.bkp);
        new BaseTitlePresenter().bind(null, root, null);
        // Before any scroll value arrives, the title is fully transparent and its container is
        // gone.
        assertEquals(0f, title.getAlpha(), 0f);
        assertEquals(View.GONE, container.getVisibility());

        ViewModelProvider provider = new ViewModelProvider(activity.getViewModelStore(), new ViewModelProvider.NewInstanceFactory());
        // At offset 1 the title turns opaque, the avatar transparent and the container visible; at
        // 0.3 the container hides again. The test pins only these two values, not where the switch
        // lies.
        provider.get(BaseDetailRootVM.class).headerScrollOffsetPercent.setValue(1f);
        assertEquals(1f, title.getAlpha(), 0f);
        assertEquals(0f, avatar.getAlpha(), 0f);
        assertEquals(View.VISIBLE, container.getVisibility());
        provider.get(BaseDetailRootVM.class).headerScrollOffsetPercent.setValue(0.3f);
        assertEquals(View.GONE, container.getVisibility());

        provider.get(BaseTitleVM.class).titleText.setValue("Hotpot");
        assertEquals("Hotpot", title.getText().toString());
        // A click on the bar writes TRUE to the same BaseTitleVM's expanded value, and a click on
        // the back view finishes the activity.
        bar.performClick();
        assertEquals(Boolean.TRUE, provider.get(BaseTitleVM.class).expanded.getValue());
        back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void guideManagerAndSafeHandlerDropWorkOnceTheOwnerIsDestroyed() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        NearbyGuideManager manager = new NearbyGuideManager(controller.get());
        SafeHandler handler = new SafeHandler(controller.get());
        boolean[] ran = new boolean[2];
        // Work is queued on the manager's handler and in its queue while the activity is still
        // alive; the array lets the lambdas record whether they ran.
        manager.handler.postDelayed(() -> ran[0] = true, 100);
        manager.pendingQueue.add("guide");
        controller.pause().stop().destroy();
        handler.post(() -> ran[1] = true);
        // Advancing the main looper's clock a full second passes the 100 ms delay, so the first
        // task would have run had destroy not dropped it. The second task, posted after destroy,
        // would otherwise run at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ran[0]);
        assertFalse(ran[1]);
        assertTrue(manager.pendingQueue.isEmpty());
    }

    @Test
    public void eventBusRegistrationFollowsTheOwnersLifecycle() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        Subscriber subscriber = new Subscriber();
        // The activity is already resumed, and a newly added lifecycle observer is replayed the
        // earlier events, so registration happens during this call.
        controller.get().getLifecycle().addObserver(new OnCreateLifecycleObserver(subscriber, controller.get()));
        assertTrue(EventBus.getDefault().isRegistered(subscriber));
        // EventBus.getDefault is process-wide, so a subscriber left registered here would carry
        // over into later tests.
        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(subscriber));
    }

    @Test
    public void coverScaleUpStartsFromTheVideosSizeAndCover() {
        Aweme aweme = new Aweme();
        aweme.aid = "7";
        Video video = new Video();
        video.width = 720;
        video.height = 1280;
        video.originCover = new UrlModel();
        aweme.video = video;
        DetailCoverScaleUpConfig config = new DetailCoverScaleUpConfig(null, aweme);
        assertEquals(720f, config.videoWidth, 0f);
        // The config keeps the video's own cover object, not a copy.
        assertSame(video.originCover, config.coverUrl);
        assertEquals("7", config.awemeId);
        DetailCoverScaleUpConfig none = new DetailCoverScaleUpConfig(null, null);
        // videoWidth is nullable: with no Aweme it stays null, so unboxing it unchecked would
        // throw.
        assertNull(none.videoWidth);
        assertNull(none.coverUrl);
    }
}
