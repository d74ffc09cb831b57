package com.ss.android.ugc.aweme.feed.seekbar.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.ViewModel;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.projectscreen_api.api.ICastService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import X.ProSeekBarState;

/** The feed seek bar's cast component in the started app, with a cast service registered for the test. */
@RunWith(AppTestRunner.class)
public class FeedCastSeekBarComponentTest {
    /** Registered in src/test/resources/META-INF/services; counts the progress syncs. */
    public static class CountingCastService implements ICastService {
        static int syncs;

        public ViewModel getViewModel() { return null; }
        public boolean isCastSupported() { return true; }
        public void syncProgress() { syncs++; }
    }

    @Test
    public void progressSyncsTheCastUnlessTheBarIsDragged() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(CountingCastService.class, ICastService.getInstance().getClass());
        TestSeekBarContext context = new TestSeekBarContext(activity);
        ProSeekBarState state = context.state;
        FeedCastSeekBarComponent component = new FeedCastSeekBarComponent(context, activity);
        CountingCastService.syncs = 0;

        component.getProgressObserver().onChanged(0.3f);
        assertEquals(1, CountingCastService.syncs);
        state.isDragging().setValue(true);
        component.getProgressObserver().onChanged(0.4f);
        assertEquals(1, CountingCastService.syncs);
        // During a drag the seek callbacks sync, and leave the event to the bar.
        assertFalse(component.onSeekStart());
        assertFalse(component.onSeekProgress(0.5f));
        assertEquals(3, CountingCastService.syncs);
        component.onFragmentPanelChanged(null, null);
    }
}
