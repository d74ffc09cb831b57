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

        InterestModel model = new InterestModel();
        List<InterestPage> pages = new ArrayList<>();
        for (String title : new String[] {"Food", "Travel", "Music"}) {
            InterestPage page = new InterestPage();
            page.title = title;
            pages.add(page);
        }
        model.pages = pages;
        model.showTabs = true;
        TabViewModel tabViewModel = new TabViewModel(pages);
        model.tabViewModel.setValue(tabViewModel);
        QUIManager ui = new QUIManager() {
            @Override
            public View rootView() {
                return root;
            }
        };
        InterestPageTabPresenter presenter = new InterestPageTabPresenter();
        presenter.mustBind(model, ui);
        presenter.bind(model, root, ui);
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager2 pager = presenter.getPagerController().getViewPager();
        assertEquals(pagerContainer, pager.getParent());
        assertEquals(3, pager.getOffscreenPageLimit());
        assertEquals(3, tabs.getTabCount());
        assertEquals("Travel", tabs.getTabAt(1).getText().toString());
        assertTrue(tabViewModel.isResumed());

        tabs.getTabAt(2).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, tabViewModel.getPageState().getCurrent());

        presenter.mustUnbind();
        assertTrue(tabViewModel.isDestroyed());
    }
}
