package com.ss.android.ugc.aweme.miniapp_impl.sidebar.recentlyapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.dux.badge.DuxBadgeView;
import com.bytedance.dux.text.DuxTextView;
import com.bytedance.dux.tools.DuxUnitExtensionKt;
import com.bytedance.lighten.loader.SmartImageView;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.sidebar.HomeSideBarStyleSpec;
import com.ss.android.ugc.aweme.sidebar.IHomeSideBarService;
import com.ss.android.ugc.aweme.sidebar.IHomeSideBarStyleHelper;
import com.ss.android.ugc.lifeservices.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import X.RecentlyAppBean;
import X.SideBarPageInfo;
import me.drakeet.multitype.MultiTypeAdapter;

/** The recently used mini-app rows, bound through a MultiTypeAdapter as the side bar's list binds them. */
@RunWith(AppTestRunner.class)
public class RecentlyAppViewBinderTest {
    /** The side bar service, registered for tests in META-INF/services: non-beta, title 14dp, desc 12dp. */
    public static class SideBarService implements IHomeSideBarService, IHomeSideBarStyleHelper {
        public IHomeSideBarStyleHelper getStyleHelper() { return this; }
        public boolean isBetaStyleEnabled() { return false; }
        public HomeSideBarStyleSpec getSpec() { return new HomeSideBarStyleSpec(40f, 14f, 12f, 60f, 8f); }
        public void applyTextStyle(DuxTextView view, float textSize) { }
        public void applyBadgeStyle(DuxBadgeView badge) { }
        public void applyImageStyle(SmartImageView image, float imageSize) { }
        public void applyBackground(View view, float cornerRadius) { }
    }

    @Test
    public void rowsTakeTheShortHeightShowOnlyGivenBadgesAndReportClicks() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<RecentlyAppBean> clicked = new ArrayList<>();
        List<RecentlyAppBean> bound = new ArrayList<>();
        RecentlyUseAppsComponent.Host host = new RecentlyUseAppsComponent.Host() {
            public LifecycleOwner getLifeCycleOwner() { return activity; }
            public int getMaxWidthDp() { return 0; }
            public SideBarPageInfo getPageInfo() { return new SideBarPageInfo("sidebar"); }
            public void onAppBind(RecentlyAppBean bean) { bound.add(bean); }
            public void onItemVisible(View view) { }
            public void onAppClick(RecentlyAppBean bean) { clicked.add(bean); }
        };
        RecentlyAppBean withBadge = new RecentlyAppBean("Game", "Played today", "New", null);
        RecentlyAppBean plain = new RecentlyAppBean("Shop", null, "", null);
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(RecentlyAppBean.class, new RecentlyAppViewBinder(new com.ss.android.ugc.aweme.ability.ISideBarAbility() { }, false, host));
        adapter.setItems(Arrays.asList(withBadge, plain));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));

        RecyclerView.ViewHolder first = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(first, 0);
        RecyclerView.ViewHolder second = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(second, 1);

        // Non-beta rows keep 49 + (14 + 5) = 68dp even with a description.
        assertEquals(DuxUnitExtensionKt.dp2px(68), first.itemView.getLayoutParams().height);
        assertEquals(View.VISIBLE, first.itemView.<DuxBadgeView>findViewById(R.id.badge_view).getVisibility());
        assertEquals(View.GONE, second.itemView.<DuxBadgeView>findViewById(R.id.badge_view).getVisibility());
        assertEquals(Arrays.asList(withBadge, plain), bound);
        second.itemView.performClick();
        assertEquals(1, clicked.size());
        assertSame(plain, clicked.get(0));
    }
}
