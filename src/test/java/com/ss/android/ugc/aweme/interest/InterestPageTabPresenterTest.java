/*
 * Tests InterestPageTabPresenter against a hand-built view tree. bind places a DuxTabLayout and a
 * holder wrapping the pager container under one root, then calls mustBind and bind with a
 * QUIManager that returns that root. After binding, the presenter's ViewPager2 sits in the
 * container and the tab titles match the model's pages. The TabViewModel records lifecycle and the
 * current page. Each tab click is followed by idling the main looper before the pager and page
 * state are checked.
 */
package com.ss.android.ugc.aweme.interest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.InterestModel;
import X.InterestPage;
import X.TabViewModel;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.dux.tabs.DuxTabLayout;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.interest.quick.tab.InterestPageTabPresenter;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.lifeservices.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The interest page's tabs, bound by its Kiwi presenter as the page binds its modules. */
@RunWith(AppTestRunner.class)
public class InterestPageTabPresenterTest {

    @Test
    public void tabsNameThePagesAndAClickedTabShowsItsPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InterestModel model = new InterestModel();
        List<InterestPage> pages = new ArrayList<>();
        // Three titled pages; the second, "Travel", is what tab 1 must show.
        for (String title : new String[] {"Food", "Travel", "Music"}) {
            InterestPage page = new InterestPage();
            page.title = title;
            pages.add(page);
        }
        model.pages = pages;
        model.showTabs = true;
        TabViewModel tabViewModel = new TabViewModel(pages);
        // The TabViewModel is stored in the model before the bind, so the presenter finds it while
        // binding.
        model.tabViewModel.setValue(tabViewModel);
        InterestPageTabPresenter presenter = bind(activity, model);
        DuxTabLayout tabs = activity.findViewById(R.id.duo);

        ViewPager2 pager = presenter.getPagerController().getViewPager();
        assertEquals(activity.findViewById(R.id.duq), pager.getParent());
        // With three pages the pager's offscreen limit is asserted to be 3.
        assertEquals(3, pager.getOffscreenPageLimit());
        assertEquals(3, tabs.getTabCount());
        assertEquals("Travel", tabs.getTabAt(1).getText().toString());
        // Binding marks the tab view model resumed, and mustUnbind at the end marks it destroyed.
        assertTrue(tabViewModel.isResumed());

        // Clicking tab 2 ("Music") must move both the pager and the saved page state to index 2.
        tabs.getTabAt(2).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, tabViewModel.getPageState().getCurrent());

        presenter.mustUnbind();
        assertTrue(tabViewModel.isDestroyed());
    }

    @Test
    public void opensOnTheSavedTabAndATapStillMovesIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InterestModel model = new InterestModel();
        model.pages = List.of(new InterestPage(), new InterestPage(), new InterestPage(), new InterestPage());
        model.showTabs = true;
        TabViewModel tabViewModel = new TabViewModel(model.pages);
        // Page 2 of four untitled pages is saved as current before the bind happens.
        tabViewModel.getPageState().setCurrent(2);
        model.tabViewModel.setValue(tabViewModel);
        InterestPageTabPresenter presenter = bind(activity, model);
        DuxTabLayout tabs = activity.findViewById(R.id.duo);

        // The page saved before the bind is shown, though the pager's first layout selected page 0.
        ViewPager2 pager = presenter.getPagerController().getViewPager();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, tabs.getSelectedTabPosition());
        assertEquals(2, tabViewModel.getPageState().getCurrent());

        // A tap on tab 1 after the restore still moves the pager and the state to 1, so the
        // restored page is not pinned.
        tabs.getTabAt(1).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, tabViewModel.getPageState().getCurrent());
    }

    /** The page's tabs and pager holder on the activity, and the presenter bound to the model as the page binds it. */
    private static InterestPageTabPresenter bind(FragmentActivity activity, InterestModel model) {
        // The root holds the tabs and then the holder, and the holder wraps the pager container
        // that the first test expects as the pager's parent.
        FrameLayout root = new FrameLayout(activity);
        FrameLayout holder = new FrameLayout(activity);
        holder.setId(R.id.dur);
        FrameLayout pagerContainer = new FrameLayout(activity);
        pagerContainer.setId(R.id.duq);
        holder.addView(pagerContainer);
        DuxTabLayout tabs = new DuxTabLayout(activity);
        tabs.setId(R.id.duo);
        root.addView(tabs);
        root.addView(holder);
        activity.setContentView(root);
        // The presenter looks up its views through rootView, so returning the root built here
        // points it at these tabs and containers.
        QUIManager ui = new QUIManager() {
            @Override
            public View rootView() {
                return root;
            }
        };
        InterestPageTabPresenter presenter = new InterestPageTabPresenter();
        // mustBind runs before bind, and both receive the same model and ui.
        presenter.mustBind(model, ui);
        presenter.bind(model, root, ui);
        // Idling lets posted layout and selection work finish before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return presenter;
    }
}
