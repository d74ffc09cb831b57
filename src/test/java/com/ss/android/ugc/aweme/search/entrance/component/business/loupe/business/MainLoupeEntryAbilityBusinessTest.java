/*
 * Attaches the main loupe entry business to a loupe ability context built around a page fragment
 * and a bare view holder. It then checks what the attach wires up. The activity gets a loupe
 * ability, whose enter call records entry sources and the anchor in the context. A status observer
 * makes the loupe root visible only for pages in the shared page list. Setup fills the context
 * before attach, and tearDown empties the static page list so one test's pages do not leak into
 * the next.
 */
package com.ss.android.ugc.aweme.search.entrance.component.business.loupe.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.FragmentHolder;
import X.LoupeAbility;
import X.LoupeAbilityContext;
import X.LoupeEnterFrom;
import X.LoupePages;
import X.LoupeSource;
import X.LoupeViewModelStore;
import X.StatusEvent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ability.AbilityManager;
import com.ss.android.ugc.aweme.main.MainActivity;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The search loupe entry attached to a page of the started app's screen, as its ability context starts it. */
@RunWith(AppTestRunner.class)
public class MainLoupeEntryAbilityBusinessTest {
    /**
     * A minimal fragment whose view is an empty FrameLayout, enough to stand as the page.
     */
    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new FrameLayout(inflater.getContext());
        }
    }

    private MainActivity activity;
    private LoupeAbilityContext context;
    private FrameLayout root;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment fragment = new PageFragment();
        // commitNow adds the fragment synchronously, so it is attached before the context refers
        // to it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "page").commitNow();
        context = new LoupeAbilityContext();
        // Abilities are keyed by Kotlin class, hence the conversion from the Java class.
        context.putAbility(JvmClassMappingKt.getKotlinClass(FragmentHolder.class), new FragmentHolder(fragment));
        root = new FrameLayout(activity);
        // root is kept in a field so the status test can read its visibility.
        context.setLoupeViewHolder(new LoupeAbilityContext.LoupeViewHolder(root, new ImageView(activity)));
        new MainLoupeEntryAbilityBusiness().attach(context);
    }

    @After
    public void tearDown() {
        // LoupePages.pages is static, so it is cleared after each test.
        LoupePages.pages.clear();
    }

    @Test
    public void bindsAsTheActivitysLoupeAbilityWhoseEnterRecordsWhereSearchCameFrom() {
        // Looked up through the activity, which shows that attach bound the ability there.
        LoupeAbility loupe = AbilityManager.get(LoupeAbility.class, activity);
        View anchor = new View(activity);
        // A caption source with these flags yields the two entry sources checked below. The anchor
        // is passed through to the context's params.
        loupe.enter(new LoupeSource("caption"), true, true, false, anchor);

        assertTrue(context.getEnterFroms().contains(LoupeEnterFrom.FROM_HALF_SCREEN_TOP_LOUPE));
        assertTrue(context.getEnterFroms().contains(LoupeEnterFrom.FROM_CAPTION_SEARCH));
        assertSame(anchor, context.getParams().getAnchorView());
    }

    @Test
    public void statusOfAListedPageShowsTheLoupeLeftInvisibleAndOtherPagesDoNot() {
        // Only home is listed, so only a home status event should reveal the loupe.
        LoupePages.pages.add("home");
        // Start invisible, so any change to VISIBLE can only come from the status observer.
        root.setVisibility(View.INVISIBLE);
        // Fetched for the same activity. Setting values on its status live data is what reaches
        // the attached business.
        LoupeViewModelStore store = LoupeViewModelStore.of(activity);

        // profile is not listed, so the root stays invisible.
        store.getStatusLiveData().setValue(new StatusEvent("profile"));
        assertEquals(View.INVISIBLE, root.getVisibility());

        store.getStatusLiveData().setValue(new StatusEvent("home"));
        assertEquals(View.VISIBLE, root.getVisibility());
    }
}
