/*
 * Binds FeedBottomVSBarPresenter to a container holding one stale child, first for an item without
 * a VS bar and then for one with a VsBarInfo. Only the second bind empties the container. Page
 * selection and unbind must then run without a bar view having been made.
 */
package com.ss.android.ugc.aweme.feed.quick.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.model.VsBarInfo;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The live VS bar presenter bound to a feed item of the started app. */
@RunWith(AppTestRunner.class)
public class FeedBottomVSBarPresenterTest {
    @Test
    public void barContainerIsClearedOnlyForAnItemWithABar() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        View stale = new View(activity);
        container.addView(stale);
        Aweme aweme = new Aweme();
        aweme.aid = "1";
        VideoItemParams params = VideoItemParams.newBuilder().setAweme(aweme).setEventType("homepage_hot");

        FeedBottomVSBarPresenter presenter = new FeedBottomVSBarPresenter();
        presenter.bind(params, container, null);
        // With no vsBar the bind leaves the stale child in place, yet still records the event
        // type.
        assertSame(stale, container.getChildAt(0));
        assertEquals("homepage_hot", presenter.getMEventType());

        aweme.vsBar = new VsBarInfo();
        // A minimal JSON object as content is enough for the presenter to treat the item as having
        // a bar.
        aweme.vsBar.content = "{}";
        presenter.bind(params, container, null);
        // The live module, which makes the bar's view, is absent: the container is left empty.
        assertEquals(0, container.getChildCount());
        // No bar view was made, so getLiveVSBar stays null; asyncPageSelected and unbind below
        // must cope with that.
        assertNull(presenter.getLiveVSBar());
        presenter.asyncPageSelected();
        presenter.unbind();
    }
}
