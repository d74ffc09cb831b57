/*
 * Tests two search bar presenters over a fake bar view tree: the feed's related-search presenter,
 * which takes its word from the item's related search bar and logs show and click events, and the
 * pushed search presenter, which waits for suggested words in its view model's live data and shows
 * or hides the bar. Each test starts the main activity, builds the bar with bar(), binds a
 * presenter with a video item params builder, then sets live data values or clicks views. Logged
 * events are read back from the log lines that logged() scans.
 */
package com.ss.android.ugc.aweme.ad.feed.bottombar.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleRegistry;

import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.discover.model.suggest.SuggestWordResponse;
import com.ss.android.ugc.aweme.discover.model.suggest.TypeWords;
import com.ss.android.ugc.aweme.discover.model.suggest.Word;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.RelatedSearchBar;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.kiwi.presenter.QContext;
import com.ss.android.ugc.aweme.main.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import X.ComponentEvent;
import X.FeedSearchAfterPushingPresenter;
import X.SearchBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The feed's related-search bar and the ad's pushed search bar, bound in the started app. */
@RunWith(AppTestRunner.class)
public class FeedSearchBarPresentersTest {

    @Test
    public void relatedSearchBarShowsItsWordAndLogsClick() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // bar() attaches the root to the activity content, so the views inside it are part of the
        // window and can be clicked.
        FrameLayout root = bar(activity);
        Aweme aweme = new Aweme();
        aweme.groupId = "g1";
        aweme.relatedSearchBar = new RelatedSearchBar();
        aweme.relatedSearchBar.guideText = "Related";
        aweme.relatedSearchBar.queryWord = "red shoes";
        aweme.relatedSearchBar.queryId = "q9";
        aweme.relatedSearchBar.jumpType = 1;
        // The last argument hands the activity to the presenter through a lambda; the QContext
        // gets null as its second value.
        FeedBottomSearchBarPresenter presenter = new FeedBottomSearchBarPresenter(new SearchBarView(root), new QContext(activity, null), root, () -> activity);
        presenter.bind(VideoItemParams.newBuilder().setAweme(aweme).setEventType("others_homepage"));
        // Runs work the bind posted to the main looper, such as the show log, before the checks.
        ShadowLooper.idleMainLooper();
        // The query word, not the guide text, is expected in the bar's text view.
        assertEquals("red shoes", ((TextView) root.findViewById(com.ss.android.ugc.lifeservices.R.id.lev)).getText().toString());
        // The show event must carry video_detail as its search position when bound with this event
        // type.
        assertTrue(logged("trending_words_show", "search_position=video_detail"));

        // One click is expected to log two events: the trending click keyed by the query id q9,
        // and the related search event.
        root.findViewById(com.ss.android.ugc.lifeservices.R.id.c55).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(logged("trending_words_click", "group_id=q9"));
        assertTrue(logged("related_search", "search_position=video_detail"));
    }

    @Test
    public void relatedSearchBarStopsObservingTheActivityOnceUnbound() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The activity's lifecycle is a registry, so its observer count can be read before and
        // after the bind.
        LifecycleRegistry lifecycle = (LifecycleRegistry) activity.getLifecycle();
        // Count taken before binding; unbind must bring it back to exactly this number, so every
        // observer the bind adds has to be removed.
        int observers = lifecycle.getObserverCount();
        FrameLayout root = bar(activity);
        FeedBottomSearchBarPresenter presenter = new FeedBottomSearchBarPresenter(new SearchBarView(root), new QContext(activity, null), root, () -> activity);
        presenter.bind(VideoItemParams.newBuilder().setAweme(new Aweme()).setEventType("homepage_hot"));
        presenter.unbind();
        assertEquals(observers, lifecycle.getObserverCount());
    }

    @Test
    public void pushedBarShowsTheItemsWordOnly() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout root = bar(activity);
        FeedSearchAfterPushingPresenter presenter = new FeedSearchAfterPushingPresenter(new SearchBarView(root), new QContext(activity, null), root, () -> activity);
        presenter.bind(VideoItemParams.newBuilder().setAweme(new Aweme()).setEventType("homepage_hot"));
        // Bound with no words yet, the pushed bar starts hidden.
        assertEquals(View.GONE, root.getVisibility());

        // Words asked for another item do not bind the bar.
        presenter.adSearchBarVM.suggestWordEvent.setValue(response("a1", "boots"));
        assertEquals(View.GONE, root.getVisibility());
        // Words of this item (not an ad: no id on either side) show it.
        presenter.adSearchBarVM.suggestWordEvent.setValue(response(null, "boots"));
        assertEquals(View.VISIBLE, root.getVisibility());
        // The feed_bar group's word becomes the presenter's search word.
        assertEquals("boots", presenter.searchWord);
        // Showing also publishes true on the view model's show live data for anything else
        // observing it.
        assertEquals(Boolean.TRUE, presenter.adSearchBarVM.showLiveData.getValue());

        // Leaving the item resets the push state.
        presenter.adSearchBarVM.state = 4;
        presenter.lastPushTime = 5;
        presenter.adSearchBarVM.viewHolderSelected.setValue(false);
        assertEquals(-1L, presenter.lastPushTime);
        assertEquals(0, presenter.adSearchBarVM.state);

        // A hidden state hides the freshly bound bar again.
        presenter.adSearchBarVM.state = 2;
        // The same words as before bind again, yet the state set just above decides the
        // visibility.
        presenter.adSearchBarVM.suggestWordEvent.setValue(response(null, "boots"));
        assertEquals(View.GONE, root.getVisibility());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pushedBarStaysHiddenWhenTheItemsFeedBarHasNoWords() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout root = bar(activity);
        FeedSearchAfterPushingPresenter presenter = new FeedSearchAfterPushingPresenter(new SearchBarView(root), new QContext(activity, null), root, () -> activity);
        presenter.bind(VideoItemParams.newBuilder().setAweme(new Aweme()).setEventType("homepage_hot"));
        SuggestWordResponse noWords = response(null, "boots");
        // Clearing the feed_bar group's list leaves a response with the group but no word in it.
        noWords.words.get(0).recomWords.clear();
        presenter.adSearchBarVM.suggestWordEvent.setValue(noWords);
        assertEquals(View.GONE, root.getVisibility());
        // searchWord stays null since there was no word to take.
        assertNull(presenter.searchWord);
    }

    @Test
    public void pushedBarHidesOnResumeOrTagAndShowsAgainHalfASecondLater() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout root = bar(activity);
        FeedSearchAfterPushingPresenter presenter = new FeedSearchAfterPushingPresenter(new SearchBarView(root), new QContext(activity, null), root, () -> activity);
        presenter.bind(VideoItemParams.newBuilder().setAweme(new Aweme()).setEventType("homepage_hot"));
        presenter.adSearchBarVM.suggestWordEvent.setValue(response(null, "boots"));
        assertEquals(View.VISIBLE, root.getVisibility());

        // The page came back: the bar hides, and shows again 500 ms later.
        presenter.adSearchBarVM.resumedEvent.setValue(event(0, true));
        assertEquals(View.GONE, root.getVisibility());
        // Advancing the looper clock by 500 ms runs the delayed re-show and sets isResumed.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(presenter.isResumed);
        assertEquals(View.VISIBLE, root.getVisibility());

        // Only a chosen tag of type 3 or 4 that is on hides the bar for a moment.
        presenter.adSearchBarVM.tagSelectedEvent.setValue(event(1, true));
        presenter.adSearchBarVM.tagSelectedEvent.setValue(event(3, false));
        assertEquals(View.VISIBLE, root.getVisibility());
        // Type 4 enabled passes: the bar hides, and the same 500 ms delay brings it back with
        // isSelectedTag set.
        presenter.adSearchBarVM.tagSelectedEvent.setValue(event(4, true));
        assertEquals(View.GONE, root.getVisibility());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(presenter.isSelectedTag);
        assertEquals(View.VISIBLE, root.getVisibility());

        // The item's data asked for shows the bar whatever the value.
        presenter.hideSearchBar();
        presenter.adSearchBarVM.requestDataEvent.setValue("any");
        assertEquals(View.VISIBLE, root.getVisibility());
    }

    /**
     * Builds a component event over a base dito view on the test application; type and enabled are
     * the fields the resume and tag checks vary.
     */
    private static ComponentEvent event(int type, boolean enabled) {
        ComponentEvent event = new ComponentEvent(null, new BaseDitoView<>(RuntimeEnvironment.getApplication()));
        event.type = type;
        event.enabled = enabled;
        return event;
    }

    /**
     * Builds a response with one feed_bar group holding one word with id w1; awemeId goes into the
     * group's extra info, where the presenter compares it with the bound item. The word list is an
     * ArrayList so a test can clear it.
     */
    private static SuggestWordResponse response(String awemeId, String text) {
        Word word = new Word();
        word.word = text;
        word.id = "w1";
        TypeWords feedBar = new TypeWords();
        feedBar.wordsType = "feed_bar";
        feedBar.recomWords = new ArrayList<>(Collections.singletonList(word));
        feedBar.params = new TypeWords.Params();
        feedBar.params.extraInfo = new TypeWords.ExtraInfo();
        feedBar.params.extraInfo.awemeId = awemeId;
        SuggestWordResponse response = new SuggestWordResponse();
        response.words = Collections.singletonList(feedBar);
        return response;
    }

    /**
     * Adds the root to the activity content and fills it with bare text, image and plain views
     * carrying the ids both presenters look up, instead of an inflated layout.
     */
    private static FrameLayout bar(MainActivity activity) {
        FrameLayout root = new FrameLayout(activity);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(root);
        int[] texts = {com.ss.android.ugc.lifeservices.R.id.dsd, com.ss.android.ugc.lifeservices.R.id.lev};
        int[] images = {com.ss.android.ugc.lifeservices.R.id.dr1, com.ss.android.ugc.lifeservices.R.id.jg4};
        int[] views = {com.ss.android.ugc.lifeservices.R.id.c55, com.ss.android.ugc.lifeservices.R.id.lkc, com.ss.android.ugc.lifeservices.R.id.ar3};
        for (int id : texts) {
            TextView v = new TextView(activity);
            v.setId(id);
            root.addView(v);
        }
        for (int id : images) {
            ImageView v = new ImageView(activity);
            v.setId(id);
            root.addView(v);
        }
        for (int id : views) {
            View v = new View(activity);
            v.setId(id);
            root.addView(v);
        }
        return root;
    }

    private static boolean logged(String event, String param) {
        // A line matches only when it starts with the event name followed by a space, so an event
        // whose name merely begins with it does not count, and the parameter text may appear
        // anywhere in the line.
        return ShadowLog.getLogsForTag("MobClickHelper").stream().anyMatch(l -> l.msg.startsWith(event + " ") && l.msg.contains(param));
    }
}
