/*
 * Builds the tab strip for a Dito page whose ViewPager2 lives in another component. Five live-data
 * channels are created lazily, each by an initializer given this view. onCreate inflates the
 * layout and observes only the view-pager-ready channel. When a JSON object arrives whose "view"
 * entry is a ViewPager2, the observer finds the TabLayout, styles it from the model's tab style,
 * and attaches a TabPagerMediator. The mediator links tabs to pages using a strategy bound to this
 * view.
 */
package com.ss.android.ugc.aweme.collect.component;

import shared.PoiCollectTabsModel;
import shared.PageSelectLiveDataInitializer;
import shared.ViewUtils2;
import shared.PageScrollStateLiveDataInitializer;
import shared.PageScrolledLiveDataInitializer;
import shared.SetCurrentLiveDataInitializer;
import shared.ViewPagerReadyLiveDataInitializer;
import shared.PoiCollectTabConfigurationStrategy;
import shared.PoiCollectTabSelectedListener;
import shared.PoiCollectTabsData;
import shared.TabPagerMediator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.dux.tools.DuxUnitExtensionKt;
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView;
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel;
import com.google.android.material.tabs.TabLayout;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.lifeservices.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.json.JSONObject;

public final class DitoPoiCollectTabsView extends BaseDitoView<PoiCollectTabsModel> {
    /**
     * Id-to-child cache; the ready observer below fills it inline.
     */
    public Map<Integer, View> viewCache;
    /**
     * Each Lazy runs its initializer on the first getValue and then reuses the result. The getters
     * cast that result to MutableLiveData<JSONObject>.
     */
    public final Lazy pageSelectLive = LazyKt.lazy(new PageSelectLiveDataInitializer(this));
    public final Lazy pageScrolledLive = LazyKt.lazy(new PageScrolledLiveDataInitializer(this));
    public final Lazy pageScrollStateLive = LazyKt.lazy(new PageScrollStateLiveDataInitializer(this));
    public final Lazy setCurrentLive = LazyKt.lazy(new SetCurrentLiveDataInitializer(this));
    public final Lazy viewPagerReadyLive = LazyKt.lazy(new ViewPagerReadyLiveDataInitializer(this));

    public DitoPoiCollectTabsView(Context context) {
        this(context, null, 0);
    }

    public final MutableLiveData<JSONObject> getPageSelectLiveData() {
        return (MutableLiveData) this.pageSelectLive.getValue();
    }

    public final MutableLiveData<JSONObject> getPageScrolledLiveData() {
        return (MutableLiveData) this.pageScrolledLive.getValue();
    }

    public final MutableLiveData<JSONObject> getPageScrollStateLiveData() {
        return (MutableLiveData) this.pageScrollStateLive.getValue();
    }

    public final MutableLiveData<JSONObject> getSetCurrentLiveData() {
        return (MutableLiveData) this.setCurrentLive.getValue();
    }

    public final MutableLiveData<JSONObject> getViewPagerReady() {
        return (MutableLiveData) this.viewPagerReadyLive.getValue();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        LayoutInflater.from(getContext()).inflate(2131562733, (ViewGroup) this);
        // Once the pager is ready, bind the tab layout to it
        getViewPagerReady().observe(this, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object ready) {
                try {
                    // JSONObject.get throws JSONException when "view" is absent, and sneakyThrow
                    // rethrows it. A value that is not a ViewPager2 is ignored.
                    Object viewValue = ((JSONObject) ready).get("view");
                    if (viewValue instanceof ViewPager2) {
                        ViewPager2 viewPager = (ViewPager2) viewValue;
                        DitoPoiCollectTabsView tabsView = DitoPoiCollectTabsView.this;
                        // Same lookup as the other views' cached find. A missing TabLayout is not
                        // stored, so the next event searches again.
                        if (tabsView.viewCache == null) {
                            tabsView.viewCache = new LinkedHashMap();
                        }
                        View cachedView = tabsView.viewCache.get(Integer.valueOf(R.id.gs5));
                        if (cachedView == null) {
                            cachedView = ViewUtils2.findView(R.id.gs5, tabsView);
                            if (cachedView != null) {
                                tabsView.viewCache.put(Integer.valueOf(R.id.gs5), cachedView);
                            }
                        }
                        TabLayout tabLayout = (TabLayout) cachedView;
                        if (tabLayout != null) {
                            boolean fullWidthTabs = false;
                            BaseDitoModel model = tabsView.getModel();
                            if (model != null) {
                                PoiCollectTabsData data = (PoiCollectTabsData) model.getData();
                                // Tab style 1 means full width: 16dp start and end margins and a
                                // full-width indicator. Any other value, or missing data, gives
                                // zero margins and an indicator sized to the tab content.
                                if (data != null && data.getTabStyle() == 1) {
                                    fullWidthTabs = true;
                                }
                            }
                            ViewGroup.LayoutParams layoutParams = tabLayout.getLayoutParams();
                            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                                marginParams.setMarginStart(fullWidthTabs ? DuxUnitExtensionKt.dp2px(16) : 0);
                                marginParams.setMarginEnd(fullWidthTabs ? DuxUnitExtensionKt.dp2px(16) : 0);
                                // The edited margin params are applied back to the TabLayout so
                                // the new margins are laid out.
                                ViewUtils2.applyLayoutParams(tabLayout, marginParams);
                            }
                            tabLayout.setTabIndicatorFullWidth(fullWidthTabs);
                            // Each ready event adds another selection listener and attaches
                            // another mediator.
                            tabLayout.addOnTabSelectedListener((TabLayout.OnTabSelectedListener) new PoiCollectTabSelectedListener());
                        }
                        // The strategy holds this view, so tab setup can read its state when the
                        // mediator configures each tab.
                        new TabPagerMediator(tabLayout, viewPager, new PoiCollectTabConfigurationStrategy(DitoPoiCollectTabsView.this)).attach();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
        });
    }

    public DitoPoiCollectTabsView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        CheckNpeV2.throwNpe1(context, 0);
        this.viewCache = new LinkedHashMap();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
