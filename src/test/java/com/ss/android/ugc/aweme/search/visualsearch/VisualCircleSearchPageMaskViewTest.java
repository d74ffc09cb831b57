/*
 * Runs the circle-search mask over a fragment page in a FragmentActivity with native graphics. The
 * test adds a page fragment whose view is a FrameLayout and gives the activity's
 * VisualSearchViewModel its search params. It then builds the mask with two callbacks that count
 * into atomic counters, and idles the main looper so the mask's root layout sits in the page view.
 * Taps check four things: the edit box takes focus, an empty query starts nothing, typed text
 * starts one text-mode search and detaches the mask, and close buttons report to the dismiss
 * callback.
 */
package com.ss.android.ugc.aweme.search.visualsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ScreenShots;
import com.ss.android.ugc.aweme.search.visualsearch.model.VisualSearchParams;
import com.ss.android.ugc.aweme.search.visualsearch.ui.VisualCircleSearchPageMaskView;
import com.ss.android.ugc.aweme.search.visualsearch.vm.VisualSearchViewModel;
import java.util.concurrent.atomic.AtomicInteger;
import X.VisualSearchMode;
import X.VisualSearchViewModelProvider;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/** The circle-search mask over a visual search page, tapped: its box, searching typed text, an empty query, and close. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VisualCircleSearchPageMaskViewTest {
    /**
     * A bare FrameLayout gives the mask a ViewGroup to put its root layout in; the class is public
     * and static with a default constructor, which the fragment framework needs to re-create
     * fragments.
     */
    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new FrameLayout(inflater.getContext());
        }
    }

    @Test
    public void searchesTheTypedTextAndLeavesOnlyOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PageFragment page = new PageFragment();
        // commitNow builds the page's view at once, before the mask is made.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        VisualSearchViewModel search = VisualSearchViewModelProvider.get(activity);
        search.paramsData().setValue(new VisualSearchParams("visual_search", "r1", null, "s1", null));
        AtomicInteger started = new AtomicInteger();
        AtomicInteger dismissed = new AtomicInteger();
        // The first lambda counts search starts and the second counts dismissals; both return
        // Unit.INSTANCE because they are Kotlin function values.
        VisualCircleSearchPageMaskView mask = new VisualCircleSearchPageMaskView(page, activity,
                () -> { started.incrementAndGet(); return Unit.INSTANCE; },
                () -> { dismissed.incrementAndGet(); return Unit.INSTANCE; });
        // Idling runs posted main-looper work before the root layout's parent is checked against
        // the page view.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup pageView = (ViewGroup) page.getView();
        assertSame(pageView, mask.getRootLayout().getParent());

        // A tap on the box focuses it; an empty query keeps the mask open (its toast text comes from
        // settings this build lacks).
        ScreenShots.tap(activity, mask.getSearchEditText());
        assertTrue(mask.getSearchEditText().isFocused());
        ScreenShots.tap(activity, mask.getSearchButton());
        assertEquals(0, started.get());
        assertFalse(mask.getExited());

        // Setting the mask-showing flag to true first lets the later search show that it resets
        // the flag to false.
        search.getMaskShowing().getValue().setValue(true);
        mask.getSearchEditText().setText("blue jacket");
        ScreenShots.save("VisualCircleSearchPageMaskView", activity);
        // This tap must start exactly one search, store "blue jacket" as the query with type
        // "text", switch the mode to TEXT_SEARCH, clear the showing flag and detach the mask from
        // the page.
        ScreenShots.tap(activity, mask.getSearchButton());
        assertEquals(1, started.get());
        assertEquals("blue jacket", search.getQuery());
        assertEquals("text", search.getQueryType());
        assertSame(VisualSearchMode.TEXT_SEARCH, search.searchModeData().getValue());
        assertFalse(search.getMaskShowing().getValue().getValue());
        assertNull(mask.getRootLayout().getParent());

        // Closing after the search leaves no second time, but still tells the page.
        mask.getCloseButton().performClick();
        assertEquals(1, dismissed.get());
        assertTrue(mask.getExited());

        // A tap on a new mask's close button closes it.
        VisualCircleSearchPageMaskView again = new VisualCircleSearchPageMaskView(page, activity, null,
                () -> { dismissed.incrementAndGet(); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        ScreenShots.tap(activity, again.getCloseButton());
        assertEquals(2, dismissed.get());
        assertNull(again.getRootLayout().getParent());
    }
}
