/*
 * Builds a player debug panel inside a given FrameLayout. It inflates a layout, adds a ViewPager
 * with one page per tab title, and wires a switch to a visibility flag kept in static live data
 * that every holder shares. The constructor gets the QPlayVM scoped to the given fragment.
 * observeData later subscribes seven observer objects to that view model's live data, once per
 * holder. The first holder ever built sets the shared flag to true. Later holders start from
 * whatever value the flag holds at that point.
 */
package com.ss.android.ugc.aweme.video.widget;

import common.DebugPage;
import common.DebugPagerAdapter;
import common.SwitchStateListener;
import common.ViewLifecycle;
import common.ViewUtils2;

import Y.AObjectS117S0100000_21;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.ies.dmt.ui.widget.AwemeSwitchButton;
import com.bytedance.timon.scenecontext.util.SceneContextHookUtil;
import com.google.android.material.tabs.TabLayout;
import com.ss.android.ugc.aweme.feed.play.QPlayVM;
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedItemFragment;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QArchLiveData;
import com.ss.android.ugc.lifeservices.R;

import java.util.ArrayList;
import java.util.List;

public final class PlayerDebugViewHolder implements ViewLifecycle {
    /**
     * Static, so every holder and every switch observes the same flag. It is created lazily by the
     * first constructor call.
     */
    public static QArchLiveData<Boolean> debugVisibility;
    public final ViewPager viewPager;
    /**
     * Filled by the constructor loop in tab order and handed to the pager adapter, so page i
     * matches tabTitles[i].
     */
    public final ArrayList<AbstractDebugInfoFragment> debugFragmentsList = new ArrayList();
    public final String[] tabTitles = {"media info", "player"};
    public boolean debugFlag = false;
    public final List<DebugPage> debugPages;
    /**
     * Seven observers, each built with this holder and a distinct number. observeData registers
     * them on the view model's seven live data fields.
     */
    public final AObjectS117S0100000_21 nObserver = new AObjectS117S0100000_21(this, 7);
    public final AObjectS117S0100000_21 fObserver = new AObjectS117S0100000_21(this, 8);
    public final AObjectS117S0100000_21 zObserver = new AObjectS117S0100000_21(this, 9);
    public final AObjectS117S0100000_21 aObserver = new AObjectS117S0100000_21(this, 10);
    public final AObjectS117S0100000_21 qObserver = new AObjectS117S0100000_21(this, 11);
    public final AObjectS117S0100000_21 bObserver = new AObjectS117S0100000_21(this, 12);
    public final AObjectS117S0100000_21 kObserver = new AObjectS117S0100000_21(this, 13);
    public final QPlayVM playVM;
    public final View debugContainer;
    public boolean observing;

    @Override
    public final void onHide() {
    }

    @Override
    public final void onShow() {
    }

    // Subscribes to the player view model's live data only once.
    public final void observeData(FeedItemFragment fragment) {
        boolean z = this.observing;
        if (z) {
            return;
        }
        // The flag is set before registering, so repeat calls return early. Only the first
        // fragment passed becomes the lifecycle owner of these observers.
        this.observing = true;
        playVM.playState.observe(fragment, nObserver);
        playVM.playProgress.observe(fragment, fObserver);
        playVM.playError.observe(fragment, zObserver);
        playVM.videoSize.observe(fragment, aObserver);
        playVM.buffering.observe(fragment, qObserver);
        playVM.firstFrame.observe(fragment, bObserver);
        playVM.playInfo.observe(fragment, kObserver);
    }

    public PlayerDebugViewHolder(Context context, FrameLayout layout, Fragment fragment) {
        if (debugVisibility == null) {
            debugVisibility = new QArchLiveData();
            debugVisibility.setValue(Boolean.TRUE);
        }
        this.debugPages = new ArrayList();
        // ViewModelProviders scopes the view model to the fragment, so holders built with the same
        // fragment get the same QPlayVM instance.
        this.playVM = ((QPlayVM) ViewModelProviders.of(fragment).get(QPlayVM.class));
        View view = LayoutInflater.from(context).inflate(2131562536, null);
        // -1 is MATCH_PARENT for both dimensions, so the inflated panel fills the given layout.
        layout.addView(view, new FrameLayout.LayoutParams(-1, -1));
        this.debugContainer = layout;
        this.viewPager = new ViewPager(context);
        // The pager is created in code, not inflated, so it gets an id derived from this holder's
        // hash code.
        this.viewPager.setId(hashCode());
        SceneContextHookUtil.setViewInvokePoint(this.viewPager, "com.ss.android.ugc.aweme.video.widget.PlayerDebugViewHolder.<init>()");
        ViewGroup viewGroup = (ViewGroup) ViewUtils2.findView(R.id.cea, view);
        viewGroup.addView(this.viewPager, new FrameLayout.LayoutParams(-1, -1));
        ViewGroup viewGroup2 = (ViewGroup) ViewUtils2.findView(2131367061, view);
        AwemeSwitchButton awemeSwitchButton = (AwemeSwitchButton) ViewUtils2.findView(2131367060, view);
        // Unboxing needs a non-null value; the initialisation above supplies one on the first
        // construction.
        boolean booleanValue = ((Boolean) debugVisibility.getValue()).booleanValue();
        awemeSwitchButton.setCheckedState(booleanValue);
        // Syncs the switch and container at once, before the observer registered below delivers
        // any value.
        viewGroup2.setVisibility(booleanValue ? 0 : 8);
        awemeSwitchButton.setOnStateChangedListener(new SwitchStateListener(viewGroup2));
        debugVisibility.observe(fragment, new DebugVisibilityObserver(awemeSwitchButton, viewGroup2));
        // Each title maps to one fragment type. For example, index 0 "media info" gives a
        // MediaInfoFragment and index 1 "player" gives a PlayerEventFragment. A title matching
        // neither would add null.
        for (int i = 0; i < this.tabTitles.length; i++) {
            String str = this.tabTitles[i];
            AbstractDebugInfoFragment fragment2 = null;
            if ("media info".equals(str)) {
                fragment2 = new MediaInfoFragment();
            } else if ("player".equals(str)) {
                fragment2 = new PlayerEventFragment();
            }
            ((ArrayList) this.debugPages).add(fragment2);
            ViewUtils2.addToList(fragment2, this.debugFragmentsList);
        }
        // The child fragment manager makes the pages children of the host fragment. The fragments
        // and titles line up by index.
        this.viewPager.setAdapter(new DebugPagerAdapter(fragment.getChildFragmentManager(), this.debugFragmentsList, this.tabTitles));
        ((TabLayout) ViewUtils2.findView(R.id.lj6, view)).setupWithViewPager(this.viewPager);
        this.viewPager.setCurrentItem(0);
    }
}
