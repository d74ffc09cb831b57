/*
 * Checks when the hot-comment guide component marks an item for its guide. The test feeds play
 * progress into the fragment's QPlayVM and reads the marked aid from OlderGuideVM.
 * HotCommentGuideSettings holds its config statically, so resetSettings puts one back after each
 * test.
 */
package com.ss.android.ugc.aweme.feed.older_guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.comment.model.Comment;
import com.ss.android.ugc.aweme.detail.panel.DetailFragmentPanel;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.FeedPlayProgressParam;
import com.ss.android.ugc.aweme.feed.play.QPlayVM;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import shared.HotCommentGuideSettings;

/** The hot-comment guide component on a feed page, fed by its fragment's play progress. */
@RunWith(AppTestRunner.class)
public class GuideCommentComponentTest {
    @After
    public void resetSettings() {
        // setConfig changes a static value shared by every test, so this restores the config that
        // guideIsOffWithoutItsSettings relies on.
        HotCommentGuideSettings.setConfig(new HotCommentGuideSettings.Config(0, null, null, null, ""));
    }

    /**
     * Each call builds a fresh activity, fragment and page, so two calls in one test share no view
     * models.
     */
    private static OlderGuideVM playFifthSecond(long hotCommentDiggs) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "item").commitNow();
        Aweme aweme = new Aweme();
        aweme.aid = "a1";
        aweme.duration = 15000;
        aweme.hotComment = new Comment();
        aweme.hotComment.diggCount = hotCommentDiggs;
        // The component is built over this page, which carries the fragment and a single item with
        // aid a1.
        DetailFragmentPanel page = new DetailFragmentPanel();
        page.fragment = fragment;
        page.getItems().add(aweme);
        GuideCommentComponent component = new GuideCommentComponent(page);
        // onViewCreated runs with null arguments, and progress is posted only after it has run.
        component.onViewCreated(null, null);
        // 15 s played to 34% is second 5.
        ViewModelProviders.of(fragment).get(QPlayVM.class).playProgress.setValue(new FeedPlayProgressParam("a1", 34f));
        // Fetched from the same fragment, so it is the instance the component updates.
        return ViewModelProviders.of(fragment).get(OlderGuideVM.class);
    }

    @Test
    public void guideIsOffWithoutItsSettings() {
        assertNull(playFifthSecond(100).getHotCommentGuideAid().getValue());
    }

    @Test
    public void fifthSecondRaisesTheGuideOnlyForAHotEnoughComment() {
        // Under this config, a hot comment with 20 diggs raises the guide and one with 5 does not,
        // so the cutoff lies above 5 and at most 20.
        HotCommentGuideSettings.setConfig(new HotCommentGuideSettings.Config(1, 3, 10, 0, "k1"));
        assertEquals("a1", playFifthSecond(20).getHotCommentGuideAid().getValue());
        assertNull(playFifthSecond(5).getHotCommentGuideAid().getValue());
    }
}
