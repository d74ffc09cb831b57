/*
 * Lays out three recently used mini-app rows through RecentlyAppViewBinder, which sits in a
 * MultiTypeAdapter on a RecyclerView inside MainActivity. It saves a screenshot, then checks row
 * height, badge visibility and the binder's calls back into its host. The host is an anonymous
 * RecentlyUseAppsComponent.Host that records each bound bean and each tapped bean in two lists,
 * and the assertions compare those lists with the rows.
 */
package com.ss.android.ugc.aweme.miniapp_impl.sidebar.recentlyapp;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.dux.tools.DuxUnitExtensionKt;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ScreenShots;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.lifeservices.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import X.RecentlyAppBean;
import X.SideBarPageInfo;
import me.drakeet.multitype.MultiTypeAdapter;

/** The recently used mini-app rows in a MultiTypeAdapter on a list in MainActivity, styled by the app's side bar service. */
@RunWith(AppTestRunner.class)
public class RecentlyAppViewBinderTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rowsTakeTheAppStyleShowTheBadgeAndReportTaps() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<RecentlyAppBean> clicked = new ArrayList<>();
        List<RecentlyAppBean> bound = new ArrayList<>();
        // Only onAppBind and onAppClick record anything; the other members return fixed values so
        // the binder has what it asks for.
        RecentlyUseAppsComponent.Host host = new RecentlyUseAppsComponent.Host() {
            public LifecycleOwner getLifeCycleOwner() { return activity; }
            public int getMaxWidthDp() { return 0; }
            public SideBarPageInfo getPageInfo() { return new SideBarPageInfo("sidebar"); }
            public void onAppBind(RecentlyAppBean bean) { bound.add(bean); }
            public void onItemVisible(View view) { }
            public void onAppClick(RecentlyAppBean bean) { clicked.add(bean); }
        };
        RecentlyAppBean game = new RecentlyAppBean("Fruit Match", "Played today", "New", null);
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(RecentlyAppBean.class, new RecentlyAppViewBinder(new com.ss.android.ugc.aweme.ability.ISideBarAbility() { }, false, host));
        // Three shapes of row: one with a description and badge text, one with a null description
        // and an empty badge, and one built with the no-argument constructor.
        List<RecentlyAppBean> rows = Arrays.asList(game, new RecentlyAppBean("Daily Deals", null, "", null), new RecentlyAppBean());
        adapter.setItems(rows);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Placing the list in the activity lays it out, so the child views and their heights exist
        // before the checks run.
        ScreenShots.place(activity, list);
        ScreenShots.save("recently_apps", activity);

        View first = list.getChildAt(0);
        // The app's standard style: 49dp image area + (14 + 5)dp title = 68dp, with or without a description.
        assertEquals(3, list.getChildCount());
        // The binder reports every row to onAppBind once, in adapter order.
        assertEquals(rows, bound);
        assertEquals(DuxUnitExtensionKt.dp2px(68), first.getHeight());
        // The third row, built with no arguments, gets the same 68dp height as the fully filled
        // first row.
        assertEquals(DuxUnitExtensionKt.dp2px(68), list.getChildAt(2).getHeight());
        ScreenShots.assertShown("badge", first.findViewById(R.id.badge_view));
        // The empty badge text in the second row leaves its badge view gone.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.badge_view).getVisibility());
        // Tapping the first row reaches onAppClick with that row's bean and nothing else.
        ScreenShots.tap(activity, first);
        assertEquals(Arrays.asList(game), clicked);
    }
}
