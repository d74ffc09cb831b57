/*
 * Checks the feed item's bottom presenter through a Kiwi UI manager on the started main activity:
 * binding, page selection signals from the item's view model, and unbinding. Bottom records each
 * callback as a string in calls, so the test can check both the order and the count of calls.
 * BottomModule hands that one presenter to the manager and gives it a plain frame as its view. The
 * root view must be attached to the activity, and the main looper idled, before the bound state
 * can be read.
 */
package com.ss.android.ugc.aweme.feed.lynx.bottom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedItemFragmentVM;
import com.ss.android.ugc.aweme.kiwi.presenter.QIPresenter;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** A feed item's bottom presenter, bound by the item's Kiwi UI manager and told of page selection by the item's view model. */
@RunWith(AppTestRunner.class)
public class VideoBottomFeedPresenterTest {
    /**
     * The overrides do not call the superclass methods; each one only appends a string to calls.
     */
    static final class Bottom extends VideoBottomFeedPresenter {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onSyncBind(com.ss.android.ugc.aweme.kiwi.model.QModel model) {
            // By the time onSyncBind runs, aweme has been set on the presenter, so each entry
            // names the bound item's aid.
            calls.add("bind " + aweme.aid);
        }

        @Override
        public void onPageSelected() {
            calls.add("selected");
        }

        @Override
        public void onPageUnselected() {
            calls.add("unselected");
        }
    }

    static final class BottomModule extends QUIModule {
        final Bottom bottom = new Bottom();

        @Override
        public QIPresenter presenter() {
            return bottom;
        }

        @Override
        public View onCreateView(Context context, ViewGroup parent) {
            return new FrameLayout(context);
        }
    }

    @Test
    public void bindsOnTheMainLoopAndFollowsPageSelection() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow adds the fragment synchronously, so it is attached before the manager and the
        // view model provider use it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "item").commitNow();
        BottomModule module = new BottomModule();
        QUIManager manager = new QUIManager();
        // The same fragment is set on the params below, so the view model fetched from it later is
        // the one the presenter observes.
        manager.init(module, activity, fragment);
        // The item's view is on screen, so its async bind step runs.
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(manager.rootView());
        Aweme aweme = new Aweme();
        aweme.aid = "7";
        VideoItemParams params = VideoItemParams.newBuilder().setAweme(aweme).setEventType("homepage_hot")
                .setFeedItemFragment(fragment);

        // bind alone is not enough to read the state; idling the main looper runs the async bind
        // step.
        manager.bind(BottomModule.class, params);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(module.bottom.attached);
        assertSame(aweme, module.bottom.aweme);
        assertEquals("homepage_hot", module.bottom.eventType);

        // ViewModelProvider on the fragment returns the fragment-scoped instance, the same one the
        // presenter subscribed to.
        FeedItemFragmentVM vm = new ViewModelProvider(fragment).get(FeedItemFragmentVM.class);
        vm.pageSelectedLiveData.setValue(true);
        // The test runs on the main thread and the fragment is active, so each setValue is
        // delivered at once: true gives selected and false gives unselected.
        vm.pageSelectedLiveData.setValue(false);
        // The observer is registered once, however often the item is bound.
        assertEquals(List.of("bind 7", "bind 7", "selected", "unselected"), module.bottom.calls);

        // After unbind, the presenter reports that it is no longer attached.
        manager.unbind(BottomModule.class);
        assertFalse(module.bottom.attached);
    }
}
